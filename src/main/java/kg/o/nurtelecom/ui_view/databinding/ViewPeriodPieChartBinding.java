/*
 * Binds a pie chart panel with previous-period and next-period arrows and a date label, rooted in
 * a ConstraintLayout; PieChart is MPAndroidChart's chart view. inflate builds the panel detached,
 * optionally adds it to a parent, and calls bind. bind finds the four children in order and throws
 * when one is missing.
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

import com.github.mikephil.charting.charts.PieChart;

import kg.o.nurtelecom.ui_view.R;

public final class ViewPeriodPieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextPeriod;

  @NonNull
  public final ImageView ivPreviousPeriod;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvChartDate;

  private ViewPeriodPieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNextPeriod, @NonNull ImageView ivPreviousPeriod,
      @NonNull PieChart pieChart, @NonNull TextView tvChartDate) {
    this.rootView = rootView;
    this.ivNextPeriod = ivNextPeriod;
    this.ivPreviousPeriod = ivPreviousPeriod;
    this.pieChart = pieChart;
    this.tvChartDate = tvChartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeriodPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a parentless view; the root's layout_ attributes are not applied until the caller
    // adds the view with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeriodPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the layout params here; attaching is left to the addView below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.view_period_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeriodPieChartBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id. For example, a
    // missing pie_chart after both arrows are found reports R.id.pie_chart and skips
    // tv_chart_date.
    missingId: {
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

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      TextView tvChartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDate == null) {
        break missingId;
      }

      return new ViewPeriodPieChartBinding((ConstraintLayout) rootView, ivNextPeriod,
          ivPreviousPeriod, pieChart, tvChartDate);
    }
    // getResourceName maps the id to "package:type/entry" text for the message, and throws
    // Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
