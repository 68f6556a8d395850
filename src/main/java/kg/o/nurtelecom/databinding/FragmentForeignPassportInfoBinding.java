/*
 * Binds the send button, the passport number input, two layout guidelines and three text views of
 * the foreign passport layout. bind requires every one of these seven views, the guidelines and
 * plain labels included, and checks them in a fixed order. If any is absent, it throws with that
 * view's resource name, so removing a guideline or label from the layout breaks binding too.
 * inflate only loads the layout, optionally attaches it, and delegates to bind.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

public final class FragmentForeignPassportInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final BaseInputView fetPassportNum;

  /**
   * Required like the other views, although a guideline draws nothing: if the layout loses
   * guideline7, bind throws.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, and reached only from bind once all seven references are known to be non-null.
   */
  private FragmentForeignPassportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull BaseInputView fetPassportNum,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.fetPassportNum = fetPassportNum;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeignPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_foreign_passport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeignPassportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id before searching, so the break path reports the ID of the
    // failed search. For example, if only textView6 is missing, the first five lookups pass and
    // the message names textView6.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.fet_passport_num;
      BaseInputView fetPassportNum = ViewBindings.findChildViewById(rootView, id);
      if (fetPassportNum == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // Guideline is found by ID like any other child view, so it must sit under rootView for the
      // lookup to succeed.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the seven lookups have passed.
      return new FragmentForeignPassportInfoBinding((ConstraintLayout) rootView, btnSend,
          fetPassportNum, guideline7, guideline8, textView4, textView6, textView7);
    }
    // Resolves the numeric ID to a resource name such as kg.o.nurtelecom:id/btn_send, so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
