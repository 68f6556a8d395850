/*
 * Binds the horizontal table message item layout, a ConstraintLayout root with a divider View, an
 * icon ImageView and a value TextView, to typed final fields. inflate builds the root and passes
 * it to bind. bind checks divider, iv_icon and tv_value in order and returns a holder only when
 * all three are found. Otherwise it throws a NullPointerException naming the first ID it could not
 * resolve.
 */
package kg.nurtelecom.chat_engine.databinding;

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

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineItemHorizontalTableMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so no subclass-specific calls are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  private ChatEngineItemHorizontalTableMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivIcon, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemHorizontalTableMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemHorizontalTableMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, since attachToRoot is false.
    View root = inflater.inflate(R.layout.chat_engine_item_horizontal_table_message, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument inflate never takes this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemHorizontalTableMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The order divider, iv_icon, tv_value decides which ID is reported when more than one is
      // missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatEngineItemHorizontalTableMessageBinding((ConstraintLayout) rootView, divider,
          ivIcon, tvValue);
    }
    // Example: divider is present but iv_icon is not. The lookup stops there with id set to
    // iv_icon, and tv_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
