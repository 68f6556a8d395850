/*
 * Binds view_titled_pie_chart, a LinearLayout root with an MPAndroidChart PieChart and amount and
 * title texts. Inflation, optional attachment and bind run in that order. bind requires all three
 * children.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;
import kg.o.nurtelecom.ui_view.R;

public final class ViewTitledPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * pieChart is looked up as PieChart; any other view type at pie_chart throws ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ViewTitledPieChartBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view joins it afterwards when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_titled_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitledPieChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run pie_chart, tv_amount, tv_title, and only the first missing one is named in the
      // exception.
      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTitledPieChartBinding((LinearLayout) rootView, pieChart, tvAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
