/*
 * Binds the fragment_welcome layout to typed fields for a button, an image and two text views
 * under a ConstraintLayout root. The short inflate overload calls the long one with no parent; the
 * long one inflates, optionally attaches, and ends in bind. bind resolves the four children in
 * order. It either returns a fully populated holder or throws for the first id it cannot find, so
 * no field is ever null.
 */
package kg.o.nurtelecom.databinding;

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

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetBonuses;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final TextView tvBonusAgreeTerms;

  @NonNull
  public final TextView tvInfo;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetBonuses, @NonNull ImageView imgBonus,
      @NonNull TextView tvBonusAgreeTerms, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnGetBonuses = btnGetBonuses;
    this.imgBonus = imgBonus;
    this.tvBonusAgreeTerms = tvBonusAgreeTerms;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under this method's
    // control. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the exception, with id naming the
    // absent view. If btn_get_bonuses and tv_info are both missing, only btn_get_bonuses is
    // reported.
    missingId: {
      id = R.id.btn_get_bonuses;
      Button btnGetBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBonuses == null) {
        break missingId;
      }

      id = R.id.img_bonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_agree_terms;
      TextView tvBonusAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnGetBonuses, imgBonus,
          tvBonusAgreeTerms, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
