/*
 * Binds the view_payment_detail_action_card_view layout, whose root is a CardView rather than a
 * ConstraintLayout and holds a context icon image and an action text. Both inflate overloads end
 * in bind. bind finds iv_context_icon, then tv_action, and returns a binding over the CardView
 * root, throwing for the first id it cannot find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ViewPaymentDetailActionCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivContextIcon;

  @NonNull
  public final TextView tvAction;

  private ViewPaymentDetailActionCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivContextIcon, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivContextIcon = ivContextIcon;
    this.tvAction = tvAction;
  }

  /**
   * Returns the CardView type, so callers can use card methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDetailActionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDetailActionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params only. Attachment is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_detail_action_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDetailActionCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_context_icon;
      ImageView ivContextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContextIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is cast to CardView only at this point, after both lookups succeed.
      return new ViewPaymentDetailActionCardViewBinding((CardView) rootView, ivContextIcon,
          tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
