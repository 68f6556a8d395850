/*
 * Holds typed references to the views of the item_info_leftover_statistics layout, whose root is a
 * ShadowLayout. Either inflate overload creates the view tree and hands it to bind. bind looks up
 * nine child views by ID and throws as soon as one is absent, so every public field of a built
 * instance points to a view. Callers that already have an inflated tree can call bind directly.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

import view.divider.DividerView;

public final class ItemInfoLeftoverStatisticsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SimpleDraweeView active;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final RelativeLayout llUnlimited;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AutoResizeTextView subtitle;

  @NonNull
  public final AutoResizeTextView title;

  @NonNull
  public final AutoResizeTextView unlimitedTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ItemInfoLeftoverStatisticsBinding(@NonNull ShadowLayout rootView,
      @NonNull SimpleDraweeView active, @NonNull DividerView divider, @NonNull ImageView icon,
      @NonNull LinearLayout llTitles, @NonNull RelativeLayout llUnlimited,
      @NonNull ProgressBar progressbar, @NonNull AutoResizeTextView subtitle,
      @NonNull AutoResizeTextView title, @NonNull AutoResizeTextView unlimitedTitle) {
    this.rootView = rootView;
    this.active = active;
    this.divider = divider;
    this.icon = icon;
    this.llTitles = llTitles;
    this.llUnlimited = llUnlimited;
    this.progressbar = progressbar;
    this.subtitle = subtitle;
    this.title = title;
    this.unlimitedTitle = unlimitedTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoLeftoverStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoLeftoverStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done separately; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_info_leftover_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoLeftoverStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break from any later check reports exactly
      // that view; checks run in this fixed order, and only the first missing view is named.
      id = R.id.active;
      SimpleDraweeView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.ll_unlimited;
      RelativeLayout llUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (llUnlimited == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AutoResizeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlimited_title;
      AutoResizeTextView unlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowLayout.
      return new ItemInfoLeftoverStatisticsBinding((ShadowLayout) rootView, active, divider, icon,
          llTitles, llUnlimited, progressbar, subtitle, title, unlimitedTitle);
    }
    // Reached only by a break; getResourceName turns the stored int into a qualified name such as
    // package:id/unlimited_title when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
