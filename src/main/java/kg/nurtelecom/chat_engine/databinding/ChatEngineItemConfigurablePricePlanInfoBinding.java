/*
 * Binds the configurable price plan info item layout, whose LinearLayout root is the only view the
 * holder keeps. Both inflate overloads end in bind. bind has no child IDs to resolve, so it checks
 * the root and casts it.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineItemConfigurablePricePlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatEngineItemConfigurablePricePlanInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemConfigurablePricePlanInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemConfigurablePricePlanInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The check below
    // adds the view when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_engine_item_configurable_price_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemConfigurablePricePlanInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only thing checked. A null root fails here with
    // the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ChatEngineItemConfigurablePricePlanInfoBinding((LinearLayout) rootView);
  }
}
