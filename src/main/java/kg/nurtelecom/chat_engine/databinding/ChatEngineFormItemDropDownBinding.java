/*
 * Binds the drop-down form item layout, a LinearLayout root with one label TextView, to a typed
 * holder. Both inflate overloads end in bind. bind looks up tv_label and builds the holder only
 * when it is found; otherwise it throws a NullPointerException naming that ID.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineFormItemDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ChatEngineFormItemDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineFormItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineFormItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false. Adding the
    // view to the parent is left to the check below.
    View root = inflater.inflate(R.layout.chat_engine_form_item_drop_down, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The one-argument overload passes null and false, so it skips
      // this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineFormItemDropDownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatEngineFormItemDropDownBinding((LinearLayout) rootView, tvLabel);
    }
    // With a single lookup, this path can only be reached for tv_label, so the message always
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
