/*
 * Binds a LinearLayout-rooted row holding a Fresco SimpleDraweeView image, a chevron image, a text
 * container, five text views and a divider. inflate builds the layout detached, optionally adds it
 * to a parent, and passes the new root to bind; bind can also be called on an already-inflated
 * view. All nine children must be present, and the root itself must be a LinearLayout, or binding
 * fails with an exception.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.ui_view.R;

import view.divider.DividerView;

public final class ViewLogoTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView cvDivider;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivShevron;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewLogoTitleSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull DividerView cvDivider, @NonNull SimpleDraweeView ivIcon,
      @NonNull ImageView ivShevron, @NonNull LinearLayout llTextContainer,
      @NonNull TextView tvAction, @NonNull TextView tvAdditionalText, @NonNull TextView tvImageText,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvDivider = cvDivider;
    this.ivIcon = ivIcon;
    this.ivShevron = ivShevron;
    this.llTextContainer = llTextContainer;
    this.tvAction = tvAction;
    this.tvAdditionalText = tvAdditionalText;
    this.tvImageText = tvImageText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes are dropped because there is no
    // parent to make params from, so the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lends its LayoutParams type to the
    // root; the real attach is the optional addView that follows.
    View root = inflater.inflate(R.layout.view_logo_title_subtitle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result jumps past the return, leaving id set to
    // that view's id for the error message below.
    missingId: {
      id = R.id.cv_divider;
      DividerView cvDivider = ViewBindings.findChildViewById(rootView, id);
      if (cvDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The declared type is SimpleDraweeView. If the view with this id has another class, the
      // generic lookup's implicit cast fails with ClassCastException rather than the missing-view
      // exception.
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shevron;
      ImageView ivShevron = ViewBindings.findChildViewById(rootView, id);
      if (ivShevron == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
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

      return new ViewLogoTitleSubtitleBinding((LinearLayout) rootView, cvDivider, ivIcon, ivShevron,
          llTextContainer, tvAction, tvAdditionalText, tvImageText, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
