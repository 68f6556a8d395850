/*
 * Binds the layout fragment_pcr_history, whose root is a CustomSwipeToRefresh holding a
 * RecyclerView. bind finds the list by ID and throws a NullPointerException naming that ID if it
 * is missing. Otherwise it builds the binding with the root stored twice, as rootView and as
 * srlRoot.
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

/**
 * View binding class
 * @see R.layout#fragment_pcr_history
 */
public final class FragmentPcrHistoryBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final RecyclerView rvPcrs;

  /**
   * Same object as the root view, exposed under its own name; it is not a separate child.
   */
  @NonNull
  public final CustomSwipeToRefresh srlRoot;

  private FragmentPcrHistoryBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull RecyclerView rvPcrs, @NonNull CustomSwipeToRefresh srlRoot) {
    this.rootView = rootView;
    this.rvPcrs = rvPcrs;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pcr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcrHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pcrs;
      RecyclerView rvPcrs = ViewBindings.findChildViewById(rootView, id);
      if (rvPcrs == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never breaks out of the block; a root of another type
      // throws ClassCastException here.
      CustomSwipeToRefresh srlRoot = (CustomSwipeToRefresh) rootView;

      return new FragmentPcrHistoryBinding((CustomSwipeToRefresh) rootView, rvPcrs, srlRoot);
    }
    // Reached only when the list lookup fails, so id is rv_pcrs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
