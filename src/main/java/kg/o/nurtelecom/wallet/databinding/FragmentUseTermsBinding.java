/*
 * Binds the fragment_use_terms layout: a FrameLayout root holding a single AppWebView, useTerms.
 * inflate builds the tree and passes the root to bind. bind resolves use_terms by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.AppWebView;

import kg.o.nurtelecom.wallet.R;

public final class FragmentUseTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppWebView useTerms;

  private FragmentUseTermsBinding(@NonNull FrameLayout rootView, @NonNull AppWebView useTerms) {
    this.rootView = rootView;
    this.useTerms = useTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_use_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup in this block, a break can only mean that use_terms was not found.
    missingId: {
      id = R.id.use_terms;
      // The generic result is cast to AppWebView on assignment, so a view of another class with
      // this id throws ClassCastException instead of taking the null branch.
      AppWebView useTerms = ViewBindings.findChildViewById(rootView, id);
      if (useTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentUseTermsBinding((FrameLayout) rootView, useTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
