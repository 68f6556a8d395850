/*
 * Gives typed access to the views of the small green progress bar layout. The inflate overloads
 * build the tree from R.layout.small_green_progressbar and hand the root to bind. bind requires a
 * call icon, an arc and two text views, and it keeps them and the root in final fields. It works
 * the same way on a tree inflated elsewhere, but only when the root is a ConstraintLayout holding
 * those ids.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

public final class SmallGreenProgressbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and into constraintLayout, so the two
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ArcProgress smallArcProgress;

  @NonNull
  public final AutoResizeTextView tvM2mLimit;

  @NonNull
  public final AutoResizeTextView tvM2mRemain;

  private SmallGreenProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivCall,
      @NonNull ArcProgress smallArcProgress, @NonNull AutoResizeTextView tvM2mLimit,
      @NonNull AutoResizeTextView tvM2mRemain) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivCall = ivCall;
    this.smallArcProgress = smallArcProgress;
    this.tvM2mLimit = tvM2mLimit;
    this.tvM2mRemain = tvM2mRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallGreenProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallGreenProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.small_green_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout runs before the lookups, so a wrong root type throws
   * ClassCastException rather than the missing-view error. The lookups then run in field order,
   * and only a complete set reaches the constructor.
   */
  @NonNull
  public static SmallGreenProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, R.id.iv_call);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.small_arc_progress;
      ArcProgress smallArcProgress = ViewBindings.findChildViewById(rootView, R.id.small_arc_progress);
      if (smallArcProgress == null) {
        break missingId;
      }

      id = R.id.tv_m2m_limit;
      AutoResizeTextView tvM2mLimit = ViewBindings.findChildViewById(rootView, R.id.tv_m2m_limit);
      if (tvM2mLimit == null) {
        break missingId;
      }

      id = R.id.tv_m2m_remain;
      AutoResizeTextView tvM2mRemain = ViewBindings.findChildViewById(rootView, R.id.tv_m2m_remain);
      if (tvM2mRemain == null) {
        break missingId;
      }

      return new SmallGreenProgressbarBinding((ConstraintLayout) rootView, constraintLayout, ivCall,
          smallArcProgress, tvM2mLimit, tvM2mRemain);
    }
    // The message names the first absent view only; with iv_call present but tv_m2m_limit missing,
    // it ends in ":id/tv_m2m_limit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
