/*
 * Gives typed access to the nine views of the fragment_commission_info layout under a LinearLayout
 * root, including three CommissionView instances, a shimmer container and a button. inflate builds
 * the tree and hands it to bind, and bind can also be called on a view inflated elsewhere. A
 * binding exists only when every view is found. The lookup order decides which id the error
 * reports when several are absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

import view.item.CommissionView;

public final class FragmentCommissionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CommissionView cvFromBalance;

  @NonNull
  public final CommissionView cvFromCard;

  @NonNull
  public final CommissionView cvFromWallet;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The field keeps the spelling of the ll_commssions resource id it is bound from.
   */
  @NonNull
  public final LinearLayout llCommssions;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvSteppedCommission;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the arguments by position, so the three CommissionView and two TextView parameters
   * must stay in the same order as the lookups or views would be swapped without any error.
   */
  private FragmentCommissionInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull CommissionView cvFromBalance, @NonNull CommissionView cvFromCard,
      @NonNull CommissionView cvFromWallet, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llCommssions, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvSteppedCommission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cvFromBalance = cvFromBalance;
    this.cvFromCard = cvFromCard;
    this.cvFromWallet = cvFromWallet;
    this.ivLogo = ivLogo;
    this.llCommssions = llCommssions;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvSteppedCommission = tvSteppedCommission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true the view is
    // added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_commission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups stop at the first failure. If cv_from_card and tv_title are both absent, the search
    // stops at the third step, cv_from_card, and tv_title is never searched, so only cv_from_card
    // reaches the message.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cv_from_balance;
      CommissionView cvFromBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvFromBalance == null) {
        break missingId;
      }

      id = R.id.cv_from_card;
      CommissionView cvFromCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFromCard == null) {
        break missingId;
      }

      id = R.id.cv_from_wallet;
      CommissionView cvFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvFromWallet == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_commssions;
      LinearLayout llCommssions = ViewBindings.findChildViewById(rootView, id);
      if (llCommssions == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_stepped_commission;
      TextView tvSteppedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSteppedCommission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeds. The cast to LinearLayout throws
      // ClassCastException if the layout root has another type, a failure distinct from the
      // missing-view error below.
      return new FragmentCommissionInfoBinding((LinearLayout) rootView, btnClear, cvFromBalance,
          cvFromCard, cvFromWallet, ivLogo, llCommssions, shimmerViewContainer, tvSteppedCommission,
          tvTitle);
    }
    // This line is reached only through a break. The message ends in id/btn_clear when the very
    // first lookup failed, and likewise for any later step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
