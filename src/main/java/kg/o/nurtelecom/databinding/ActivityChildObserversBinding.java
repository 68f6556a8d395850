/*
 * Binds R.layout.activity_child_observers by resolving a RecyclerView and a CustomToolbar beneath
 * the root. inflate creates the tree and passes it to bind. bind fails with a NullPointerException
 * naming the first child it cannot find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityChildObserversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNumberObservers;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityChildObserversBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNumberObservers, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.rvNumberObservers = rvNumberObservers;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildObserversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildObserversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_child_observers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildObserversBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With rvNumberObservers present and tb_layout missing, id ends as R.id.tb_layout when the
    // block is left.
    missingId: {
      id = R.id.rvNumberObservers;
      RecyclerView rvNumberObservers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberObservers == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ActivityChildObserversBinding((ConstraintLayout) rootView, rvNumberObservers,
          tbLayout);
    }
    // The message carries the resource name rather than the int, so it can be matched against the
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
