/*
 * Turns the fragment_partners_list layout into an object holding a RecyclerView for partners and a
 * TextView for an empty search result. inflate builds the views and passes the ConstraintLayout
 * root to bind. bind looks up both children by id and builds the binding only if both exist.
 * Otherwise it throws, naming the one not found.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.kg.R;

public final class FragmentPartnersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView searchEmptyResult;

  /**
   * Private, so each instance comes from bind with both views already checked.
   */
  private FragmentPartnersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPartners, @NonNull TextView searchEmptyResult) {
    this.rootView = rootView;
    this.rvPartners = rvPartners;
    this.searchEmptyResult = searchEmptyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching returns the layout root instead of parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_partners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If rv_partners is missing, the block exits at once with id = R.id.rv_partners and
    // search_empty_result is not looked up.
    missingId: {
      id = R.id.rv_partners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.search_empty_result;
      TextView searchEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyResult == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new FragmentPartnersListBinding((ConstraintLayout) rootView, rvPartners,
          searchEmptyResult);
    }
    // The resource name gives the id a readable form of package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
