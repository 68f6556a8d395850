/*
 * Binds the activity_request_new_service layout: a request button, a toolbar, a card and two input
 * views under a ConstraintLayout root. Both inflate overloads inflate unattached, optionally add
 * the root to the parent, and hand it to bind. bind checks the five children in a fixed order and
 * builds the binding only if all exist. Otherwise the first missing id becomes a
 * NullPointerException carrying its resource name.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.input.MultilineInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

/**
 * All view fields are final and assigned once in the private constructor; instances come only from
 * inflate or bind.
 */
public final class ActivityRequestNewServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ChiliToolbar cvToolbar;

  @NonNull
  public final CardView inpBgr;

  @NonNull
  public final MultilineInputView inpComment;

  @NonNull
  public final BaseInputView inpServiceName;

  private ActivityRequestNewServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequest, @NonNull ChiliToolbar cvToolbar, @NonNull CardView inpBgr,
      @NonNull MultilineInputView inpComment, @NonNull BaseInputView inpServiceName) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.cvToolbar = cvToolbar;
    this.inpBgr = inpBgr;
    this.inpComment = inpComment;
    this.inpServiceName = inpServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added manually; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_new_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestNewServiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, leaving id on that view and skipping
    // construction.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cv_toolbar;
      ChiliToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.inp_bgr;
      CardView inpBgr = ViewBindings.findChildViewById(rootView, id);
      if (inpBgr == null) {
        break missingId;
      }

      id = R.id.inp_comment;
      MultilineInputView inpComment = ViewBindings.findChildViewById(rootView, id);
      if (inpComment == null) {
        break missingId;
      }

      id = R.id.inp_service_name;
      BaseInputView inpServiceName = ViewBindings.findChildViewById(rootView, id);
      if (inpServiceName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityRequestNewServiceBinding((ConstraintLayout) rootView, btnRequest, cvToolbar,
          inpBgr, inpComment, inpServiceName);
    }
    // For example, if btn_request and cv_toolbar are found but inp_bgr is not, id equals
    // R.id.inp_bgr and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
