/*
 * Gives typed access to the registrar activity layout, whose ConstraintLayout root is exposed both
 * through getRoot() and as clRoot, alongside a FrameLayout container and a registrar toolbar. bind
 * checks the container, then the toolbar, and fails with the resource name of whichever is missing
 * first.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.registrar.R;

import registrar.ui.RegistrarToolbar;

public final class ActivityRegistrarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RegistrarToolbar rtToolbar;

  private ActivityRegistrarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout container,
      @NonNull RegistrarToolbar rtToolbar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.container = container;
    this.rtToolbar = rtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and is done by hand; with attachToParent true and a null
    // parent, addView fails.
    View root = inflater.inflate(R.layout.activity_registrar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself, not a looked-up child, so it can never be reported
      // missing. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rt_toolbar;
      RegistrarToolbar rtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rtToolbar == null) {
        break missingId;
      }

      return new ActivityRegistrarBinding((ConstraintLayout) rootView, clRoot, container,
          rtToolbar);
    }
    // This is reached only through break, so id holds the ID whose lookup returned null. For
    // example, it is R.id.rt_toolbar when the container was found but the toolbar was not.
    // getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
