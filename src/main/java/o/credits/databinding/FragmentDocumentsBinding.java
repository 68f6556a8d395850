/*
 * Holds the confirm button, toolbar, agreements RecyclerView and description text of the documents
 * layout. inflate creates the layout from R.layout.fragment_documents and passes its root to bind.
 * bind checks the four child IDs one after another and throws on the first that is not found. Only
 * a complete set of views reaches the private constructor. The root is kept as a ConstraintLayout
 * for getRoot().
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChiliToolbar ctLayout;

  @NonNull
  public final RecyclerView rvAgreements;

  @NonNull
  public final TextView tvApplicationDescription;

  /**
   * Private, so instances only come from bind, after all four lookups have succeeded.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ChiliToolbar ctLayout, @NonNull RecyclerView rvAgreements,
      @NonNull TextView tvApplicationDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctLayout = ctLayout;
    this.rvAgreements = rvAgreements;
    this.tvApplicationDescription = tvApplicationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, which keeps the returned view equal to
    // the layout root that bind expects. A later addView on a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and lands on the error path, with id holding the ID
    // that failed.
    missingId: {
      // The check order is btn_confirm, ct_layout, rv_agreements, tv_application_description. With
      // ct_layout and rv_agreements both missing, only ct_layout is named.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_layout;
      ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.rv_agreements;
      RecyclerView rvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_application_description;
      TextView tvApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDescription == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even when every
      // child was found.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, btnConfirm, ctLayout,
          rvAgreements, tvApplicationDescription);
    }
    // The kept ID is converted to its resource name, so the exception says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
