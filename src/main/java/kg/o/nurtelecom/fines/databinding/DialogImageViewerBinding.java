/*
 * Binds the dialog_image_viewer layout: a ConstraintLayout root and three ImageViews for close,
 * share and the violation image. The inflate overloads inflate without attaching, attach by hand
 * on request, and then call bind. bind resolves each view once into final public fields, and the
 * binding is built only when all three are found.
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.fines.R;

public final class DialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivViolationImage;

  private DialogImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull ImageView ivViolationImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivViolationImage = ivViolationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root itself, and any attaching waits for the step
    // below. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_image_viewer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block. For example, if iv_close
    // and iv_share exist but iv_violation_image does not, id still holds iv_violation_image's id
    // when the message is built, so that name appears.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_violation_image;
      ImageView ivViolationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImage == null) {
        break missingId;
      }

      // All three views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new DialogImageViewerBinding((ConstraintLayout) rootView, ivClose, ivShare, ivViolationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose text carries the full resource name that
    // getResourceName returns for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
