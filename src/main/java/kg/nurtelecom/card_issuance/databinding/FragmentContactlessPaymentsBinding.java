/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes typed references to two
 * IconedButtons, an ImageView and two TextViews. Callers either use inflate, which inflates the
 * layout and then delegates to bind, or call bind on a view they already hold. bind looks up each
 * child by id and stops at the first one that is absent, throwing with its name. Otherwise it
 * builds one instance with every reference set.
 */
package kg.nurtelecom.card_issuance.databinding;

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

import com.fendatro.chili2.view.buttons.IconedButton;

import kg.nurtelecom.card_issuance.R;

public final class FragmentContactlessPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final IconedButton btnPrimary;

  @NonNull
  public final IconedButton btnSecondary;

  @NonNull
  public final ImageView ivCard;

  /**
   * Refers to the same object as the private root field: bind casts the view it receives and
   * passes it twice, so this field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardPan;

  @NonNull
  public final TextView tvDesc;

  private FragmentContactlessPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconedButton btnPrimary, @NonNull IconedButton btnSecondary,
      @NonNull ImageView ivCard, @NonNull ConstraintLayout rootView2, @NonNull TextView tvCardPan,
      @NonNull TextView tvDesc) {
    this.rootView_ = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivCard = ivCard;
    this.rootView = rootView2;
    this.tvCardPan = tvCardPan;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentContactlessPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactlessPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root's layout parameters
    // can be built from it without adding the view; attaching, if asked, happens on the next line.
    // With attachToParent true, parent is dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.fragment_contactless_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactlessPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_primary;
      IconedButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      IconedButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // The root itself fills the rootView field. This cast runs after the first three lookups, so
      // a root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_card_pan;
      TextView tvCardPan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPan == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentContactlessPaymentsBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, ivCard, rootView2, tvCardPan, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
