/*
 * Binds the view_phone_status layout by inflating it straight into a parent supplied by the caller
 * and treating that parent as the binding's root. The four views are then found by ID under the
 * parent, and the first one missing ends binding with a NullPointerException naming it.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.R;

public final class ViewPhoneStatusBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever was given to bind, with no cast; after
   * inflate it is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView indicatorStatus;

  @NonNull
  public final TextView labelCategoryNumber;

  @NonNull
  public final TextView phonePrice;

  @NonNull
  public final TextView txtNumberStatus;

  private ViewPhoneStatusBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView indicatorStatus, @NonNull TextView labelCategoryNumber,
      @NonNull TextView phonePrice, @NonNull TextView txtNumberStatus) {
    this.rootView = rootView;
    this.indicatorStatus = indicatorStatus;
    this.labelCategoryNumber = labelCategoryNumber;
    this.phonePrice = phonePrice;
    this.txtNumberStatus = txtNumberStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here
    // explicitly before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored and parent is what gets bound.
    inflater.inflate(R.layout.view_phone_status, parent);
    // Because the lookups cover all of parent's descendants, a view already in parent with one of
    // these IDs may be returned in place of the freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator_status;
      SimpleDraweeView indicatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStatus == null) {
        break missingId;
      }

      id = R.id.label_category_number;
      TextView labelCategoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryNumber == null) {
        break missingId;
      }

      id = R.id.phone_price;
      TextView phonePrice = ViewBindings.findChildViewById(rootView, id);
      if (phonePrice == null) {
        break missingId;
      }

      id = R.id.txt_number_status;
      TextView txtNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberStatus == null) {
        break missingId;
      }

      return new ViewPhoneStatusBinding(rootView, indicatorStatus, labelCategoryNumber, phonePrice,
          txtNumberStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
