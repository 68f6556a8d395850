/*
 * Binds the container_tax_calculator layout: a ConstraintLayout root with a Button, a FrameLayout,
 * a NestedScrollView and a TextView beneath it. Both inflate overloads funnel into bind, which
 * looks up the four child ids in a fixed order. It returns a binding only when every one is found,
 * and otherwise throws naming the first absent id. The constructor is private, so bind is the only
 * place instances are built.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ContainerTaxCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNavMain;

  @NonNull
  public final FrameLayout flFields;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvTaxResult;

  private ContainerTaxCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNavMain, @NonNull FrameLayout flFields, @NonNull NestedScrollView nsv,
      @NonNull TextView tvTaxResult) {
    this.rootView = rootView;
    this.btnNavMain = btnNavMain;
    this.flFields = flFields;
    this.nsv = nsv;
    this.tvTaxResult = tvTaxResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed to the inflater as false and applied by hand below, so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.container_tax_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTaxCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup stores its id in the local before searching, so the code after the block can
    // report the view that was absent. Example: if btn_nav_main is found but fl_fields is not, id
    // holds R.id.fl_fields and the checks for nsv and tv_tax_result never run.
    missingId: {
      id = R.id.btn_nav_main;
      Button btnNavMain = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMain == null) {
        break missingId;
      }

      id = R.id.fl_fields;
      FrameLayout flFields = ViewBindings.findChildViewById(rootView, id);
      if (flFields == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_tax_result;
      TextView tvTaxResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ContainerTaxCalculatorBinding((ConstraintLayout) rootView, btnNavMain, flFields,
          nsv, tvTaxResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
