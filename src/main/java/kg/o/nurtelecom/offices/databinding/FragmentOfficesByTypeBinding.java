/*
 * Gives typed access to the offices-by-type fragment layout: a FrameLayout root with one
 * RecyclerView. inflate() builds the view from R.layout.fragment_offices_by_type and passes its
 * root to bind(). bind() finds the list by ID and throws when it is absent.
 */
package kg.o.nurtelecom.offices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.offices.R;

public final class FragmentOfficesByTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOffices;

  private FragmentOfficesByTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOffices) {
    this.rootView = rootView;
    this.rvOffices = rvOffices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficesByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficesByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards if asked, so the root passed to bind() is
    // the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_offices_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficesByTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup sits in the labelled block, so a failure can only come from rv_offices.
    missingId: {
      id = R.id.rv_offices;
      RecyclerView rvOffices = ViewBindings.findChildViewById(rootView, id);
      if (rvOffices == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout whose root has another type throws ClassCastException here.
      return new FragmentOfficesByTypeBinding((FrameLayout) rootView, rvOffices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
