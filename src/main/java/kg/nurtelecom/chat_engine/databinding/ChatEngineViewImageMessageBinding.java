/*
 * Binds the image message layout: a ConstraintLayout root holding an image card, the image and
 * status ImageViews, a ProgressBar and a ShimmerFrameLayout. bind first takes the root itself as
 * clRoot, then resolves five children by id in a fixed order. The first one missing stops the work
 * and raises an exception naming its resource. The inflate overloads create the layout, optionally
 * attach it to parent, and hand its root to bind.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineViewImageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ChatEngineViewImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView cvImageContainer,
      @NonNull ImageView ivImage, @NonNull ImageView ivStatus, @NonNull ProgressBar pbProgress,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvImageContainer = cvImageContainer;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.pbProgress = pbProgress;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineViewImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineViewImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_engine_view_image_message, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineViewImageMessageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_image_container;
      // Each lookup returns null when no view with the id is found. The assignment also casts, so
      // a view of the wrong type under the id throws ClassCastException.
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // pb_progress is the last lookup here, so its absence is reported only after the card and
      // both images were found.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new ChatEngineViewImageMessageBinding((ConstraintLayout) rootView, clRoot,
          cvImageContainer, ivImage, ivStatus, pbProgress, shimmer);
    }
    // Example: the card and iv_image exist but iv_status does not. id then holds R.id.iv_status,
    // the message names it, and pb_progress and shimmer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
