/*
 * Holds typed references to the views of the R.layout.view_remain_horizontal_info layout, so
 * callers reach them without their own id lookups. Both inflate overloads create the view tree and
 * hand it to bind. bind resolves twelve child ids in a fixed order and builds the holder only when
 * every one is present. The holder's fields are final once built, and getRoot returns the same
 * view that bind was given.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewRemainHorizontalInfoBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any view type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final Guideline guidelineSubsHorizontal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReplenishBtn;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ViewRemainHorizontalInfoBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clParentContainer,
      @NonNull Guideline guidelineSubsHorizontal, @NonNull ImageView ivIcon,
      @NonNull ImageView ivReplenishBtn, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llInfoContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvExpireDate, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clParentContainer = clParentContainer;
    this.guidelineSubsHorizontal = guidelineSubsHorizontal;
    this.ivIcon = ivIcon;
    this.ivReplenishBtn = ivReplenishBtn;
    this.llBalance = llBalance;
    this.llInfoContainer = llInfoContainer;
    this.progressBar = progressBar;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvExpireDate = tvExpireDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemainHorizontalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemainHorizontalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding it; attaching is done explicitly below. A null parent
    // works only with attachToParent false, because addView is called on parent otherwise.
    View root = inflater.inflate(R.layout.view_remain_horizontal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding wraps the same root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewRemainHorizontalInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block with id
    // still naming that view. For example, if cl_container is found but cl_parent_container is
    // not, the search stops at the second lookup, the error names cl_parent_container, and the ten
    // later ids are never looked up.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches below rootView, so every id here must belong to a descendant of
      // the root.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_parent_container;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      id = R.id.guideline_subs_horizontal;
      Guideline guidelineSubsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubsHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_replenish_btn;
      ImageView ivReplenishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReplenishBtn == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_info;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new ViewRemainHorizontalInfoBinding(rootView, clContainer, clParentContainer,
          guidelineSubsHorizontal, ivIcon, ivReplenishBtn, llBalance, llInfoContainer, progressBar,
          tvBalanceInfo, tvExpireDate, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException from bind itself, so the failure
    // appears when binding rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
