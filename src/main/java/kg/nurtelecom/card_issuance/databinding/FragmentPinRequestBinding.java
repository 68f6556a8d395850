/*
 * Binds a layout with a ConstraintLayout root to a Button, an ImageView, a toolbar and two
 * TextViews. Both inflate paths end in bind, so every instance has passed the same checks: each of
 * the five ids was found below the root, in the order button, image, toolbar, label, subtitle. A
 * missing one aborts with a NullPointerException naming its resource instead of returning a partly
 * filled object.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

public final class FragmentPinRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final ImageView icLockCardWithPan;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentPinRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAssign,
      @NonNull ImageView icLockCardWithPan, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvLabel, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.icLockCardWithPan = icLockCardWithPan;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as letting
    // the inflater attach. It also keeps root as the inflated view itself, which bind needs; an
    // inflater asked to attach returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_pin_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_assign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.ic_lock_card_with_pan;
      ImageView icLockCardWithPan = ViewBindings.findChildViewById(rootView, id);
      if (icLockCardWithPan == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the creation-pin and promo-card bindings. It is resolved
      // only within this rootView, so a toolbar elsewhere in the window is not picked up.
      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new FragmentPinRequestBinding((ConstraintLayout) rootView, btnAssign, icLockCardWithPan,
          toolbar, tvLabel, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
