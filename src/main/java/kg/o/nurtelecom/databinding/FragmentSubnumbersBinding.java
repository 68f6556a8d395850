/*
 * Binds the fragment_subnumbers layout, whose root is a CustomSwipeToRefresh containing a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which casts the
 * root and looks up the single child ID before constructing the binding.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.R;

public final class FragmentSubnumbersBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final CustomSwipeToRefresh rlRefresh;

  @NonNull
  public final RecyclerView rvSubnumbers;

  private FragmentSubnumbersBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull CustomSwipeToRefresh rlRefresh, @NonNull RecyclerView rvSubnumbers) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvSubnumbers = rvSubnumbers;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubnumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubnumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned for bind; the parent, if any, supplies only
    // LayoutParams, and attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_subnumbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubnumbersBinding bind(@NonNull View rootView) {
    // rlRefresh is the root view itself, not a child, so it is the same object as rootView and
    // getRoot.
    CustomSwipeToRefresh rlRefresh = (CustomSwipeToRefresh) rootView;

    int id = R.id.rv_subnumbers;
    RecyclerView rvSubnumbers = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the missing-ID error is thrown right here instead of through a labeled
    // block.
    if (rvSubnumbers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSubnumbersBinding((CustomSwipeToRefresh) rootView, rlRefresh, rvSubnumbers);
  }
}
