/*
 * Binds a fragment_menu layout to typed references, one public field for each view the menu screen
 * uses. Either inflate overload inflates the layout and passes the new root to bind, or a caller
 * hands bind a view it already holds. bind looks up every required child by id in a fixed order,
 * and it either builds the object from all of them or throws on the first one absent. After
 * construction the fields never change, and getRoot returns the FrameLayout that was the layout's
 * root.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.cells.EndIconCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import kg.o.nurtelecom.R;

import view.CustomIdentificationStatusView;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references into a single view tree and keeps no other state.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and typed as FrameLayout so that getRoot can return
   * a narrower type than the View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and holds the view that bind found under the id it pairs with that
   * field. None can be null once construction succeeds, because bind throws before calling the
   * constructor if any lookup fails.
   */
  @NonNull
  public final AdditionalTextCellView bcvAboutApp;

  @NonNull
  public final BaseCellView bcvAppSettings;

  @NonNull
  public final BaseCellView bcvElmektep;

  @NonNull
  public final BaseCellView bcvExit;

  @NonNull
  public final BaseCellView bcvMektep;

  @NonNull
  public final BaseCellView bcvOfficesAndTerminals;

  @NonNull
  public final BaseCellView bcvOnlineSupport;

  @NonNull
  public final BaseCellView bcvOstore;

  @NonNull
  public final BaseCellView bcvOtv;

  @NonNull
  public final EndIconCellView bcvPromotionsNews;

  @NonNull
  public final BaseCellView bcvSafety;

  @NonNull
  public final CustomIdentificationStatusView cisvIdentificationStatus;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final ShadowLayout slIdentificationStatus;

  @NonNull
  public final ShadowLayout slMektep;

  @NonNull
  public final ShadowLayout slOtv;

  @NonNull
  public final ShadowLayout slProfileCard;

  @NonNull
  public final ShadowLayout slPromotionsNews;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvUser;

  /**
   * Only stores the references. bind has already null-checked every argument, and rootView is the
   * same view the children were searched under.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AdditionalTextCellView bcvAboutApp, @NonNull BaseCellView bcvAppSettings,
      @NonNull BaseCellView bcvElmektep, @NonNull BaseCellView bcvExit,
      @NonNull BaseCellView bcvMektep, @NonNull BaseCellView bcvOfficesAndTerminals,
      @NonNull BaseCellView bcvOnlineSupport, @NonNull BaseCellView bcvOstore,
      @NonNull BaseCellView bcvOtv, @NonNull EndIconCellView bcvPromotionsNews,
      @NonNull BaseCellView bcvSafety,
      @NonNull CustomIdentificationStatusView cisvIdentificationStatus,
      @NonNull ImageView ivEditProfile, @NonNull LinearLayout mainLl,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView sivAvatar,
      @NonNull ShadowLayout slIdentificationStatus, @NonNull ShadowLayout slMektep,
      @NonNull ShadowLayout slOtv, @NonNull ShadowLayout slProfileCard,
      @NonNull ShadowLayout slPromotionsNews, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.bcvAboutApp = bcvAboutApp;
    this.bcvAppSettings = bcvAppSettings;
    this.bcvElmektep = bcvElmektep;
    this.bcvExit = bcvExit;
    this.bcvMektep = bcvMektep;
    this.bcvOfficesAndTerminals = bcvOfficesAndTerminals;
    this.bcvOnlineSupport = bcvOnlineSupport;
    this.bcvOstore = bcvOstore;
    this.bcvOtv = bcvOtv;
    this.bcvPromotionsNews = bcvPromotionsNews;
    this.bcvSafety = bcvSafety;
    this.cisvIdentificationStatus = cisvIdentificationStatus;
    this.ivEditProfile = ivEditProfile;
    this.mainLl = mainLl;
    this.scrollView = scrollView;
    this.sivAvatar = sivAvatar;
    this.slIdentificationStatus = slIdentificationStatus;
    this.slMektep = slMektep;
    this.slOtv = slOtv;
    this.slProfileCard = slProfileCard;
    this.slPromotionsNews = slPromotionsNews;
    this.toolbar = toolbar;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached anywhere and gets no layout params from a
    // container, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent. The parent is still passed so that the root's layout params are built for
    // that container type.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching by hand keeps the return value as the new root. A true attachToParent with a null
    // parent fails on the dereference below with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 23 required views in the order the statements appear, which is alphabetical by id name.
   * The first missing view decides the error, and ids after it are never looked up.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when control falls out of the block it holds
    // exactly the id that failed. The return inside the block is the only path that skips the
    // throw.
    missingId: {
      id = R.id.bcv_about_app;
      // findChildViewById searches beneath rootView and casts its result to the local's type
      // without a check. A view of another class under this id therefore throws ClassCastException
      // here instead of counting as missing.
      AdditionalTextCellView bcvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (bcvAboutApp == null) {
        break missingId;
      }

      // Example: if bcv_about_app is found but bcv_app_settings is not, id holds
      // R.id.bcv_app_settings at the break, and the message ends with that id's full resource
      // name.
      id = R.id.bcv_app_settings;
      BaseCellView bcvAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (bcvAppSettings == null) {
        break missingId;
      }

      id = R.id.bcv_elmektep;
      BaseCellView bcvElmektep = ViewBindings.findChildViewById(rootView, id);
      if (bcvElmektep == null) {
        break missingId;
      }

      id = R.id.bcv_exit;
      BaseCellView bcvExit = ViewBindings.findChildViewById(rootView, id);
      if (bcvExit == null) {
        break missingId;
      }

      id = R.id.bcv_mektep;
      BaseCellView bcvMektep = ViewBindings.findChildViewById(rootView, id);
      if (bcvMektep == null) {
        break missingId;
      }

      id = R.id.bcv_offices_and_terminals;
      BaseCellView bcvOfficesAndTerminals = ViewBindings.findChildViewById(rootView, id);
      if (bcvOfficesAndTerminals == null) {
        break missingId;
      }

      id = R.id.bcv_online_support;
      BaseCellView bcvOnlineSupport = ViewBindings.findChildViewById(rootView, id);
      if (bcvOnlineSupport == null) {
        break missingId;
      }

      id = R.id.bcv_ostore;
      BaseCellView bcvOstore = ViewBindings.findChildViewById(rootView, id);
      if (bcvOstore == null) {
        break missingId;
      }

      id = R.id.bcv_otv;
      BaseCellView bcvOtv = ViewBindings.findChildViewById(rootView, id);
      if (bcvOtv == null) {
        break missingId;
      }

      id = R.id.bcv_promotions_news;
      EndIconCellView bcvPromotionsNews = ViewBindings.findChildViewById(rootView, id);
      if (bcvPromotionsNews == null) {
        break missingId;
      }

      id = R.id.bcv_safety;
      BaseCellView bcvSafety = ViewBindings.findChildViewById(rootView, id);
      if (bcvSafety == null) {
        break missingId;
      }

      id = R.id.cisv_identification_status;
      CustomIdentificationStatusView cisvIdentificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cisvIdentificationStatus == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.sl_identification_status;
      ShadowLayout slIdentificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (slIdentificationStatus == null) {
        break missingId;
      }

      id = R.id.sl_mektep;
      ShadowLayout slMektep = ViewBindings.findChildViewById(rootView, id);
      if (slMektep == null) {
        break missingId;
      }

      id = R.id.sl_otv;
      ShadowLayout slOtv = ViewBindings.findChildViewById(rootView, id);
      if (slOtv == null) {
        break missingId;
      }

      id = R.id.sl_profile_card;
      ShadowLayout slProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (slProfileCard == null) {
        break missingId;
      }

      id = R.id.sl_promotions_news;
      ShadowLayout slPromotionsNews = ViewBindings.findChildViewById(rootView, id);
      if (slPromotionsNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with ClassCastException even when every child was found.
      return new FragmentMenuBinding((FrameLayout) rootView, bcvAboutApp, bcvAppSettings,
          bcvElmektep, bcvExit, bcvMektep, bcvOfficesAndTerminals, bcvOnlineSupport, bcvOstore,
          bcvOtv, bcvPromotionsNews, bcvSafety, cisvIdentificationStatus, ivEditProfile, mainLl,
          scrollView, sivAvatar, slIdentificationStatus, slMektep, slOtv, slProfileCard,
          slPromotionsNews, toolbar, tvUser);
    }
    // getResourceName gives the qualified package:type/entry form; for example, the name ends in
    // id/tv_user when tvUser was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
