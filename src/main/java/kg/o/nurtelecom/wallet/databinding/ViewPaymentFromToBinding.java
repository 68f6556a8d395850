/*
 * Binds the view_payment_from_to layout: a CardView holding two PaymentDetailSourceView panels
 * named source and target, an arrow image with its anchor view, and two plain views, first_part
 * and second_part. Both inflate overloads end in bind, which finds all six children in order and
 * builds the binding, or throws naming the first missing id. arrowAnchor, firstPart and secondPart
 * are typed as plain View, so any view class under those ids is accepted.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import wallet.custom.PaymentDetailSourceView;

public final class ViewPaymentFromToBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View arrowAnchor;

  @NonNull
  public final View firstPart;

  @NonNull
  public final View secondPart;

  /**
   * source and target share one view class and differ only by the id bind finds them under.
   */
  @NonNull
  public final PaymentDetailSourceView source;

  @NonNull
  public final PaymentDetailSourceView target;

  private ViewPaymentFromToBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull View arrowAnchor, @NonNull View firstPart, @NonNull View secondPart,
      @NonNull PaymentDetailSourceView source, @NonNull PaymentDetailSourceView target) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowAnchor = arrowAnchor;
    this.firstPart = firstPart;
    this.secondPart = secondPart;
    this.source = source;
    this.target = target;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentFromToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.view_payment_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentFromToBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrow, arrow_anchor, first_part, second_part, source, target, with id set before
    // each. A missing source therefore leaves id at R.id.source once the four earlier lookups have
    // passed.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_anchor;
      View arrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnchor == null) {
        break missingId;
      }

      id = R.id.first_part;
      View firstPart = ViewBindings.findChildViewById(rootView, id);
      if (firstPart == null) {
        break missingId;
      }

      id = R.id.second_part;
      View secondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondPart == null) {
        break missingId;
      }

      id = R.id.source;
      PaymentDetailSourceView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.target;
      PaymentDetailSourceView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      return new ViewPaymentFromToBinding((CardView) rootView, arrow, arrowAnchor, firstPart,
          secondPart, source, target);
    }
    // Reached only via a break; the remembered id becomes a package:id/name string in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
