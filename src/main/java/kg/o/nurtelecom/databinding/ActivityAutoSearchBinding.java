/*
 * Binds R.layout.activity_auto_search by resolving a FloatingActionButton, a RecyclerView and a
 * CustomToolbar under the root. inflate builds the tree and passes it to bind. bind either returns
 * a binding that holds all three views or throws a NullPointerException for the first one it
 * cannot find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityAutoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddDetail;

  @NonNull
  public final RecyclerView rvSearchDetails;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityAutoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddDetail, @NonNull RecyclerView rvSearchDetails,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.fabAddDetail = fabAddDetail;
    this.rvSearchDetails = rvSearchDetails;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout root that bind needs.
    // Passing true for attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_auto_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If fabAddDetail is found but rvSearchDetails is not, the break leaves id at
    // R.id.rvSearchDetails and tbLayout is never looked up.
    missingId: {
      id = R.id.fabAddDetail;
      FloatingActionButton fabAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabAddDetail == null) {
        break missingId;
      }

      id = R.id.rvSearchDetails;
      RecyclerView rvSearchDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchDetails == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new ActivityAutoSearchBinding((ConstraintLayout) rootView, fabAddDetail,
          rvSearchDetails, tbLayout);
    }
    // The message names the resource entry of the missing view rather than a field name, so it
    // matches the ID used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
