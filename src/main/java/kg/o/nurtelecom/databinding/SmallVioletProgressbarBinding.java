/*
 * Gives typed access to the views of the small violet progress bar layout, which has an SMS icon,
 * an arc and one combined text view. inflate builds R.layout.small_violet_progressbar and calls
 * bind on the root. bind checks for those three children and stores them with the root in final
 * fields. A tree from another source binds only if its root is a ConstraintLayout containing those
 * ids.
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

public final class SmallVioletProgressbarBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same cast root as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ArcProgress smallArcProgress;

  @NonNull
  public final AutoResizeTextView tvM2mRemainOfLimit;

  private SmallVioletProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivSms,
      @NonNull ArcProgress smallArcProgress, @NonNull AutoResizeTextView tvM2mRemainOfLimit) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivSms = ivSms;
    this.smallArcProgress = smallArcProgress;
    this.tvM2mRemainOfLimit = tvM2mRemainOfLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVioletProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVioletProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.small_violet_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root first means a root that is not a ConstraintLayout throws ClassCastException
   * before any child is looked up. The three lookups follow in a fixed order.
   */
  @NonNull
  public static SmallVioletProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, R.id.iv_sms);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.small_arc_progress;
      ArcProgress smallArcProgress = ViewBindings.findChildViewById(rootView, R.id.small_arc_progress);
      if (smallArcProgress == null) {
        break missingId;
      }

      id = R.id.tv_m2m_remain_of_limit;
      AutoResizeTextView tvM2mRemainOfLimit = ViewBindings.findChildViewById(rootView, R.id.tv_m2m_remain_of_limit);
      if (tvM2mRemainOfLimit == null) {
        break missingId;
      }

      return new SmallVioletProgressbarBinding((ConstraintLayout) rootView, constraintLayout, ivSms,
          smallArcProgress, tvM2mRemainOfLimit);
    }
    // Reports the first id that was not found; for example, ":id/tv_m2m_remain_of_limit" when both
    // the icon and the arc exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
