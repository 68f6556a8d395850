/*
 * Binds a layout whose ConstraintLayout root holds one custom toolbar, ct_toolbar, exposed as a
 * public field. inflate builds this screen's layout resource and calls bind, which requires only
 * ct_toolbar; the binding references no other child.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityYandexPlusWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar ctToolbar;

  private ActivityYandexPlusWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar ctToolbar) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYandexPlusWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ActivityYandexPlusWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yandex_plus_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYandexPlusWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; another view type throws
      // ClassCastException at this cast.
      return new ActivityYandexPlusWebBinding((ConstraintLayout) rootView, ctToolbar);
    }
    // With only one lookup, reaching here always means ct_toolbar was absent, so the message ends
    // with id/ct_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
