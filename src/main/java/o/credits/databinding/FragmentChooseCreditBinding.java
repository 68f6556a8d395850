/*
 * Binds the fragment_choose_credit layout to seventeen typed references. Among them are btnMinus,
 * btnPlus and the tvSum, tvMinSum and tvMaxSum labels, a TabLayout inside a CardView, a Slider,
 * and ExpandableCardItemView and ExpandableCardContainer rows. A LoaderButton called btnNext is
 * among them too. inflate builds the tree unattached, optionally adds it to a parent and calls
 * bind. bind resolves the ids under the root in alphabetical order. One of them,
 * tabs_shimmer_view, is wrapped in its own TabCreditShimmerLayoutBinding rather than stored as a
 * plain View.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.ExpandableCardItemView;
import com.fendatro.chili2.view.container.ExpandableCardContainer;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import kg.o.nurtelecom.ui_view.databinding.TabCreditShimmerLayoutBinding;

import o.credits.R;

import view.button.LoaderButton;

/**
 * All fields are final and set once, so a holder keeps the views of the tree it was bound to and
 * does not follow later inflations.
 */
public final class FragmentChooseCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMinus;

  /**
   * This LoaderButton is imported from the view.button package, a different class from the
   * LoaderButton held by FragmentApplicationConfirmationBinding, so the two fields are not
   * interchangeable types.
   */
  @NonNull
  public final LoaderButton btnNext;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final CardView cvChooseCreditPeriod;

  @NonNull
  public final ExpandableCardItemView ecvCreditSum;

  @NonNull
  public final ExpandableCardItemView ecvPercentSum;

  @NonNull
  public final ExpandableCardItemView ecvSumToGet;

  @NonNull
  public final ExpandableCardContainer ecvSumToPay;

  @NonNull
  public final FrameLayout flTabsBlockingSelection;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final Slider sliderChoosePeriod;

  /**
   * Unlike the other fields this is a nested binding object, not a View. Reach its views through
   * its own fields, and its root through getRoot().
   */
  @NonNull
  public final TabCreditShimmerLayoutBinding tabsShimmerView;

  @NonNull
  public final TabLayout tlChooseCreditPeriod;

  @NonNull
  public final TextView tvMaxSum;

  @NonNull
  public final TextView tvMinSum;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvSum;

  private FragmentChooseCreditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMinus,
      @NonNull LoaderButton btnNext, @NonNull Button btnPlus,
      @NonNull CardView cvChooseCreditPeriod, @NonNull ExpandableCardItemView ecvCreditSum,
      @NonNull ExpandableCardItemView ecvPercentSum, @NonNull ExpandableCardItemView ecvSumToGet,
      @NonNull ExpandableCardContainer ecvSumToPay, @NonNull FrameLayout flTabsBlockingSelection,
      @NonNull LinearLayout llDetails, @NonNull Slider sliderChoosePeriod,
      @NonNull TabCreditShimmerLayoutBinding tabsShimmerView,
      @NonNull TabLayout tlChooseCreditPeriod, @NonNull TextView tvMaxSum,
      @NonNull TextView tvMinSum, @NonNull TextView tvServiceInfo, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnNext = btnNext;
    this.btnPlus = btnPlus;
    this.cvChooseCreditPeriod = cvChooseCreditPeriod;
    this.ecvCreditSum = ecvCreditSum;
    this.ecvPercentSum = ecvPercentSum;
    this.ecvSumToGet = ecvSumToGet;
    this.ecvSumToPay = ecvSumToPay;
    this.flTabsBlockingSelection = flTabsBlockingSelection;
    this.llDetails = llDetails;
    this.sliderChoosePeriod = sliderChoosePeriod;
    this.tabsShimmerView = tabsShimmerView;
    this.tlChooseCreditPeriod = tlChooseCreditPeriod;
    this.tvMaxSum = tvMaxSum;
    this.tvMinSum = tvMinSum;
    this.tvServiceInfo = tvServiceInfo;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the returned root is the layout's own top view. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_choose_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCreditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that failed. With
    // both slider_choose_period and tv_sum absent, the message names slider_choose_period because
    // it comes first.
    missingId: {
      id = R.id.btn_minus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LoaderButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cv_choose_credit_period;
      CardView cvChooseCreditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseCreditPeriod == null) {
        break missingId;
      }

      id = R.id.ecv_credit_sum;
      ExpandableCardItemView ecvCreditSum = ViewBindings.findChildViewById(rootView, id);
      if (ecvCreditSum == null) {
        break missingId;
      }

      id = R.id.ecv_percent_sum;
      ExpandableCardItemView ecvPercentSum = ViewBindings.findChildViewById(rootView, id);
      if (ecvPercentSum == null) {
        break missingId;
      }

      id = R.id.ecv_sum_to_get;
      ExpandableCardItemView ecvSumToGet = ViewBindings.findChildViewById(rootView, id);
      if (ecvSumToGet == null) {
        break missingId;
      }

      id = R.id.ecv_sum_to_pay;
      ExpandableCardContainer ecvSumToPay = ViewBindings.findChildViewById(rootView, id);
      if (ecvSumToPay == null) {
        break missingId;
      }

      id = R.id.fl_tabs_blocking_selection;
      FrameLayout flTabsBlockingSelection = ViewBindings.findChildViewById(rootView, id);
      if (flTabsBlockingSelection == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.slider_choose_period;
      Slider sliderChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (sliderChoosePeriod == null) {
        break missingId;
      }

      id = R.id.tabs_shimmer_view;
      // Looked up as a plain View; only its presence is checked here, and the typed binding is
      // built from it on the next line.
      View tabsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsShimmerView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if this nested bind throws, its exception
      // leaves the method directly and skips the missingId message below. The views after it are
      // then never checked.
      TabCreditShimmerLayoutBinding binding_tabsShimmerView = TabCreditShimmerLayoutBinding.bind(tabsShimmerView);

      id = R.id.tl_choose_credit_period;
      TabLayout tlChooseCreditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tlChooseCreditPeriod == null) {
        break missingId;
      }

      id = R.id.tv_max_sum;
      TextView tvMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSum == null) {
        break missingId;
      }

      id = R.id.tv_min_sum;
      TextView tvMinSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSum == null) {
        break missingId;
      }

      id = R.id.tv_service_info;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The nested binding, not the raw View found above, goes to the constructor. The unchecked
      // ConstraintLayout cast is the last step that can fail.
      return new FragmentChooseCreditBinding((ConstraintLayout) rootView, btnMinus, btnNext,
          btnPlus, cvChooseCreditPeriod, ecvCreditSum, ecvPercentSum, ecvSumToGet, ecvSumToPay,
          flTabsBlockingSelection, llDetails, sliderChoosePeriod, binding_tabsShimmerView,
          tlChooseCreditPeriod, tvMaxSum, tvMinSum, tvServiceInfo, tvSum);
    }
    // Reached only via break, so id is always one of the seventeen ids looked up above, and the
    // message ends with the resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
