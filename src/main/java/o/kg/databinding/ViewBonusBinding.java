/*
 * Binds the view_bonus layout, whose root is a LinearLayout, to typed fields for its two
 * AdditionalTextCellView children, its BaseCellView and its DividerView. Both inflate overloads
 * end in bind, and callers can also call bind on a view they already hold. bind looks up each
 * child by id and throws at once if any of them is absent.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;

import o.kg.R;

import view.divider.DividerView;

public final class ViewBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdditionalTextCellView atcvMounth;

  @NonNull
  public final AdditionalTextCellView atcvYear;

  @NonNull
  public final BaseCellView bcvBalance;

  /**
   * Holds the same object as rootView, exposed publicly as the container.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final DividerView containerDivider;

  private ViewBonusBinding(@NonNull LinearLayout rootView, @NonNull AdditionalTextCellView atcvMounth,
      @NonNull AdditionalTextCellView atcvYear, @NonNull BaseCellView bcvBalance,
      @NonNull LinearLayout clContainer, @NonNull DividerView containerDivider) {
    this.rootView = rootView;
    this.atcvMounth = atcvMounth;
    this.atcvYear = atcvYear;
    this.bcvBalance = bcvBalance;
    this.clContainer = clContainer;
    this.containerDivider = containerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and attaching is done by hand on the
    // next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the error
    // below names the first missing view in lookup order.
    missingId: {
      id = R.id.atcv_mounth;
      AdditionalTextCellView atcvMounth = ViewBindings.findChildViewById(rootView, id);
      if (atcvMounth == null) {
        break missingId;
      }

      id = R.id.atcv_year;
      AdditionalTextCellView atcvYear = ViewBindings.findChildViewById(rootView, id);
      if (atcvYear == null) {
        break missingId;
      }

      id = R.id.bcv_balance;
      BaseCellView bcvBalance = ViewBindings.findChildViewById(rootView, id);
      if (bcvBalance == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is needed here, and a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.container_divider;
      DividerView containerDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerDivider == null) {
        break missingId;
      }

      return new ViewBonusBinding((LinearLayout) rootView, atcvMounth, atcvYear, bcvBalance,
          clContainer, containerDivider);
    }
    // Turns the numeric id into its full resource name, so a missing divider gives a message
    // ending in id/container_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
