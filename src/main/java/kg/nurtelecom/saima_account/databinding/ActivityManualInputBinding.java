/*
 * Binds the views of the activity_manual_input layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up btn, ctbTitle and fetAddress by id. bind then
 * either returns a binding holding all three or throws, naming the first view it could not find.
 * Callers take getRoot as the content and read the public fields afterwards.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import core.custom.CustomToolbar;

import kg.nurtelecom.saima_account.R;

public final class ActivityManualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final BaseInputView fetAddress;

  /**
   * Private, so bind is the only way to get an instance, and every view passed in here has already
   * been checked as non-null.
   */
  private ActivityManualInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull CustomToolbar ctbTitle, @NonNull BaseInputView fetAddress) {
    this.rootView = rootView;
    this.btn = btn;
    this.ctbTitle = ctbTitle;
    this.fetAddress = fetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so a given parent only lends layout
    // parameters. Attaching is done by hand below, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Lookups run in this order. If btn is found but ctb_title is not, id still holds ctb_title
      // at the break, and that name is the one reported.
      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.fet_address;
      BaseInputView fetAddress = ViewBindings.findChildViewById(rootView, id);
      if (fetAddress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all three lookups have passed.
      return new ActivityManualInputBinding((ConstraintLayout) rootView, btn, ctbTitle, fetAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
