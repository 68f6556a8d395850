/*
 * Binds the date-picker form item layout, a LinearLayout root with a label TextView and a helper
 * TextView, to typed final fields. Both inflate overloads end in bind. bind resolves the two
 * children by ID and builds the holder only when both are found. Otherwise it throws and names the
 * first ID it could not find, so a returned binding has every field set.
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

public final class ChatEngineFormItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvLabel;

  private ChatEngineFormItemDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelper, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvHelper = tvHelper;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineFormItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineFormItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent without adding it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.chat_engine_form_item_date_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent. The
      // one-argument inflate passes null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineFormItemDatePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // tvHelper is checked first and tv_label second, which sets which name is reported when both
      // are absent.
      id = R.id.tvHelper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type makes this
      // throw ClassCastException.
      return new ChatEngineFormItemDatePickerBinding((LinearLayout) rootView, tvHelper, tvLabel);
    }
    // id still holds the last ID tried. Example: tvHelper is found but tv_label is not, so the
    // message names tv_label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
