/*
 * Binds the activity_credit_process_flow layout to typed references to the toolbar, the
 * fl_container frame and the ll_placeholder layout. Both inflate overloads build the tree
 * unattached and hand its root to bind. A caller holding an existing tree calls bind directly, so
 * every path ends in the same lookups. bind then fails the same way for any layout missing one of
 * the three ids.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

public final class ActivityCreditProcessFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar chiliToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llPlaceholder;

  private ActivityCreditProcessFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar chiliToolbar, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llPlaceholder) {
    this.rootView = rootView;
    this.chiliToolbar = chiliToolbar;
    this.flContainer = flContainer;
    this.llPlaceholder = llPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditProcessFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditProcessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout's own root
    // rather than the parent. Attaching is done by hand below, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_process_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditProcessFlowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.chiliToolbar;
      ChiliToolbar chiliToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chiliToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here even after all three lookups succeed.
      return new ActivityCreditProcessFlowBinding((ConstraintLayout) rootView, chiliToolbar,
          flContainer, llPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
