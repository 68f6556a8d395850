/*
 * Binds a merge-style layout whose children are inflated straight into a caller-supplied parent,
 * and exposes its container and text view as typed fields. inflate adds the layout's views to
 * parent, then bind treats that same parent as the root. As a result, getRoot returns the caller's
 * own view rather than a newly created one.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

public final class ViewFilledSingleSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvInput;

  private ViewFilledSingleSelectorBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView tvInput) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilledSingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the name "parent" because the layout must be attached
    // somewhere; there is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_filled_single_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilledSingleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, and later views are not searched.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      return new ViewFilledSingleSelectorBinding(rootView, rlContainer, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
