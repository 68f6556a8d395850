/*
 * Binds one item_selectable_price_plan view: a LinearLayout root with choose and detail buttons, a
 * values FrameLayout and a title. inflate produces the view, and bind resolves the four children
 * in a fixed order. bind returns a binding only when all four children are present, so each public
 * field is non-null once the binding is constructed.
 */
package welradex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welradex.chat.R;

public final class ItemSelectablePricePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final FrameLayout flValues;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectablePricePlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnChoose,
      @NonNull Button btnDetail, @NonNull FrameLayout flValues, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnDetail = btnDetail;
    this.flValues = flValues;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectablePricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectablePricePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent. Attachment happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selectable_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectablePricePlanBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception below.
    int id;
    // A missing child breaks out with id left at that child. For example, with btn_choose and
    // btn_detail present but fl_values absent, the message names fl_values and tv_title is never
    // looked up.
    missingId: {
      id = R.id.btn_choose;
      Button btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.fl_values;
      FrameLayout flValues = ViewBindings.findChildViewById(rootView, id);
      if (flValues == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws a
      // ClassCastException here.
      return new ItemSelectablePricePlanBinding((LinearLayout) rootView, btnChoose, btnDetail,
          flValues, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
