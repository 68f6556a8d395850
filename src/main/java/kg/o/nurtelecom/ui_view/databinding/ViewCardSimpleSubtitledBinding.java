/*
 * Binds the subtitled simple card layout, whose ConstraintLayout root holds two icons, a text
 * container, emoji, title and subtitle texts, and two shimmer layouts. inflate builds the view
 * tree and hands it to bind. bind finds the eight children in a fixed order inside a labeled block
 * and creates the instance only when every one is present. The root is exposed twice, through
 * getRoot and through the public rootView field, which hold the same object. If a lookup returns
 * null, the code leaves the block and throws, naming the id that was being searched for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

/** 
 * A view binding class for the `view_card_simple_subtitled.xml` layout file.
 *
 */
public final class ViewCardSimpleSubtitledBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSecondary;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Public handle to the root, filled from the same cast in bind, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private ViewCardSimpleSubtitledBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconSecondary,
      @NonNull LinearLayout llTextContainer, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmoji, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ShimmerFrameLayout viewIconShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivIconSecondary = ivIconSecondary;
    this.llTextContainer = llTextContainer;
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewIconShimmer = viewIconShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCardSimpleSubtitledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSimpleSubtitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only drives layout params. When attachToParent
    // is true, addView does the attaching and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_card_simple_subtitled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardSimpleSubtitledBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_secondary;
      ImageView ivIconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSecondary == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast sits after three
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException only once
      // iv_icon, iv_icon_secondary and ll_text_container are found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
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

      id = R.id.view_icon_shimmer;
      ShimmerFrameLayout viewIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewIconShimmer == null) {
        break missingId;
      }

      id = R.id.view_title_shimmer;
      ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleShimmer == null) {
        break missingId;
      }

      // The repeated cast gives the same object as rootView_, which keeps root and the public
      // rootView identical.
      return new ViewCardSimpleSubtitledBinding((ConstraintLayout) rootView, ivIcon,
          ivIconSecondary, llTextContainer, rootView_, tvEmoji, tvSubtitle, tvTitle,
          viewIconShimmer, viewTitleShimmer);
    }
    // For example, if tv_subtitle is the only absent view, lookups stop at the fifth id and id
    // holds R.id.tv_subtitle. The message ends with id/tv_subtitle, and the later shimmer lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
