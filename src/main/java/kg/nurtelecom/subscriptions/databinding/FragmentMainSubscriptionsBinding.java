/*
 * Wraps the fragment_main_subscriptions layout and exposes its toolbar and subscriptions
 * RecyclerView as typed fields. inflate builds the view tree and delegates to bind. bind finds
 * both children under the root and throws a NullPointerException naming the first one it cannot
 * find. A binding is therefore never built with a null field.
 */
package kg.nurtelecom.subscriptions.databinding;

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

import kg.nurtelecom.subscriptions.R;

public final class FragmentMainSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvSubscriptions;

  private FragmentMainSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull RecyclerView rvSubscriptions) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvSubscriptions = rvSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when attachToParent is true, the root is added to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_main_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on the break, it names the view that failed. If
    // rv_subscriptions alone is missing, the message names rv_subscriptions, not ct_toolbar.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; inflating a layout with another root type would fail
      // with ClassCastException at this point.
      return new FragmentMainSubscriptionsBinding((ConstraintLayout) rootView, ctToolbar,
          rvSubscriptions);
    }
    // This runs only after a break; successful binding returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
