/*
 * Binds the fragment_application_info screen: a ConstraintLayout root with a toolbar, a card
 * status image and text, a background image, a RecyclerView, a LinearLayout container and three
 * included layouts. The included layouts are stored as binding objects rather than views.
 * bshShimmer is a BottomSheetShimmerLayoutBinding, and the two status shimmers are
 * ShimmerCardViewBinding values. bind checks the children in a fixed order and stops at the first
 * failure, which can come from this class or from a nested bind call.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;
import kg.o.nurtelecom.ui_view.databinding.ShimmerCardViewBinding;

public final class FragmentApplicationInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Views inside this included layout are reached through the nested binding, for example
   * bshShimmer.textShimmer; the included root is bshShimmer.getRoot().
   */
  public final BottomSheetShimmerLayoutBinding bshShimmer;

  public final LinearLayout bshView;

  public final ImageView ivCardStatus;

  public final ImageView ivElcardBg;

  public final RecyclerView rvPoint;

  public final ShimmerCardViewBinding shimmerIvStatus;

  public final ShimmerCardViewBinding shimmerTvStatus;

  public final ChiliToolbar toolbar;

  public final TextView tvCardStatus;

  private FragmentApplicationInfoBinding(ConstraintLayout rootView,
      BottomSheetShimmerLayoutBinding bshShimmer, LinearLayout bshView,
      ImageView ivCardStatus, ImageView ivElcardBg,
      RecyclerView rvPoint, ShimmerCardViewBinding shimmerIvStatus,
      ShimmerCardViewBinding shimmerTvStatus, ChiliToolbar toolbar,
      TextView tvCardStatus) {
    this.rootView = rootView;
    this.bshShimmer = bshShimmer;
    this.bshView = bshView;
    this.ivCardStatus = ivCardStatus;
    this.ivElcardBg = ivElcardBg;
    this.rvPoint = rvPoint;
    this.shimmerIvStatus = shimmerIvStatus;
    this.shimmerTvStatus = shimmerTvStatus;
    this.toolbar = toolbar;
    this.tvCardStatus = tvCardStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApplicationInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplicationInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_application_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplicationInfoBinding bind(View rootView) {
    // Each required child view is looked up in turn; included layouts are bound as soon as found.
    int id;
    missingId: {
      id = R.id.bsh_shimmer;
      // It is found as a plain View because it is the root of an included layout; its type is
      // checked by the nested binding.
      View bshShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bshShimmer == null) {
        break missingId;
      }
      // This nested bind throws its own missing-view exception, naming subtitle_shimmer or
      // text_shimmer, before bsh_view or any later child here is checked. It also needs the
      // included root to be a ShimmerFrameLayout.
      BottomSheetShimmerLayoutBinding bindingBshShimmer = BottomSheetShimmerLayoutBinding.bind(bshShimmer);

      id = R.id.bsh_view;
      LinearLayout bshView = ViewBindings.findChildViewById(rootView, id);
      if (bshView == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_elcard_bg;
      ImageView ivElcardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivElcardBg == null) {
        break missingId;
      }

      id = R.id.rv_point;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.shimmer_iv_status;
      // This is also an included root, found as a plain View and handed to
      // ShimmerCardViewBinding.bind once it is present.
      View shimmerIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIvStatus == null) {
        break missingId;
      }
      ShimmerCardViewBinding bindingShimmerIvStatus = ShimmerCardViewBinding.bind(shimmerIvStatus);

      id = R.id.shimmer_tv_status;
      // The second status shimmer is bound separately, so the two fields hold distinct bindings
      // even though they share a type.
      View shimmerTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvStatus == null) {
        break missingId;
      }
      ShimmerCardViewBinding bindingShimmerTvStatus = ShimmerCardViewBinding.bind(shimmerTvStatus);

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws. The three included parts are
      // passed as their bindings, not as the views found above.
      return new FragmentApplicationInfoBinding((ConstraintLayout) rootView, bindingBshShimmer,
          bshView, ivCardStatus, ivElcardBg, rvPoint, bindingShimmerIvStatus, bindingShimmerTvStatus,
          toolbar, tvCardStatus);
    }
    // Only IDs checked directly in this method are named here; a failure inside
    // BottomSheetShimmerLayoutBinding.bind throws from that call and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
