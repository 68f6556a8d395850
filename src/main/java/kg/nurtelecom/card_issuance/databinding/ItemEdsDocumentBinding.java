/*
 * Binds a FrameLayout root and its agreement view by id. bind throws when that child is missing,
 * so a binding always holds a non-null cbAgreement.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.common.AgreementView;
import kg.nurtelecom.card_issuance.R;

public final class ItemEdsDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgreementView cbAgreement;

  private ItemEdsDocumentBinding(@NonNull FrameLayout rootView, @NonNull AgreementView cbAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching takes layout params from the parent. The view
    // is added only when asked, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eds_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdsDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.cb_agreement;
      AgreementView cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      return new ItemEdsDocumentBinding((FrameLayout) rootView, cbAgreement);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

