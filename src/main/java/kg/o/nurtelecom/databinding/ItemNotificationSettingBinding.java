/*
 * Wraps the item_notification_setting layout, whose root is a ToggleCellView, with no child views
 * bound. Both inflate overloads reach bind, which checks for null and casts the root, so getRoot
 * returns that toggle cell directly.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.cells.ToggleCellView;

import kg.o.nurtelecom.R;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ToggleCellView rootView;

  private ItemNotificationSettingBinding(@NonNull ToggleCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ToggleCellView fails here with ClassCastException.
    return new ItemNotificationSettingBinding((ToggleCellView) rootView);
  }
}
