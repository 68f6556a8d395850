/*
 * Wraps the chili_view_additional_double_buttons layout, a LinearLayout root holding two Buttons
 * with ids btn_first and btn_second. Inflation always goes through bind. bind resolves both
 * buttons in that order and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewAdditionalDoubleButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind returns only after both lookups succeed.
   */
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  private ChiliViewAdditionalDoubleButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirst, @NonNull Button btnSecond) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewAdditionalDoubleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewAdditionalDoubleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. With null and true, addView is called
    // on null.
    View root = inflater.inflate(R.layout.chili_view_additional_double_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewAdditionalDoubleButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      // Reached only when btn_first was found. Overwriting id here keeps the error message
      // pointing at the lookup that failed.
      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      return new ChiliViewAdditionalDoubleButtonsBinding((LinearLayout) rootView, btnFirst,
          btnSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
