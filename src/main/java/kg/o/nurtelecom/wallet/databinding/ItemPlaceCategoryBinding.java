/*
 * Binds the item_place_category layout: a ConstraintLayout root with a notification image, a
 * remotely loadable icon, a title and an amount text. Callers get a binding either from inflate,
 * which creates the views and delegates, or from bind on an existing view. bind resolves the four
 * children in a fixed order, and the first missing one stops it with an exception.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

public final class ItemPlaceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  private ItemPlaceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNotification, @NonNull SimpleDraweeView icon, @NonNull TextView title,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.icNotification = icNotification;
    this.icon = icon;
    this.title = title;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added afterwards only if attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_place_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_notification;
      ImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon is a SimpleDraweeView rather than a plain ImageView, so the layout must declare
      // that exact class under this id or the typed assignment fails with ClassCastException.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ItemPlaceCategoryBinding((ConstraintLayout) rootView, icNotification, icon, title,
          tvAmount);
    }
    // For example, if ic_notification, icon and title exist but tv_amount does not, id holds
    // R.id.tv_amount and its full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
