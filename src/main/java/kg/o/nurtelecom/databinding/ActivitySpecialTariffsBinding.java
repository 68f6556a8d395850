/*
 * Wraps the activity_special_tariffs layout, a ConstraintLayout root holding a CustomToolbar, a
 * FrameLayout container and a subtitle TextView, as typed fields. Both inflate overloads inflate
 * the tree and pass it to bind. bind checks all three views before calling the private
 * constructor, so each field of a returned instance is non-null. A layout missing one of them
 * fails at binding time.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivitySpecialTariffsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvSubtitle;

  private ActivitySpecialTariffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar ctToolbar, @NonNull FrameLayout flContainer,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.flContainer = flContainer;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the root is added
    // afterwards, and bind receives it either way.
    View root = inflater.inflate(R.layout.activity_special_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTariffsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go toolbar, container, subtitle, and id is set before each. If only tv_subtitle is
    // missing, the block exits with id equal to R.id.tv_subtitle.
    missingId: {
      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ActivitySpecialTariffsBinding((ConstraintLayout) rootView, ctToolbar, flContainer,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
