/*
 * Wraps the fragment_confirmation_result layout and exposes its confirm button, toolbar, status
 * image and status description as typed fields. The inflate overloads create the view tree and
 * pass its root to bind, which resolves the four children in a fixed order. If any child is
 * missing, bind throws instead of returning a partial binding. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package kg.nurtelecom.subscriptions.databinding;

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

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.subscriptions.R;

public final class FragmentConfirmationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatusDescription;

  private FragmentConfirmationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ChiliToolbar ctToolbar, @NonNull ImageView ivStatus,
      @NonNull TextView tvStatusDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctToolbar = ctToolbar;
    this.ivStatus = ivStatus;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters. Attaching is a
    // separate step so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_confirmation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, ct_toolbar, iv_status, tv_status_description, and only
    // the first missing one is reported. For example, if the button and toolbar exist but
    // iv_status does not, id equals R.id.iv_status at the break.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_description;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentConfirmationResultBinding((ConstraintLayout) rootView, btnConfirm,
          ctToolbar, ivStatus, tvStatusDescription);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
