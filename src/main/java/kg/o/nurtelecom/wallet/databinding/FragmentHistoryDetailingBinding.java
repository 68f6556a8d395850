/*
 * Binds the history detailing layout: it finds the pie chart, the list and the order-report
 * navigator once and keeps them as final fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the three ids in order and throws NullPointerException
 * naming the first absent one, so an instance exists only when every view is present.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import view.item.PeriodPieChartView;
import view.item.TitleNavigatorView;

public final class FragmentHistoryDetailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeriodPieChartView ppcvPieChart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleNavigatorView tnvOrderReport;

  private FragmentHistoryDetailingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeriodPieChartView ppcvPieChart, @NonNull RecyclerView rvList,
      @NonNull TitleNavigatorView tnvOrderReport) {
    this.rootView = rootView;
    this.ppcvPieChart = ppcvPieChart;
    this.rvList = rvList;
    this.tnvOrderReport = tnvOrderReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind;
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // On any null, break leaves id at the failed lookup, e.g. R.id.rv_list when only the list is
    // missing, and control falls through to the throw.
    missingId: {
      id = R.id.ppcv_pie_chart;
      PeriodPieChartView ppcvPieChart = ViewBindings.findChildViewById(rootView, id);
      if (ppcvPieChart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tnv_order_report;
      TitleNavigatorView tnvOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (tnvOrderReport == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, an error
      // distinct from the missing-child one.
      return new FragmentHistoryDetailingBinding((ConstraintLayout) rootView, ppcvPieChart, rvList,
          tnvOrderReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
