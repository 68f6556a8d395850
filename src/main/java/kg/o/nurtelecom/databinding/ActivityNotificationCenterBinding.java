/*
 * Binds the activity_notification_center layout, a ConstraintLayout with a toolbar and a
 * FrameLayout that hosts fragments. inflate builds the tree and delegates to bind. bind resolves
 * cv_toolbar, then fragment_container, and either returns the finished holder or throws, naming
 * the first id it could not find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FrameLayout fragmentContainer) {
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
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the inflated root; attaching to parent is done
    // explicitly below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order decides the reported id: with both views absent, cv_toolbar is named and
    // fragment_container is never tried.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; a mismatch throws ClassCastException rather
      // than the missing-view exception.
      return new ActivityNotificationCenterBinding((ConstraintLayout) rootView, cvToolbar,
          fragmentContainer);
    }
    // id was last set to the lookup that broke out, so the message points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
