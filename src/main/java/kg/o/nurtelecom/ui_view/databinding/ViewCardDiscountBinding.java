/*
 * Binds the discount card layout: a ConstraintLayout root holding an emoji image, an icon image, a
 * ConstraintLayout icon container, emoji and label texts, and two shimmer layouts. inflate builds
 * the tree and passes it to bind. bind looks up the seven children one after another inside a
 * labeled block and constructs the instance only after all of them are found. The root can be
 * reached through getRoot and through the public rootView field, which hold the same object. A
 * missing child makes the code leave the block early and throw an exception carrying that child's
 * resource name.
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
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

/** 
 * A view binding class for the `view_card_discount.xml` layout file.
 *
 */
public final class ViewCardDiscountBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same view as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivEmojiHolder;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Public alias of the root, taken from the same view in bind, so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout superellipseIcon;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewLabelShimmer;

  private ViewCardDiscountBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView ivEmojiHolder, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout superellipseIcon,
      @NonNull TextView tvEmoji, @NonNull TextView tvLabel,
      @NonNull ShimmerFrameLayout viewIconShimmer,
      @NonNull ShimmerFrameLayout viewLabelShimmer) {
    this.root = root;
    this.ivEmojiHolder = ivEmojiHolder;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.superellipseIcon = superellipseIcon;
    this.tvEmoji = tvEmoji;
    this.tvLabel = tvLabel;
    this.viewIconShimmer = viewIconShimmer;
    this.viewLabelShimmer = viewLabelShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.iv_emoji_holder;
      SimpleDraweeView ivEmojiHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiHolder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast runs between two lookups. A root of the wrong type therefore fails with
      // ClassCastException only after iv_emoji_holder and iv_icon were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.superellipse_icon;
      ConstraintLayout superellipseIcon = ViewBindings.findChildViewById(rootView, id);
      if (superellipseIcon == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_icon_shimmer;
      ShimmerFrameLayout viewIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewIconShimmer == null) {
        break missingId;
      }

      id = R.id.view_label_shimmer;
      ShimmerFrameLayout viewLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelShimmer == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as rootView_, so the private root and the
      // public rootView field are identical.
      return new ViewCardDiscountBinding((ConstraintLayout) rootView, ivEmojiHolder, ivIcon,
          rootView_, superellipseIcon, tvEmoji, tvLabel, viewIconShimmer, viewLabelShimmer);
    }
    // For example, if only view_label_shimmer is absent, the first six lookups pass, id ends as
    // R.id.view_label_shimmer, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
