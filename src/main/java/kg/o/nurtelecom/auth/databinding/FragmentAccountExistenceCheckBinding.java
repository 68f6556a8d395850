/*
 * Binds the fragment_account_existence_check layout to typed fields for a ShadowLayout, three
 * BaseCellView cells, an entry button, a MaskedInputView and two TextViews; its ConstraintLayout
 * root also serves as clRoot. inflate produces the tree and delegates to bind. bind resolves eight
 * children by ID in a fixed order, casts the root, and stops with a NullPointerException naming
 * the first absent ID. getRoot and clRoot return the same object.
 */
package kg.o.nurtelecom.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.input.MaskedInputView;

import kg.o.nurtelecom.auth.R;

public final class FragmentAccountExistenceCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout additionalButtons;

  @NonNull
  public final BaseCellView bcvBecomeOSubscriber;

  @NonNull
  public final BaseCellView bcvLanguage;

  @NonNull
  public final BaseCellView bcvMapTerminal;

  @NonNull
  public final Button btnEnter;

  /**
   * Same object as rootView. It is taken from the root rather than from a child lookup, so it has
   * no separate ID check.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaskedInputView mivPhone;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvLink;

  private FragmentAccountExistenceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout additionalButtons, @NonNull BaseCellView bcvBecomeOSubscriber,
      @NonNull BaseCellView bcvLanguage, @NonNull BaseCellView bcvMapTerminal,
      @NonNull Button btnEnter, @NonNull ConstraintLayout clRoot, @NonNull MaskedInputView mivPhone,
      @NonNull TextView tvInputNumber, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.additionalButtons = additionalButtons;
    this.bcvBecomeOSubscriber = bcvBecomeOSubscriber;
    this.bcvLanguage = bcvLanguage;
    this.bcvMapTerminal = bcvMapTerminal;
    this.btnEnter = btnEnter;
    this.clRoot = clRoot;
    this.mivPhone = mivPhone;
    this.tvInputNumber = tvInputNumber;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountExistenceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountExistenceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_account_existence_check, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountExistenceCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the message after the block can name the view that was not
    // found. For example, a layout without tv_link reports tv_link after all seven earlier lookups
    // pass.
    missingId: {
      id = R.id.additional_buttons;
      ShadowLayout additionalButtons = ViewBindings.findChildViewById(rootView, id);
      if (additionalButtons == null) {
        break missingId;
      }

      id = R.id.bcv_become_o_subscriber;
      BaseCellView bcvBecomeOSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (bcvBecomeOSubscriber == null) {
        break missingId;
      }

      id = R.id.bcv_language;
      BaseCellView bcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bcvLanguage == null) {
        break missingId;
      }

      id = R.id.bcv_map_terminal;
      BaseCellView bcvMapTerminal = ViewBindings.findChildViewById(rootView, id);
      if (bcvMapTerminal == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // The root layout itself is the clRoot view
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The cast of the root to ConstraintLayout above runs before these remaining lookups, so a
      // root of another type throws ClassCastException even when later views are missing.
      id = R.id.miv_phone;
      MaskedInputView mivPhone = ViewBindings.findChildViewById(rootView, id);
      if (mivPhone == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through clRoot, as a second
      // reference to the same ConstraintLayout.
      return new FragmentAccountExistenceCheckBinding((ConstraintLayout) rootView, additionalButtons,
          bcvBecomeOSubscriber, bcvLanguage, bcvMapTerminal, btnEnter, clRoot, mivPhone,
          tvInputNumber, tvLink);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
