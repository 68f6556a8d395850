/*
 * Holds direct references to the views of the credit info screen so callers can reach them without
 * repeated lookups. inflate builds the layout from R.layout.fragment_credit_info_main and passes
 * its root to bind. bind looks up each required child by ID, wraps the two included shimmer
 * layouts in their own bindings, and throws as soon as one ID is not found. The root is a
 * CustomSwipeToRefresh and serves both as getRoot() and as the swipeRefresh field. All fields are
 * final and set once in the private constructor, so an instance can only come from bind.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;
import com.fendatro.chili2.view.card.BalanceCardView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.tabs.TabLayout;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.ui_view.databinding.CompositeCellShimmerPlaceholderBinding;
import kg.o.nurtelecom.ui_view.databinding.CreditsShimmerLayoutBinding;

import o.credits.R;

public final class FragmentCreditInfoMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes this same object as swipeRefresh too, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final BalanceCardView balanceView;

  @NonNull
  public final LoaderButton btnGetCredit;

  /**
   * A nested binding rather than a view. It is built by passing the view found under
   * R.id.credits_list_shimmer_view to CompositeCellShimmerPlaceholderBinding.bind, and the
   * included layout's views are reached through it.
   */
  @NonNull
  public final CompositeCellShimmerPlaceholderBinding creditsListShimmerView;

  /**
   * A nested binding built the same way from the view under R.id.credits_shimmer_view.
   */
  @NonNull
  public final CreditsShimmerLayoutBinding creditsShimmerView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTopCardBanner;

  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final RecyclerView rvTopcards;

  /**
   * Not looked up by ID. bind casts the root itself, so this is the same view as rootView.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final TabLayout tabsCredits;

  @NonNull
  public final CardView tlCredits;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BaseCellView viewConfirmWarning;

  @NonNull
  public final BaseCellView viewDocuments;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentCreditInfoMainBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull BalanceCardView balanceView, @NonNull LoaderButton btnGetCredit,
      @NonNull CompositeCellShimmerPlaceholderBinding creditsListShimmerView,
      @NonNull CreditsShimmerLayoutBinding creditsShimmerView, @NonNull CardView cvBanner,
      @NonNull LinearLayout cvContent, @NonNull LinearLayout emptyContainer, @NonNull ImageView ivImage,
      @NonNull ImageView ivTopCardBanner, @NonNull RecyclerView rvCredits,
      @NonNull RecyclerView rvTopcards, @NonNull CustomSwipeToRefresh swipeRefresh,
      @NonNull TabLayout tabsCredits, @NonNull CardView tlCredits, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvText, @NonNull BaseCellView viewConfirmWarning,
      @NonNull BaseCellView viewDocuments) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.btnGetCredit = btnGetCredit;
    this.creditsListShimmerView = creditsListShimmerView;
    this.creditsShimmerView = creditsShimmerView;
    this.cvBanner = cvBanner;
    this.cvContent = cvContent;
    this.emptyContainer = emptyContainer;
    this.ivImage = ivImage;
    this.ivTopCardBanner = ivTopCardBanner;
    this.rvCredits = rvCredits;
    this.rvTopcards = rvTopcards;
    this.swipeRefresh = swipeRefresh;
    this.tabsCredits = tabsCredits;
    this.tlCredits = tlCredits;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.viewConfirmWarning = viewConfirmWarning;
    this.viewDocuments = viewDocuments;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCreditInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. parent then
    // only supplies layout parameters, and bind receives the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_credit_info_main, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditInfoMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below it, and reaching the
    // return at its end means all views were found.
    missingId: {
      // Lookups run in this fixed order and the first missing one ends the search. If both
      // btn_get_credit and toolbar are absent, only btn_get_credit is reported.
      id = R.id.balance_view;
      BalanceCardView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.btn_get_credit;
      LoaderButton btnGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCredit == null) {
        break missingId;
      }

      id = R.id.credits_list_shimmer_view;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View creditsListShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsListShimmerView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind is called before any later
      // ID here is checked.
      CompositeCellShimmerPlaceholderBinding binding_creditsListShimmerView = CompositeCellShimmerPlaceholderBinding.bind(creditsListShimmerView);

      id = R.id.credits_shimmer_view;
      View creditsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsShimmerView == null) {
        break missingId;
      }
      CreditsShimmerLayoutBinding binding_creditsShimmerView = CreditsShimmerLayoutBinding.bind(creditsShimmerView);

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.cv_content;
      LinearLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_top_card_banner;
      ImageView ivTopCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCardBanner == null) {
        break missingId;
      }

      id = R.id.rv_credits;
      RecyclerView rvCredits = ViewBindings.findChildViewById(rootView, id);
      if (rvCredits == null) {
        break missingId;
      }

      id = R.id.rv_topcards;
      RecyclerView rvTopcards = ViewBindings.findChildViewById(rootView, id);
      if (rvTopcards == null) {
        break missingId;
      }

      // Cast rather than looked up, so no ID check applies. It throws ClassCastException if the
      // layout's root is some other type.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.tabs_credits;
      TabLayout tabsCredits = ViewBindings.findChildViewById(rootView, id);
      if (tabsCredits == null) {
        break missingId;
      }

      id = R.id.tl_credits;
      CardView tlCredits = ViewBindings.findChildViewById(rootView, id);
      if (tlCredits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_confirm_warning;
      BaseCellView viewConfirmWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmWarning == null) {
        break missingId;
      }

      id = R.id.view_documents;
      BaseCellView viewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (viewDocuments == null) {
        break missingId;
      }

      // The root is cast again here, and the result is the same object as swipeRefresh.
      return new FragmentCreditInfoMainBinding((CustomSwipeToRefresh) rootView, balanceView,
          btnGetCredit, binding_creditsListShimmerView, binding_creditsShimmerView, cvBanner,
          cvContent, emptyContainer, ivImage, ivTopCardBanner, rvCredits, rvTopcards, swipeRefresh,
          tabsCredits, tlCredits, toolbar, tvText, viewConfirmWarning, viewDocuments);
    }
    // Turns the numeric ID kept from the failed lookup into its resource name, so the message
    // names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
