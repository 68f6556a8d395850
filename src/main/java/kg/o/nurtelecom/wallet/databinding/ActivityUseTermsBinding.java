/*
 * Binds the activity_use_terms layout, giving direct access to its toolbar and to the AppWebView
 * named useTerms. bind resolves the toolbar first and then the web view, and the first one missing
 * is named in the thrown exception. When both are found, bind builds an instance rooted at a
 * ConstraintLayout.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.AppWebView;
import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityUseTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar tb;

  @NonNull
  public final AppWebView useTerms;

  private ActivityUseTermsBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar tb,
      @NonNull AppWebView useTerms) {
    this.rootView = rootView;
    this.tb = tb;
    this.useTerms = useTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, so the
    // returned binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_use_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when both views are missing: tb is checked
      // first.
      id = R.id.tb;
      CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.use_terms;
      AppWebView useTerms = ViewBindings.findChildViewById(rootView, id);
      if (useTerms == null) {
        break missingId;
      }

      // ConstraintLayout is the required root type, and the cast throws for any other.
      return new ActivityUseTermsBinding((ConstraintLayout) rootView, tb, useTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
