/*
 * Gives typed access to the five required children of the fragment_status_info layout: a
 * LottieAnimationView, a LinearLayout for buttons, subtitle and title texts, and a plain View
 * named unclickableMask. Both inflate overloads lead to bind. bind finds each child by id under
 * the root and either returns a holder with all five set or throws a NullPointerException naming
 * the first missing id.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import o.credits.R;

public final class FragmentStatusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavStatus;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so the lookup only needs the id to be present, whatever the view's type.
   */
  @NonNull
  public final View unclickableMask;

  /**
   * Only bind constructs this, after its null checks, so no field is ever null.
   */
  private FragmentStatusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavStatus, @NonNull LinearLayout llButtons,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View unclickableMask) {
    this.rootView = rootView;
    this.lavStatus = lavStatus;
    this.llButtons = llButtons;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.unclickableMask = unclickableMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here so bind always gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_status_info, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if lav_status and tv_title are both absent, the exception names
      // lav_status.
      id = R.id.lav_status;
      LottieAnimationView lavStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavStatus == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unclickable_mask;
      View unclickableMask = ViewBindings.findChildViewById(rootView, id);
      if (unclickableMask == null) {
        break missingId;
      }

      return new FragmentStatusInfoBinding((ConstraintLayout) rootView, lavStatus, llButtons,
          tvSubtitle, tvTitle, unclickableMask);
    }
    // Reached only via a break; a missing tv_subtitle, for example, gives a message ending in
    // id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
