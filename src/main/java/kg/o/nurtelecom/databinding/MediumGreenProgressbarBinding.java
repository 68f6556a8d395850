/*
 * Binds the medium_green_progressbar layout: a ConstraintLayout root holding an ArcProgress and
 * two AutoResizeTextView labels. inflate creates the views and forwards the root to bind. bind
 * fetches the three children by id and throws if any is absent, so a returned holder always has
 * every field set.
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

import com.github.lzyzsd.circleprogress.ArcProgress;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class MediumGreenProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ArcProgress mediumArcProgress;

  @NonNull
  public final AutoResizeTextView tvLimit;

  @NonNull
  public final AutoResizeTextView tvRemain;

  private MediumGreenProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ArcProgress mediumArcProgress,
      @NonNull AutoResizeTextView tvLimit, @NonNull AutoResizeTextView tvRemain) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.mediumArcProgress = mediumArcProgress;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumGreenProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumGreenProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. A true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.medium_green_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumGreenProgressbarBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root of another type throws ClassCastException
    // rather than the missing-view error.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in the order arc, limit, remain. The first null stops the search with id left
      // on that view, e.g. a missing tv_limit is reported and tv_remain is never checked.
      id = R.id.medium_arc_progress;
      ArcProgress mediumArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediumArcProgress == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AutoResizeTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      AutoResizeTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      return new MediumGreenProgressbarBinding((ConstraintLayout) rootView, constraintLayout,
          mediumArcProgress, tvLimit, tvRemain);
    }
    // Converts the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
