/*
 * Wraps view_title_navigator, a ConstraintLayout row holding a title, a count, a right caption, a
 * chevron image, a divider and two icon views: a Fresco SimpleDraweeView and a SquircleView. Both
 * inflate overloads end in bind. bind resolves seven children in the order count, divider, icon,
 * iv_chevron, right_caption, squircle_icon, title, and builds the binding only when all are found.
 * The root is exposed both through getRoot and as clLayout.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fendatro.chili2.view.image.SquircleView;
import kg.o.nurtelecom.ui_view.R;

public final class ViewTitleNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clLayout is not a separate child: bind passes the root view itself, so changes made through it
   * apply to getRoot() too.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView rightCaption;

  /**
   * Both icon and squircleIcon must exist in the layout for bind to succeed; the binding says
   * nothing about which one is shown.
   */
  @NonNull
  public final SquircleView squircleIcon;

  @NonNull
  public final TextView title;

  private ViewTitleNavigatorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull TextView count, @NonNull View divider, @NonNull SimpleDraweeView icon, @NonNull ImageView ivChevron, @NonNull TextView rightCaption, @NonNull SquircleView squircleIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.count = count;
    this.divider = divider;
    this.icon = icon;
    this.ivChevron = ivChevron;
    this.rightCaption = rightCaption;
    this.squircleIcon = squircleIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleNavigatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so only the first missing child is reported. For example, if
      // right_caption and title are both absent, the message names right_caption.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.right_caption;
      TextView rightCaption = ViewBindings.findChildViewById(rootView, id);
      if (rightCaption == null) {
        break missingId;
      }

      id = R.id.squircle_icon;
      SquircleView squircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (squircleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast once per argument; a non-ConstraintLayout root throws ClassCastException.
      return new ViewTitleNavigatorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, count, divider, icon, ivChevron, rightCaption, squircleIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
