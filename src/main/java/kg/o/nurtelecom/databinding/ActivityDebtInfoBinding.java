package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;
import core.custom.NavigatorRowView;

import kg.o.nurtelecom.R;

import view.item.MultiTitleNavigatorView;

/**
 * A view binding class for the layout resource {@code activity_debt_info.xml}.
 * This class provides access to all views defined in the layout and allows for
 * inflation, binding, and manipulation of these views in a type-safe manner.
 */
public final class ActivityDebtInfoBinding implements ViewBinding {

  /**
   * The root view of the layout, which is the top-level ConstraintLayout in this case.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Button widget used to allow the user to repay a debt.
   */
  @NonNull
  public final Button btnRepayDebt;

  /**
   * A CardView in the layout.
   */
  @NonNull
  public final CardView cardView4;

  /**
   * The CustomToolbar of the screen.
   */
  @NonNull
  public final CustomToolbar ctbTitle;

  /**
   * A Guideline used for layout alignment.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Another Guideline used for layout alignment.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * A LinearLayout container for child views.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A NavigatorRowView for the service commission.
   */
  @NonNull
  public final NavigatorRowView nrvServiceCommission;

  /**
   * A MultiTitleNavigatorView for the service title.
   */
  @NonNull
  public final MultiTitleNavigatorView nrvServiceTitle;

  /**
   * A TextView in the layout.
   */
  @NonNull
  public final TextView textView2;

  /**
   * A TextView used to display the amount of outstanding debt.
   */
  @NonNull
  public final TextView tvDebtAmount;

  /**
   * A TextView used to display information about the service that has outstanding debt.
   */
  @NonNull
  public final TextView tvDebtForService;

  /**
   * A TextView used to provide additional information about the debt or service.
   */
  @NonNull
  public final TextView tvMoreDetailedInfo;

  /**
   * A TextView used to display a description or details about the service.
   */
  @NonNull
  public final TextView tvServiceDescription;

  private ActivityDebtInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRepayDebt,
      @NonNull CardView cardView4, @NonNull CustomToolbar ctbTitle, @NonNull Guideline guideline3,
      @NonNull Guideline guideline5, @NonNull LinearLayout llContainer,
      @NonNull NavigatorRowView nrvServiceCommission,
      @NonNull MultiTitleNavigatorView nrvServiceTitle, @NonNull TextView textView2,
      @NonNull TextView tvDebtAmount, @NonNull TextView tvDebtForService,
      @NonNull TextView tvMoreDetailedInfo, @NonNull TextView tvServiceDescription) {
    this.rootView = rootView;
    this.btnRepayDebt = btnRepayDebt;
    this.cardView4 = cardView4;
    this.ctbTitle = ctbTitle;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.llContainer = llContainer;
    this.nrvServiceCommission = nrvServiceCommission;
    this.nrvServiceTitle = nrvServiceTitle;
    this.textView2 = textView2;
    this.tvDebtAmount = tvDebtAmount;
    this.tvDebtForService = tvDebtForService;
    this.tvMoreDetailedInfo = tvMoreDetailedInfo;
    this.tvServiceDescription = tvServiceDescription;
  }

  /**
   * Returns the exact view handed to bind, not any parent it was later added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Method to inflate the layout without specifying a parent.
   *
   * @param inflater LayoutInflater to inflate the layout.
   * @return A new instance of ActivityDebtInfoBinding.
   */
  @NonNull
  public static ActivityDebtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached, and no parent supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate the layout with an optional parent ViewGroup and attach it if needed.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent   Optional parent ViewGroup to which the layout will be attached.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of ActivityDebtInfoBinding.
   */
  @NonNull
  public static ActivityDebtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout params be generated for that parent.
    View root = inflater.inflate(R.layout.activity_debt_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind a view to this layout class.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of ActivityDebtInfoBinding.
   * @throws NullPointerException If any required view is missing from the layout.
   */
  @NonNull
  public static ActivityDebtInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break and holds the ID
    // whose lookup failed.
    int id;
    // Lookups run in this fixed order and the first null breaks out. If several views are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_repay_debt;
      Button btnRepayDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayDebt == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nrv_service_commission;
      NavigatorRowView nrvServiceCommission = ViewBindings.findChildViewById(rootView, id);
      if (nrvServiceCommission == null) {
        break missingId;
      }

      id = R.id.nrv_service_title;
      MultiTitleNavigatorView nrvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (nrvServiceTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_debt_amount;
      TextView tvDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tv_debt_for_service;
      TextView tvDebtForService = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtForService == null) {
        break missingId;
      }

      id = R.id.tv_more_detailed_info;
      TextView tvMoreDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetailedInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // makes bind throw ClassCastException rather than the NullPointerException below.
      return new ActivityDebtInfoBinding((ConstraintLayout) rootView, btnRepayDebt, cardView4,
          ctbTitle, guideline3, guideline5, llContainer, nrvServiceCommission, nrvServiceTitle,
          textView2, tvDebtAmount, tvDebtForService, tvMoreDetailedInfo, tvServiceDescription);
    }
    // Reached only through a break. Turns the numeric ID into its resource name so the message
    // shows which view, for example btn_repay_debt, is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
