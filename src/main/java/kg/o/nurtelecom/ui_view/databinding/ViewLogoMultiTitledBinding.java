/*
 * Binds a ConstraintLayout-rooted row layout holding caption, title and subtitle text, two icon
 * views, a divider, a status container and an action label. Callers either inflate through one of
 * the two inflate overloads or hand an existing view to bind; both paths end in bind. bind looks
 * up all nine children in a fixed order and throws on the first one missing. The root cast means
 * bind only accepts a view whose top level is a ConstraintLayout.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.ui_view.R;

import view.divider.DividerView;

public final class ViewLogoMultiTitledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  private ViewLogoMultiTitledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull DividerView divider, @NonNull SquircleView icon,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTitles, @NonNull RelativeLayout rlStatus,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.caption = caption;
    this.divider = divider;
    this.icon = icon;
    this.ivIcon = ivIcon;
    this.llTitles = llTitles;
    this.rlStatus = rlStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoMultiTitledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied, since
    // there is no parent to generate params from; the caller must add the view to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoMultiTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it, while false keeps the
    // view detached; attaching happens below through addView instead.
    View root = inflater.inflate(R.layout.view_logo_multi_titled, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoMultiTitledBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still holding the id just searched. For example, if
    // caption and divider exist but icon does not, id is R.id.icon and the message names that
    // entry.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // nine children were found.
      return new ViewLogoMultiTitledBinding((ConstraintLayout) rootView, caption, divider, icon,
          ivIcon, llTitles, rlStatus, subtitle, title, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
