/*
 * Binds the layout fragment_order_detalziation, a LinearLayout root with eight required children,
 * to typed final fields. inflate produces the root view and hands it to bind, which looks up the
 * children one by one in a fixed order. The first lookup that returns null stops the search and
 * causes a NullPointerException naming that ID. A returned binding therefore has every field
 * non-null, and clRootView refers to the same object as the root.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

/**
 * View binding class
 * @see R.layout#fragment_order_detalziation
 */
public final class FragmentOrderDetalziationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final Button btnOrder;

  /**
   * Holds the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout clRootView;

  @NonNull
  public final BaseInputView etEmail;

  @NonNull
  public final LinearLayout llTextViews;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView periodPicker;

  @NonNull
  public final TextView tvChooseFormat;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only way in, after every child has been found.
   */
  private FragmentOrderDetalziationBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull Button btnOrder, @NonNull LinearLayout clRootView,
      @NonNull BaseInputView etEmail, @NonNull LinearLayout llTextViews,
      @NonNull TextView message, @NonNull TextView periodPicker,
      @NonNull TextView tvChooseFormat, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.action = action;
    this.btnOrder = btnOrder;
    this.clRootView = clRootView;
    this.etEmail = etEmail;
    this.llTextViews = llTextViews;
    this.message = message;
    this.periodPicker = periodPicker;
    this.tvChooseFormat = tvChooseFormat;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetalziationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetalziationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent. Attaching is then done by
    // hand, so bind still receives the layout root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_detalziation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetalziationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a break out of this block lands at the throw
    // below with the ID that was just missing. Only the first missing view is reported: if both
    // et_email and message are absent, the error names et_email.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the root's descendants and yields null when no view carries
      // that ID.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot break out, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout clRootView = (LinearLayout) rootView;

      id = R.id.et_email;
      BaseInputView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_text_views;
      LinearLayout llTextViews = ViewBindings.findChildViewById(rootView, id);
      if (llTextViews == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.period_picker;
      TextView periodPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodPicker == null) {
        break missingId;
      }

      id = R.id.tv_choose_format;
      TextView tvChooseFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFormat == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentOrderDetalziationBinding((LinearLayout) rootView, action, btnOrder,
          clRootView, etEmail, llTextViews, message, periodPicker, tvChooseFormat, tvDescription);
    }
    // getResourceName converts the failed ID into its full resource name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
