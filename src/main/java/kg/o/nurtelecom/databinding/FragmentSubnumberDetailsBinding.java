/*
 * Binds the views of the fragment_subnumber_details layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up nineteen child IDs in turn and passes the results, together with the root
 * cast to CustomSwipeToRefresh, to the private constructor. A binding is created only when every
 * lookup succeeds; otherwise bind throws instead of returning. The root must be a
 * CustomSwipeToRefresh because both rootView and swipeRefreshLayout hold that same object.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import core.base.CustomSwipeToRefresh;
import core.custom.NavigatorRowView;
import core.custom.TitledSwitcher;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.AnimatedLeftoverView;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.RemainHorizontalInfoView;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.SubnumberInfoView;

public final class FragmentSubnumberDetailsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final NavigatorRowView allService;

  @NonNull
  public final NavigatorRowView changeTariff;

  @NonNull
  public final ShadowLayout cvSimExpirationContainer;

  /**
   * Typed as plain View, so any view class carrying the horizontal_divider ID satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AnimatedLeftoverView internetLeftover;

  @NonNull
  public final ShadowLayout llLeftoverContainer;

  @NonNull
  public final AnimatedLeftoverView outgoingCallLeftover;

  @NonNull
  public final RemainHorizontalInfoView remainHorizontalCallInfo;

  @NonNull
  public final ShadowLayout remainHorizontalCallInfoContainer;

  @NonNull
  public final RemainHorizontalInfoView remainHorizontalInternetInfo;

  @NonNull
  public final ShadowLayout remainHorizontalInternetInfoContainer;

  @NonNull
  public final RemainHorizontalInfoView remainHorizontalSmsInfo;

  @NonNull
  public final ShadowLayout remainHorizontalSmsInfoContainer;

  @NonNull
  public final RemainHorizontalInfoView remainInternetInfo;

  @NonNull
  public final ShadowLayout remainInternetInfoContainer;

  /**
   * Not found by ID: bind assigns the root view itself here, so refresh handling set on this field
   * acts on the whole layout returned by getRoot.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final AdditionalTextCellView tnvSimExpiration;

  @NonNull
  public final TitledSwitcher tsPushActivator;

  @NonNull
  public final TextView tvLeftoverDate;

  @NonNull
  public final SubnumberInfoView userInfo;

  /**
   * Private so that only bind creates instances, which guarantees that every field passed here has
   * already been checked as non-null.
   */
  private FragmentSubnumberDetailsBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull NavigatorRowView allService, @NonNull NavigatorRowView changeTariff,
      @NonNull ShadowLayout cvSimExpirationContainer, @NonNull View horizontalDivider,
      @NonNull AnimatedLeftoverView internetLeftover, @NonNull ShadowLayout llLeftoverContainer,
      @NonNull AnimatedLeftoverView outgoingCallLeftover,
      @NonNull RemainHorizontalInfoView remainHorizontalCallInfo,
      @NonNull ShadowLayout remainHorizontalCallInfoContainer,
      @NonNull RemainHorizontalInfoView remainHorizontalInternetInfo,
      @NonNull ShadowLayout remainHorizontalInternetInfoContainer,
      @NonNull RemainHorizontalInfoView remainHorizontalSmsInfo,
      @NonNull ShadowLayout remainHorizontalSmsInfoContainer,
      @NonNull RemainHorizontalInfoView remainInternetInfo,
      @NonNull ShadowLayout remainInternetInfoContainer,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout,
      @NonNull AdditionalTextCellView tnvSimExpiration, @NonNull TitledSwitcher tsPushActivator,
      @NonNull TextView tvLeftoverDate, @NonNull SubnumberInfoView userInfo) {
    this.rootView = rootView;
    this.allService = allService;
    this.changeTariff = changeTariff;
    this.cvSimExpirationContainer = cvSimExpirationContainer;
    this.horizontalDivider = horizontalDivider;
    this.internetLeftover = internetLeftover;
    this.llLeftoverContainer = llLeftoverContainer;
    this.outgoingCallLeftover = outgoingCallLeftover;
    this.remainHorizontalCallInfo = remainHorizontalCallInfo;
    this.remainHorizontalCallInfoContainer = remainHorizontalCallInfoContainer;
    this.remainHorizontalInternetInfo = remainHorizontalInternetInfo;
    this.remainHorizontalInternetInfoContainer = remainHorizontalInternetInfoContainer;
    this.remainHorizontalSmsInfo = remainHorizontalSmsInfo;
    this.remainHorizontalSmsInfoContainer = remainHorizontalSmsInfoContainer;
    this.remainInternetInfo = remainInternetInfo;
    this.remainInternetInfoContainer = remainInternetInfoContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tnvSimExpiration = tnvSimExpiration;
    this.tsPushActivator = tsPushActivator;
    this.tvLeftoverDate = tvLeftoverDate;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubnumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubnumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root and not the parent, which is
    // what bind needs. The parent is used here only to supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_subnumber_details, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because the addView call
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubnumberDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it identifies the view that
    // was not found.
    int id;
    // Each failed null check breaks out of this labeled block to the throw below it. A full pass
    // returns from inside the block, so the code after the block runs only on a miss. Lookups run
    // in alphabetical order of field name, so the error reports the first missing ID in that
    // order. For example, if both change_tariff and user_info are absent, the message names
    // change_tariff.
    missingId: {
      id = R.id.all_service;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Its generic result is cast to the declared type, so a view of the wrong class with this ID
      // would fail with a ClassCastException instead of a null.
      NavigatorRowView allService = ViewBindings.findChildViewById(rootView, id);
      if (allService == null) {
        break missingId;
      }

      id = R.id.change_tariff;
      NavigatorRowView changeTariff = ViewBindings.findChildViewById(rootView, id);
      if (changeTariff == null) {
        break missingId;
      }

      id = R.id.cv_sim_expiration_container;
      ShadowLayout cvSimExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSimExpirationContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.internet_leftover;
      AnimatedLeftoverView internetLeftover = ViewBindings.findChildViewById(rootView, id);
      if (internetLeftover == null) {
        break missingId;
      }

      id = R.id.ll_leftover_container;
      ShadowLayout llLeftoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftoverContainer == null) {
        break missingId;
      }

      id = R.id.outgoing_call_leftover;
      AnimatedLeftoverView outgoingCallLeftover = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallLeftover == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_call_info;
      RemainHorizontalInfoView remainHorizontalCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalCallInfo == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_call_info_container;
      ShadowLayout remainHorizontalCallInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalCallInfoContainer == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_internet_info;
      RemainHorizontalInfoView remainHorizontalInternetInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalInternetInfo == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_internet_info_container;
      ShadowLayout remainHorizontalInternetInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalInternetInfoContainer == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_sms_info;
      RemainHorizontalInfoView remainHorizontalSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalSmsInfo == null) {
        break missingId;
      }

      id = R.id.remain_horizontal_sms_info_container;
      ShadowLayout remainHorizontalSmsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalSmsInfoContainer == null) {
        break missingId;
      }

      id = R.id.remain_internet_info;
      RemainHorizontalInfoView remainInternetInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainInternetInfo == null) {
        break missingId;
      }

      id = R.id.remain_internet_info_container;
      ShadowLayout remainInternetInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainInternetInfoContainer == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly and throws ClassCastException if the
      // layout root is another type. The step sits in field-name order between lookups, and since
      // nothing can break out of it, id keeps its earlier value without harm.
      CustomSwipeToRefresh swipeRefreshLayout = (CustomSwipeToRefresh) rootView;

      id = R.id.tnv_sim_expiration;
      AdditionalTextCellView tnvSimExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tnvSimExpiration == null) {
        break missingId;
      }

      id = R.id.ts_push_activator;
      TitledSwitcher tsPushActivator = ViewBindings.findChildViewById(rootView, id);
      if (tsPushActivator == null) {
        break missingId;
      }

      id = R.id.tv_leftover_date;
      TextView tvLeftoverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftoverDate == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubnumberInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first parameter, so rootView and
      // swipeRefreshLayout end up referring to the same object.
      return new FragmentSubnumberDetailsBinding((CustomSwipeToRefresh) rootView, allService,
          changeTariff, cvSimExpirationContainer, horizontalDivider, internetLeftover,
          llLeftoverContainer, outgoingCallLeftover, remainHorizontalCallInfo,
          remainHorizontalCallInfoContainer, remainHorizontalInternetInfo,
          remainHorizontalInternetInfoContainer, remainHorizontalSmsInfo,
          remainHorizontalSmsInfoContainer, remainInternetInfo, remainInternetInfoContainer,
          swipeRefreshLayout, tnvSimExpiration, tsPushActivator, tvLeftoverDate, userInfo);
    }
    // Converts the numeric ID into its resource name, so the message shows a readable identifier
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
