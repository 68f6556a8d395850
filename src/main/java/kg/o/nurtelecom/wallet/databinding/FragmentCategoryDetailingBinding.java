/*
 * Gives typed access to the nine views of the fragment_category_detailing layout under a
 * ConstraintLayout root. Callers either use an inflate overload, which builds the tree and passes
 * it to bind, or call bind on a view inflated elsewhere. bind searches for the children in a fixed
 * order and builds the binding only when all of them are found. The first absent view ends the
 * search with a NullPointerException that names its resource.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

import view.item.PieChartTitledView;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate.
 * That guarantees every public field refers to a view found inside rootView.
 */
public final class FragmentCategoryDetailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChartTitledView categoryPieChart;

  @NonNull
  public final FrameLayout flPieChart;

  @NonNull
  public final LinearLayout llHistoryShimmer;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rvHistoryCategories;

  @NonNull
  public final ShimmerFrameLayout sflIconLoading;

  @NonNull
  public final ShimmerFrameLayout sflSubtitle;

  @NonNull
  public final ShimmerFrameLayout sflTitle;

  @NonNull
  public final ShadowLayout slCategoryPieChart;

  private FragmentCategoryDetailingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChartTitledView categoryPieChart, @NonNull FrameLayout flPieChart,
      @NonNull LinearLayout llHistoryShimmer, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rvHistoryCategories, @NonNull ShimmerFrameLayout sflIconLoading,
      @NonNull ShimmerFrameLayout sflSubtitle, @NonNull ShimmerFrameLayout sflTitle,
      @NonNull ShadowLayout slCategoryPieChart) {
    this.rootView = rootView;
    this.categoryPieChart = categoryPieChart;
    this.flPieChart = flPieChart;
    this.llHistoryShimmer = llHistoryShimmer;
    this.llShimmer = llShimmer;
    this.rvHistoryCategories = rvHistoryCategories;
    this.sflIconLoading = sflIconLoading;
    this.sflSubtitle = sflSubtitle;
    this.sflTitle = sflTitle;
    this.slCategoryPieChart = slCategoryPieChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and returns the layout root. Attaching
    // is done separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id at the view that was not
    // found. For example, if only ll_shimmer is absent, the first three lookups succeed and id
    // holds R.id.ll_shimmer when control reaches the throw.
    missingId: {
      id = R.id.category_pie_chart;
      PieChartTitledView categoryPieChart = ViewBindings.findChildViewById(rootView, id);
      if (categoryPieChart == null) {
        break missingId;
      }

      id = R.id.fl_pie_chart;
      FrameLayout flPieChart = ViewBindings.findChildViewById(rootView, id);
      if (flPieChart == null) {
        break missingId;
      }

      id = R.id.ll_history_shimmer;
      LinearLayout llHistoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryShimmer == null) {
        break missingId;
      }

      id = R.id.ll_shimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rv_history_categories;
      RecyclerView rvHistoryCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryCategories == null) {
        break missingId;
      }

      id = R.id.sfl_icon_loading;
      ShimmerFrameLayout sflIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflIconLoading == null) {
        break missingId;
      }

      id = R.id.sfl_subtitle;
      ShimmerFrameLayout sflSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sflSubtitle == null) {
        break missingId;
      }

      id = R.id.sfl_title;
      ShimmerFrameLayout sflTitle = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle == null) {
        break missingId;
      }

      id = R.id.sl_category_pie_chart;
      ShadowLayout slCategoryPieChart = ViewBindings.findChildViewById(rootView, id);
      if (slCategoryPieChart == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The root cast happens last, so a
      // root that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      return new FragmentCategoryDetailingBinding((ConstraintLayout) rootView, categoryPieChart,
          flPieChart, llHistoryShimmer, llShimmer, rvHistoryCategories, sflIconLoading, sflSubtitle,
          sflTitle, slCategoryPieChart);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
