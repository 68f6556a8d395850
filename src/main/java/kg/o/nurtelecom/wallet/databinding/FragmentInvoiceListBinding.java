/*
 * Binds the invoice list layout, keeping a toolbar and a RecyclerView as final fields beside its
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * ct_toolbar and then rv_invoices, and throws on the first one it cannot find, naming it by
 * resource name.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

public final class FragmentInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvInvoices;

  /**
   * The private constructor is reached only from bind, after both lookups have succeeded.
   */
  private FragmentInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull RecyclerView rvInvoices) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvInvoices = rvInvoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // If the toolbar is missing, id stays R.id.ct_toolbar and rv_invoices is never looked up.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_invoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      return new FragmentInvoiceListBinding((ConstraintLayout) rootView, ctToolbar, rvInvoices);
    }
    // getResourceName supplies the readable id name for the message, and throwing keeps bind from
    // ever returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
