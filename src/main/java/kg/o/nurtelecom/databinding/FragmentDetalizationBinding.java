/*
 * Binds the views of the detalization layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when all eleven
 * are found. If one is missing, it throws with the name of the first absent ID. The holder keeps
 * nothing but final view references, so it stays valid only as long as the inflated view tree it
 * was built from.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.github.mikephil.charting.charts.PieChart;

import kg.o.nurtelecom.R;

public final class FragmentDetalizationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. In this class it is the same object as
   * clRootView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it always refers to the
   * same NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView clRootView;

  @NonNull
  public final CardView cvChartContainer;

  @NonNull
  public final ShadowLayout cvShimmer;

  @NonNull
  public final ShadowLayout cvSpendings;

  @NonNull
  public final ImageView ivNextPeriod;

  @NonNull
  public final ImageView ivPreviousPeriod;

  @NonNull
  public final LinearLayout llSpendings;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AdditionalTextCellView rowCompleteHistory;

  @NonNull
  public final AdditionalTextCellView rowOrderFullDetalization;

  @NonNull
  public final RecyclerView rvSpendings;

  @NonNull
  public final TextView tvChartDate;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentDetalizationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clRootView, @NonNull CardView cvChartContainer,
      @NonNull ShadowLayout cvShimmer, @NonNull ShadowLayout cvSpendings,
      @NonNull ImageView ivNextPeriod, @NonNull ImageView ivPreviousPeriod,
      @NonNull LinearLayout llSpendings, @NonNull PieChart pieChart,
      @NonNull AdditionalTextCellView rowCompleteHistory,
      @NonNull AdditionalTextCellView rowOrderFullDetalization, @NonNull RecyclerView rvSpendings,
      @NonNull TextView tvChartDate) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.cvChartContainer = cvChartContainer;
    this.cvShimmer = cvShimmer;
    this.cvSpendings = cvSpendings;
    this.ivNextPeriod = ivNextPeriod;
    this.ivPreviousPeriod = ivPreviousPeriod;
    this.llSpendings = llSpendings;
    this.pieChart = pieChart;
    this.rowCompleteHistory = rowCompleteHistory;
    this.rowOrderFullDetalization = rowOrderFullDetalization;
    this.rvSpendings = rvSpendings;
    this.tvChartDate = tvChartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and then adds the root by hand. A non-null
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalizationBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
    // ClassCastException rather than the missing-view error.
    NestedScrollView clRootView = (NestedScrollView) rootView;

    // Holds the ID of the lookup in progress, so that after a break the code below the block can
    // report exactly which view was absent.
    int id;
    // Each null check breaks out of this labeled block, and only the final return leaves it
    // normally. Reaching the lines after the block therefore always means a required view is
    // missing.
    missingId: {
      id = R.id.cv_chart_container;
      // Searches the views under rootView; null means the layout has no view with this ID there.
      CardView cvChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChartContainer == null) {
        break missingId;
      }

      id = R.id.cv_shimmer;
      ShadowLayout cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
        break missingId;
      }

      id = R.id.cv_spendings;
      ShadowLayout cvSpendings = ViewBindings.findChildViewById(rootView, id);
      if (cvSpendings == null) {
        break missingId;
      }

      id = R.id.iv_next_period;
      ImageView ivNextPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPeriod == null) {
        break missingId;
      }

      id = R.id.iv_previous_period;
      ImageView ivPreviousPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPeriod == null) {
        break missingId;
      }

      id = R.id.ll_spendings;
      LinearLayout llSpendings = ViewBindings.findChildViewById(rootView, id);
      if (llSpendings == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.row_complete_history;
      AdditionalTextCellView rowCompleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (rowCompleteHistory == null) {
        break missingId;
      }

      id = R.id.row_order_full_detalization;
      AdditionalTextCellView rowOrderFullDetalization = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderFullDetalization == null) {
        break missingId;
      }

      id = R.id.rv_spendings;
      RecyclerView rvSpendings = ViewBindings.findChildViewById(rootView, id);
      if (rvSpendings == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      TextView tvChartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast again here for the root
      // field, so root and clRootView end up as one object.
      return new FragmentDetalizationBinding((NestedScrollView) rootView, clRootView,
          cvChartContainer, cvShimmer, cvSpendings, ivNextPeriod, ivPreviousPeriod, llSpendings,
          pieChart, rowCompleteHistory, rowOrderFullDetalization, rvSpendings, tvChartDate);
    }
    // Turns the numeric ID into its full resource name in the form package:type/entry. For
    // example, if the pie chart lookup failed, the message reads "Missing required view with ID:
    // kg.o.nurtelecom:id/pie_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
