/*
 * Binds fragment_request_saima, a ConstraintLayout with a title, a button, three BaseInputView
 * fields and one MaskedInputView. The inflate overloads produce the tree and hand it to bind,
 * which resolves the children by id in field order. bind takes rootLayout from the root itself and
 * throws a NullPointerException naming the first absent id.
 */
package kg.nurtelecom.saima_account.databinding;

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

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.input.MaskedInputView;

import kg.nurtelecom.saima_account.R;

public final class FragmentRequestSaimaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplication;

  @NonNull
  public final BaseInputView fetName;

  @NonNull
  public final MaskedInputView fetNumber;

  @NonNull
  public final BaseInputView fetPatronimyc;

  @NonNull
  public final BaseInputView fetSurname;

  /**
   * Same object as rootView: bind casts the root into both, so no separate view with this id is
   * looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRequestTitle;

  private FragmentRequestSaimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplication, @NonNull BaseInputView fetName,
      @NonNull MaskedInputView fetNumber, @NonNull BaseInputView fetPatronimyc,
      @NonNull BaseInputView fetSurname, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnApplication = btnApplication;
    this.fetName = fetName;
    this.fetNumber = fetNumber;
    this.fetPatronimyc = fetPatronimyc;
    this.fetSurname = fetSurname;
    this.rootLayout = rootLayout;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestSaimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSaimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_request_saima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSaimaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_application;
      Button btnApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnApplication == null) {
        break missingId;
      }

      id = R.id.fet_name;
      BaseInputView fetName = ViewBindings.findChildViewById(rootView, id);
      if (fetName == null) {
        break missingId;
      }

      id = R.id.fet_number;
      // A view with this id that is not a MaskedInputView fails with ClassCastException at this
      // assignment, not through the missing-id path.
      MaskedInputView fetNumber = ViewBindings.findChildViewById(rootView, id);
      if (fetNumber == null) {
        break missingId;
      }

      id = R.id.fet_patronimyc;
      BaseInputView fetPatronimyc = ViewBindings.findChildViewById(rootView, id);
      if (fetPatronimyc == null) {
        break missingId;
      }

      id = R.id.fet_surname;
      BaseInputView fetSurname = ViewBindings.findChildViewById(rootView, id);
      if (fetSurname == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because child searches never match the root. This
      // cast runs between the surname and title lookups, so a root of the wrong type fails before
      // tv_request_title is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; the root is passed as both rootView and
      // rootLayout.
      return new FragmentRequestSaimaBinding((ConstraintLayout) rootView, btnApplication, fetName,
          fetNumber, fetPatronimyc, fetSurname, rootLayout, tvRequestTitle);
    }
    // The id still holds the value from the failed lookup, so the message names that resource, for
    // example one ending in id/fet_surname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
