/*
 * Binds the item_postpaid_group_detalization layout, whose root RelativeLayout is the only view it
 * exposes. For this reason, bind searches for no children: it rejects a null view and stores that
 * same view both as the root and as layoutDetalizatation.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.R;

public final class ItemPostpaidGroupDetalizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDetalizatation;

  private ItemPostpaidGroupDetalizationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDetalizatation) {
    this.rootView = rootView;
    this.layoutDetalizatation = layoutDetalizatation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostpaidGroupDetalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostpaidGroupDetalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_postpaid_group_detalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostpaidGroupDetalizationBinding bind(@NonNull View rootView) {
    // This explicit check throws with the message "rootView", because no child lookup exists to
    // fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutDetalizatation and the root are one object. A root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout layoutDetalizatation = (RelativeLayout) rootView;

    return new ItemPostpaidGroupDetalizationBinding((RelativeLayout) rootView,
        layoutDetalizatation);
  }
}
