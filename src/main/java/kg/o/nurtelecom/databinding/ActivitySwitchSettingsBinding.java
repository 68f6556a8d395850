/*
 * Wraps the settings screen's inflated layout and gives callers typed references to its toolbar,
 * two kinds of dividers, three radio groups and nine radio buttons. Either inflate overload builds
 * R.layout.activity_switch_settings and passes the result to bind. bind resolves each child by ID
 * in a fixed order and calls the private constructor only after that, so an instance exists only
 * when all seventeen views were found. Callers then read the public final fields and use getRoot
 * as the screen's content.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.common.TitledDividerView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

import view.divider.DividerView;

public final class ActivitySwitchSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final RadioButton rbDarkTheme;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFollowSystem;

  @NonNull
  public final RadioButton rbKyrgyz;

  @NonNull
  public final RadioButton rbLightTheme;

  @NonNull
  public final RadioButton rbRussian;

  @NonNull
  public final RadioButton rbTabLk;

  @NonNull
  public final RadioButton rbTabMarket;

  @NonNull
  public final RadioButton rbTabWallet;

  @NonNull
  public final RadioGroup rgDefaultPage;

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final RadioGroup rgThemes;

  @NonNull
  public final TitledDividerView tdLanguage;

  @NonNull
  public final TitledDividerView tdPage;

  @NonNull
  public final TitledDividerView tdTheme;

  @NonNull
  public final CustomToolbar toolbarLayout;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; it
   * only stores the arguments.
   */
  private ActivitySwitchSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DividerView divider, @NonNull RadioButton rbDarkTheme,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbFollowSystem,
      @NonNull RadioButton rbKyrgyz, @NonNull RadioButton rbLightTheme,
      @NonNull RadioButton rbRussian, @NonNull RadioButton rbTabLk,
      @NonNull RadioButton rbTabMarket, @NonNull RadioButton rbTabWallet,
      @NonNull RadioGroup rgDefaultPage, @NonNull RadioGroup rgLanguages,
      @NonNull RadioGroup rgThemes, @NonNull TitledDividerView tdLanguage,
      @NonNull TitledDividerView tdPage, @NonNull TitledDividerView tdTheme,
      @NonNull CustomToolbar toolbarLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbDarkTheme = rbDarkTheme;
    this.rbEnglish = rbEnglish;
    this.rbFollowSystem = rbFollowSystem;
    this.rbKyrgyz = rbKyrgyz;
    this.rbLightTheme = rbLightTheme;
    this.rbRussian = rbRussian;
    this.rbTabLk = rbTabLk;
    this.rbTabMarket = rbTabMarket;
    this.rbTabWallet = rbTabWallet;
    this.rgDefaultPage = rgDefaultPage;
    this.rgLanguages = rgLanguages;
    this.rgThemes = rgThemes;
    this.tdLanguage = tdLanguage;
    this.tdPage = tdPage;
    this.tdTheme = tdTheme;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and attachToParent false, so the
   * returned root is detached and the caller must attach it or set it as content.
   */
  @NonNull
  public static ActivitySwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params; the
   * root is then added by addView when asked. attachToParent true therefore needs a non-null
   * parent, and in either case bind receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivitySwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID whose view is absent, so when several are missing only the earliest in
   * this order is reported. rootView must be the root of this layout, not a parent that contains
   * it.
   */
  @NonNull
  public static ActivitySwitchSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; the only other way out is the
    // return at its end, so reaching the lines after it always signals failure.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_dark_theme;
      RadioButton rbDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbDarkTheme == null) {
        break missingId;
      }

      // Example: with divider and rb_dark_theme present but rb_english absent, the break here
      // leaves id as R.id.rb_english, and the exception text ends in id/rb_english.
      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_follow_system;
      RadioButton rbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowSystem == null) {
        break missingId;
      }

      id = R.id.rb_kyrgyz;
      RadioButton rbKyrgyz = ViewBindings.findChildViewById(rootView, id);
      if (rbKyrgyz == null) {
        break missingId;
      }

      id = R.id.rb_light_theme;
      RadioButton rbLightTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbLightTheme == null) {
        break missingId;
      }

      id = R.id.rb_russian;
      RadioButton rbRussian = ViewBindings.findChildViewById(rootView, id);
      if (rbRussian == null) {
        break missingId;
      }

      id = R.id.rb_tab_lk;
      RadioButton rbTabLk = ViewBindings.findChildViewById(rootView, id);
      if (rbTabLk == null) {
        break missingId;
      }

      id = R.id.rb_tab_market;
      RadioButton rbTabMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbTabMarket == null) {
        break missingId;
      }

      id = R.id.rb_tab_wallet;
      RadioButton rbTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbTabWallet == null) {
        break missingId;
      }

      id = R.id.rg_default_page;
      RadioGroup rgDefaultPage = ViewBindings.findChildViewById(rootView, id);
      if (rgDefaultPage == null) {
        break missingId;
      }

      id = R.id.rg_languages;
      RadioGroup rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.rg_themes;
      RadioGroup rgThemes = ViewBindings.findChildViewById(rootView, id);
      if (rgThemes == null) {
        break missingId;
      }

      id = R.id.td_language;
      TitledDividerView tdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tdLanguage == null) {
        break missingId;
      }

      id = R.id.td_page;
      TitledDividerView tdPage = ViewBindings.findChildViewById(rootView, id);
      if (tdPage == null) {
        break missingId;
      }

      id = R.id.td_theme;
      TitledDividerView tdTheme = ViewBindings.findChildViewById(rootView, id);
      if (tdTheme == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CustomToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only with all seventeen references non-null; if rootView is not a
      // LinearLayoutCompat this cast throws ClassCastException instead of the missing-view
      // exception.
      return new ActivitySwitchSettingsBinding((LinearLayoutCompat) rootView, divider, rbDarkTheme,
          rbEnglish, rbFollowSystem, rbKyrgyz, rbLightTheme, rbRussian, rbTabLk, rbTabMarket,
          rbTabWallet, rgDefaultPage, rgLanguages, rgThemes, tdLanguage, tdPage, tdTheme,
          toolbarLayout);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the view as the layout does; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that drops or renames any of these IDs breaks as soon as bind
    // runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
