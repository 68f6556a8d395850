/*
 * Binds a layout with a LinearLayout root, a FrameLayout container, a cancel image button and an
 * image view, giving each a typed field. bind finds the three children by id and builds the
 * instance only if all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ImageView ivSheetRectangle;

  /**
   * Private, so bind is the only creator and passes in only non-null views.
   */
  private FragmentPaymentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageButton ibtnCancel,
      @NonNull ImageView ivSheetRectangle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ibtnCancel = ibtnCancel;
    this.ivSheetRectangle = ivSheetRectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes LayoutInflater return the LinearLayout root itself, which
    // bind casts. Attachment then happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // If fl_container is found but ibtn_cancel is not, the second check breaks out with id set to
    // R.id.ibtn_cancel. iv_sheet_rectangle is never searched, and the throw below names
    // ibtn_cancel.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once all children were found.
      return new FragmentPaymentTipsBinding((LinearLayout) rootView, flContainer, ibtnCancel,
          ivSheetRectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
