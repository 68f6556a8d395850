/*
 * Gives typed access to the item_tax_service_info layout: a ConstraintLayout root holding a
 * divider, a label text and a name text. Both inflate paths inflate without attaching, optionally
 * add the result to the parent, then hand the root to bind. bind resolves the three children in
 * order and fails on the first one that is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ItemTaxServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemTaxServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned view is the
    // layout root that bind expects; with attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.item_tax_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, tv_label, tv_name. For example, if tv_label is absent, the break leaves
    // id at R.id.tv_label and the exception message carries that resource's name; tv_name is never
    // searched.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTaxServiceInfoBinding((ConstraintLayout) rootView, divider, tvLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
