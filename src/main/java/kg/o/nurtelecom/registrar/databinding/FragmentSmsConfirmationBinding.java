/*
 * Gives typed access to the fragment_sms_confirmation layout: a root ConstraintLayout plus a
 * Button, a BaseInputView and a timer TextView. Inflation and binding are separate steps, and both
 * inflate overloads finish in bind. bind looks up the three children in a fixed order and refuses
 * to build an instance unless all are present, so fields are never null.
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

public final class FragmentSmsConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the object the caller places on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final BaseInputView fetSms;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; instances exist only through bind after every lookup has succeeded.
   */
  private FragmentSmsConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull BaseInputView fetSms, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btn = btn;
    this.fetSms = fetSms;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // addView below does the adding, and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it is the first missing one: if both
    // fet_sms and tv_timer are absent, fet_sms is reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fet_sms;
      BaseInputView fetSms = ViewBindings.findChildViewById(rootView, id);
      if (fetSms == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once all
      // three views were found.
      return new FragmentSmsConfirmationBinding((ConstraintLayout) rootView, btn, fetSms, tvTimer);
    }
    // The message carries the resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
