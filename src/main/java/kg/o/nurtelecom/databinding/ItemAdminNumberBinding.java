/*
 * Binds the item_admin_number layout, a FrameLayout root wrapping one NavigatorRowView under the
 * id nrv_sub_numbers. inflate creates the tree from the resource and can attach it to a parent.
 * bind resolves the single child and either returns a binding or throws a NullPointerException
 * whose message carries the resource name of nrv_sub_numbers.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import core.custom.NavigatorRowView;
import kg.o.nurtelecom.R;

public final class ItemAdminNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NavigatorRowView nrvSubNumbers;

  private ItemAdminNumberBinding(@NonNull FrameLayout rootView, @NonNull NavigatorRowView nrvSubNumbers) {
    this.rootView = rootView;
    this.nrvSubNumbers = nrvSubNumbers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nrv_sub_numbers;
      // The lookup searches the root's descendants and casts the result to NavigatorRowView, so
      // the view carrying this id must be of that class.
      NavigatorRowView nrvSubNumbers = ViewBindings.findChildViewById(rootView, id);
      if (nrvSubNumbers == null) {
        break missingId;
      }

      return new ItemAdminNumberBinding((FrameLayout) rootView, nrvSubNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

