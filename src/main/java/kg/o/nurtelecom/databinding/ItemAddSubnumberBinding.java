/*
 * Binds the item_add_subnumber layout, a LinearLayout root with an add button and a text view for
 * a subnumber count. inflate builds the tree, and bind fetches the two children. bind fails with a
 * NullPointerException that names whichever id it finds missing first.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class ItemAddSubnumberBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the layout's root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView tvSubnumbersCount;

  private ItemAddSubnumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView tvSubnumbersCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvSubnumbersCount = tvSubnumbersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so inflation never attaches; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_add_subnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSubnumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_subnumbers_count;
      TextView tvSubnumbersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubnumbersCount == null) {
        break missingId;
      }

      // Both children were non-null to get here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemAddSubnumberBinding((LinearLayout) rootView, btnAdd, tvSubnumbersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
