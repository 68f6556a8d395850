/*
 * Binds the accent chat button item layout, a ConstraintLayout root with a Button, a ProgressBar
 * and a ShimmerFrameLayout, to typed final fields. inflate creates the root and passes it to bind.
 * bind resolves btn, progress and shimmer in turn and builds the holder only when all three exist.
 * A missing one ends the lookup with a NullPointerException naming its ID.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineItemAccentChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ChatEngineItemAccentChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull ProgressBar progress, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.btn = btn;
    this.progress = progress;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemAccentChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemAccentChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attachToRoot is false, and
    // attaching is done below if requested.
    View root = inflater.inflate(R.layout.chat_engine_item_accent_chat_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemAccentChatButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // With several IDs absent, the first in the order btn, progress, shimmer is the one
      // reported.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout root of another type throws ClassCastException here.
      return new ChatEngineItemAccentChatButtonBinding((ConstraintLayout) rootView, btn, progress,
          shimmer);
    }
    // Example: btn and progress are found but shimmer is not. id equals shimmer, so its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
