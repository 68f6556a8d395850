/*
 * Wraps the item_notification_sender layout, whose root is itself an AdditionalTextCellView, with
 * no child views bound. inflate builds the tree and bind only casts the root, so getRoot is the
 * sole handle callers get.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;

import kg.o.nurtelecom.R;

public final class ItemNotificationSenderBinding implements ViewBinding {
  @NonNull
  private final AdditionalTextCellView rootView;

  private ItemNotificationSenderBinding(@NonNull AdditionalTextCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdditionalTextCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSenderBinding bind(@NonNull View rootView) {
    // This is the only check bind performs, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AdditionalTextCellView.
    return new ItemNotificationSenderBinding((AdditionalTextCellView) rootView);
  }
}
