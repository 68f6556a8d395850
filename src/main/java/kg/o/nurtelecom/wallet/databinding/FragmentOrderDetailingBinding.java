/*
 * Binds the fragment_order_detailing layout, whose root is a ScrollView, to typed fields that
 * include custom BaseInputView and FilledSingleSelector children. inflate builds the tree and
 * hands the root to bind. bind looks up eight children by ID in a fixed order and throws, naming
 * the first one it cannot find. svScroll is never looked up: it is the root cast to ScrollView, so
 * svScroll and getRoot() return the same object.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.wallet.R;

import view.input.FilledSingleSelector;

public final class FragmentOrderDetailingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final BaseInputView etEmailInput;

  @NonNull
  public final FilledSingleSelector fileType;

  @NonNull
  public final ConstraintLayout llTextViews;

  @NonNull
  public final TextView message;

  @NonNull
  public final FilledSingleSelector period;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvDescription;

  /**
   * Takes rootView and svScroll as separate parameters, but bind passes the same view for both.
   */
  private FragmentOrderDetailingBinding(@NonNull ScrollView rootView, @NonNull TextView action,
      @NonNull Button btnOrder, @NonNull BaseInputView etEmailInput,
      @NonNull FilledSingleSelector fileType, @NonNull ConstraintLayout llTextViews,
      @NonNull TextView message, @NonNull FilledSingleSelector period, @NonNull ScrollView svScroll,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.action = action;
    this.btnOrder = btnOrder;
    this.etEmailInput = etEmailInput;
    this.fileType = fileType;
    this.llTextViews = llTextViews;
    this.message = message;
    this.period = period;
    this.svScroll = svScroll;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below with addView, so this call returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break exits this block with id left at the lookup that failed, and the code after the
    // block turns it into the error. The lookups run action, btn_order, et_email_input, file_type,
    // ll_text_views, message, period, tv_description. So if both period and tv_description are
    // absent, the error names period and tv_description is never tried.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.et_email_input;
      BaseInputView etEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInput == null) {
        break missingId;
      }

      id = R.id.file_type;
      FilledSingleSelector fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.ll_text_views;
      ConstraintLayout llTextViews = ViewBindings.findChildViewById(rootView, id);
      if (llTextViews == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.period;
      FilledSingleSelector period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is the scroll view. The cast
      // throws ClassCastException if the inflated root is some other type.
      ScrollView svScroll = (ScrollView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the root and once as svScroll.
      return new FragmentOrderDetailingBinding((ScrollView) rootView, action, btnOrder, etEmailInput,
          fileType, llTextViews, message, period, svScroll, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
