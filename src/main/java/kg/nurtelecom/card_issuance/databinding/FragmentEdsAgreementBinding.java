/*
 * Gives typed access to a layout whose LinearLayout root contains a Button, a toolbar and a
 * RecyclerView. inflate produces the root and defers to bind, which resolves the three children in
 * order and throws a NullPointerException naming the first one that is absent. Success yields one
 * instance whose fields never change.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

public final class FragmentEdsAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenCard;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvTerms;

  private FragmentEdsAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenCard,
      @NonNull ChiliToolbar ctToolbar, @NonNull RecyclerView rvTerms) {
    this.rootView = rootView;
    this.btnOpenCard = btnOpenCard;
    this.ctToolbar = ctToolbar;
    this.rvTerms = rvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eds_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdsAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open_card;
      // Lookup order is btn_open_card, ct_toolbar, rv_terms. If both the toolbar and the list were
      // missing, only ct_toolbar would be named, because the block exits on the first null.
      Button btnOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCard == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the declared return
      // type of getRoot().
      return new FragmentEdsAgreementBinding((LinearLayout) rootView, btnOpenCard, ctToolbar,
          rvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
