/*
 * Turns the fragment_bonus layout into an object holding its banner carousel, navigation rows,
 * scanner button, BonusView and card container. inflate builds the views inside a NestedScrollView
 * root and hands it to bind. bind looks up all eight children by id, in a fixed order, and
 * constructs the binding only when every one is found. Otherwise it throws, naming the first
 * absent id.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.ram.banners.ImageCarousel;

import o.kg.R;
import o.kg.custom.BonusView;

import view.item.TitleNavigatorView;

public final class FragmentBonusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageCarousel bannerSlider;

  @NonNull
  public final TitleNavigatorView btnBonus;

  @NonNull
  public final TitleNavigatorView btnHistory;

  /**
   * A plain Button, unlike the four other btn fields, which are TitleNavigatorView rows.
   */
  @NonNull
  public final Button btnScanner;

  @NonNull
  public final TitleNavigatorView btnSpend;

  @NonNull
  public final TitleNavigatorView btnSpendForServices;

  @NonNull
  public final BonusView bvInfo;

  @NonNull
  public final CardView cvContainer;

  /**
   * Argument order must match the order in which bind passes the looked-up views, since several
   * parameters share a type and a swap would still compile.
   */
  private FragmentBonusBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageCarousel bannerSlider, @NonNull TitleNavigatorView btnBonus,
      @NonNull TitleNavigatorView btnHistory, @NonNull Button btnScanner,
      @NonNull TitleNavigatorView btnSpend, @NonNull TitleNavigatorView btnSpendForServices,
      @NonNull BonusView bvInfo, @NonNull CardView cvContainer) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.btnBonus = btnBonus;
    this.btnHistory = btnHistory;
    this.btnScanner = btnScanner;
    this.btnSpend = btnSpend;
    this.btnSpendForServices = btnSpendForServices;
    this.bvInfo = bvInfo;
    this.cvContainer = cvContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Passing false
    // keeps the result the layout root rather than parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in the order written, and the first null stops the rest. For example, if only
    // cv_container is absent, seven lookups succeed, id ends as R.id.cv_container, and that name
    // appears in the exception.
    missingId: {
      id = R.id.banner_slider;
      // The generic result is cast to the declared type, so a view with this id but a different
      // class fails with ClassCastException rather than reaching the null check.
      ImageCarousel bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btn_bonus;
      TitleNavigatorView btnBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnBonus == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TitleNavigatorView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_scanner;
      Button btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.btn_spend;
      TitleNavigatorView btnSpend = ViewBindings.findChildViewById(rootView, id);
      if (btnSpend == null) {
        break missingId;
      }

      id = R.id.btn_spend_for_services;
      TitleNavigatorView btnSpendForServices = ViewBindings.findChildViewById(rootView, id);
      if (btnSpendForServices == null) {
        break missingId;
      }

      id = R.id.bv_info;
      BonusView bvInfo = ViewBindings.findChildViewById(rootView, id);
      if (bvInfo == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws.
      return new FragmentBonusBinding((NestedScrollView) rootView, bannerSlider, btnBonus,
          btnHistory, btnScanner, btnSpend, btnSpendForServices, bvInfo, cvContainer);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
