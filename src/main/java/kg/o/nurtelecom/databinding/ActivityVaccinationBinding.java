/*
 * Binds the vaccination screen layout: a ConstraintLayout root holding a custom toolbar and a
 * FragmentContainerView that hosts fragments. inflate builds R.layout.activity_vaccination and
 * hands it to bind. bind looks up cv_toolbar and then fragment_container, and creates the binding
 * only if both exist.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityVaccinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityVaccinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, so bind receives the layout root; a true
   * flag with a null parent fails at that call.
   */
  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccinationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView must be this layout's ConstraintLayout
      // root.
      return new ActivityVaccinationBinding((ConstraintLayout) rootView, cvToolbar,
          fragmentContainer);
    }
    // If cv_toolbar is found but fragment_container is not, id is R.id.fragment_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
