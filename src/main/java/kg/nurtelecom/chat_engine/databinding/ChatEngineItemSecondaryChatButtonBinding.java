/*
 * Binds the secondary chat button item layout, a ConstraintLayout root with a Button and a
 * ProgressBar, to typed final fields. inflate produces the root and passes it to bind. bind
 * resolves btn and then progress. The holder is built only when both are found; otherwise a
 * NullPointerException names the first missing ID.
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

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineItemSecondaryChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ProgressBar progress;

  private ChatEngineItemSecondaryChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemSecondaryChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemSecondaryChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false, and attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.chat_engine_item_secondary_chat_button, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate passes null and
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemSecondaryChatButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // btn is checked before progress, so if both are missing the message names btn.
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

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ChatEngineItemSecondaryChatButtonBinding((ConstraintLayout) rootView, btn,
          progress);
    }
    // Example: btn is found but progress is not, so id holds progress and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
