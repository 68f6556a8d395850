/*
 * Holds typed references to the extra info fragment layout: input fields for email, an extra phone
 * number and a secret word, plus a title and a button, under a ConstraintLayout root. bind
 * resolves the five children in order and returns a binding only when all are present. Otherwise
 * it throws with the resource name of the first missing one. inflate creates the view tree and
 * then binds it.
 */
package kg.o.nurtelecom.registrar.databinding;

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

import kg.o.nurtelecom.registrar.R;

public final class FragmentExtraInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final BaseInputView fetEmail;

  @NonNull
  public final BaseInputView fetExtraPhoneNumber;

  @NonNull
  public final BaseInputView fetSecretWord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private FragmentExtraInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull BaseInputView fetEmail, @NonNull BaseInputView fetExtraPhoneNumber,
      @NonNull BaseInputView fetSecretWord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.fetEmail = fetEmail;
    this.fetExtraPhoneNumber = fetExtraPhoneNumber;
    this.fetSecretWord = fetSecretWord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching and is then added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is btn, fet_email, fet_extra_phone_number, fet_secret_word, tv_title. With
      // both the email and secret word fields absent, the exception names fet_email.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fet_email;
      BaseInputView fetEmail = ViewBindings.findChildViewById(rootView, id);
      if (fetEmail == null) {
        break missingId;
      }

      id = R.id.fet_extra_phone_number;
      BaseInputView fetExtraPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fetExtraPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fet_secret_word;
      BaseInputView fetSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (fetSecretWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though all children were found.
      return new FragmentExtraInfoBinding((ConstraintLayout) rootView, btn, fetEmail,
          fetExtraPhoneNumber, fetSecretWord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
