/*
 * Binds a ConstraintLayout that holds a single text view, orders. bind requires that id under the
 * given root and throws a NullPointerException naming it otherwise. inflate builds the layout and
 * runs bind on its root.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.gov_service.R;

public final class OwnersIconCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orders;

  /**
   * Keeps the root for getRoot and the one child view.
   */
  private OwnersIconCountViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orders) {
    this.rootView = rootView;
    this.orders = orders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnersIconCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnersIconCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is optional; with attachToParent true the parent must exist, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.owners_icon_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnersIconCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orders;
      TextView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      // A root of another class fails this cast even when orders is present.
      return new OwnersIconCountViewBinding((ConstraintLayout) rootView, orders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
