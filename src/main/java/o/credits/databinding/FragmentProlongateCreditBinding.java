/*
 * Gives typed access to the thirteen required children of the fragment_prolongate_credit layout,
 * one of them wrapped as a nested binding. Both inflate overloads funnel into bind. bind finds
 * each child by id under the root in a fixed order and stops at the first absent one with an
 * exception naming it. Otherwise it builds the holder through the private constructor, whose
 * public final fields are set once and keep the same views for the instance's life.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.ExpandableCardItemView;
import com.fendatro.chili2.view.container.ExpandableCardContainer;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.tabs.TabLayout;

import kg.o.nurtelecom.ui_view.databinding.TabCreditShimmerLayoutBinding;

import o.credits.R;

public final class FragmentProlongateCreditBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cvChooseCreditPeriod;

  /**
   * eicCredit and eicPercent share the type ExpandableCardItemView, so the compiler cannot catch
   * them being swapped in the constructor call; only the argument order keeps each bound to its
   * own id.
   */
  @NonNull
  public final ExpandableCardItemView eicCredit;

  @NonNull
  public final ExpandableCardContainer eicInfoBlock;

  @NonNull
  public final ExpandableCardItemView eicPercent;

  @NonNull
  public final FrameLayout flTabsBlockingSelection;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbSum;

  /**
   * Holds a nested binding, not a view: bind passes the view with id tabs_shimmer_view to
   * TabCreditShimmerLayoutBinding.bind and stores the result.
   */
  @NonNull
  public final TabCreditShimmerLayoutBinding tabsShimmerView;

  @NonNull
  public final TabLayout tlChooseCreditPeriod;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and its checks make every argument non-null. The
   * parameter order must match the call in bind, since several parameters share a type.
   */
  private FragmentProlongateCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull CardView cvChooseCreditPeriod,
      @NonNull ExpandableCardItemView eicCredit, @NonNull ExpandableCardContainer eicInfoBlock,
      @NonNull ExpandableCardItemView eicPercent, @NonNull FrameLayout flTabsBlockingSelection,
      @NonNull ImageView ivIcon, @NonNull ProgressBar pbSum,
      @NonNull TabCreditShimmerLayoutBinding tabsShimmerView,
      @NonNull TabLayout tlChooseCreditPeriod, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvChooseCreditPeriod = cvChooseCreditPeriod;
    this.eicCredit = eicCredit;
    this.eicInfoBlock = eicInfoBlock;
    this.eicPercent = eicPercent;
    this.flTabsBlockingSelection = flTabsBlockingSelection;
    this.ivIcon = ivIcon;
    this.pbSum = pbSum;
    this.tabsShimmerView = tabsShimmerView;
    this.tlChooseCreditPeriod = tlChooseCreditPeriod;
    this.toolbar = toolbar;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProlongateCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProlongateCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout's own root, which bind
    // needs; attachment, if asked for, happens after.
    View root = inflater.inflate(R.layout.fragment_prolongate_credit, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProlongateCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // btn_pay and tv_title both absent, the message names btn_pay.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cv_choose_credit_period;
      CardView cvChooseCreditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseCreditPeriod == null) {
        break missingId;
      }

      id = R.id.eic_credit;
      ExpandableCardItemView eicCredit = ViewBindings.findChildViewById(rootView, id);
      if (eicCredit == null) {
        break missingId;
      }

      id = R.id.eic_info_block;
      ExpandableCardContainer eicInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (eicInfoBlock == null) {
        break missingId;
      }

      id = R.id.eic_percent;
      ExpandableCardItemView eicPercent = ViewBindings.findChildViewById(rootView, id);
      if (eicPercent == null) {
        break missingId;
      }

      id = R.id.fl_tabs_blocking_selection;
      FrameLayout flTabsBlockingSelection = ViewBindings.findChildViewById(rootView, id);
      if (flTabsBlockingSelection == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_sum;
      ProgressBar pbSum = ViewBindings.findChildViewById(rootView, id);
      if (pbSum == null) {
        break missingId;
      }

      id = R.id.tabs_shimmer_view;
      // Fetched as a plain View, since only the nested bind needs it; the raw view itself is not
      // kept.
      View tabsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsShimmerView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Nothing here
      // catches an exception it throws, so such an exception reaches the caller instead of the
      // missing-view message below.
      TabCreditShimmerLayoutBinding binding_tabsShimmerView = TabCreditShimmerLayoutBinding.bind(tabsShimmerView);

      id = R.id.tl_choose_credit_period;
      TabLayout tlChooseCreditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tlChooseCreditPeriod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProlongateCreditBinding((ConstraintLayout) rootView, btnPay,
          cvChooseCreditPeriod, eicCredit, eicInfoBlock, eicPercent, flTabsBlockingSelection, ivIcon,
          pbSum, binding_tabsShimmerView, tlChooseCreditPeriod, toolbar, tvSum, tvTitle);
    }
    // Reached only by a break, with id still holding the one that failed; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
