/*
 * Gives typed access to the six views of the fragment_place_search layout and to its
 * CoordinatorLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each id in a fixed order and throws on the first view it cannot find, so every
 * field of a binding it returns is set.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.wallet.R;

public final class FragmentPlaceSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as CoordinatorLayout because bind casts the root view to that
   * type, which throws ClassCastException for any other root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llPlaceSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewNotFound;

  /**
   * Private, so instances come only through bind, once every lookup has succeeded.
   */
  private FragmentPlaceSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout llPlaceSearch, @NonNull RecyclerView recyclerView, @NonNull TextView viewNotFound) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llPlaceSearch = llPlaceSearch;
    this.recyclerView = recyclerView;
    this.viewNotFound = viewNotFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. It never reaches addView, so the null parent is harmless here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the layout's root rather than parent. When
    // attachToParent is true, the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being resolved, so a break from this block leaves it naming the first
    // missing view. Because the lookups run in order, when several views are missing, only the
    // earliest of them is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_place_search;
      LinearLayout llPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_not_found;
      TextView viewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNotFound == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FragmentPlaceSearchBinding((CoordinatorLayout) rootView, etSearch, ivBack, ivClear, llPlaceSearch, recyclerView, viewNotFound);
    }
    // The resource name, not the raw integer, goes into the message so that the missing entry can
    // be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
