/*
 * Binds the fragment_tarrif_category layout, whose root is a LinearLayout, to two titled dividers,
 * a nested LinearLayout and two RecyclerViews. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves each child by ID in order, casts the root, and builds the
 * binding only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

import view.divider.TitledDivider;

public final class FragmentTarrifCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitledDivider category;

  @NonNull
  public final TitledDivider recommendedHeader;

  /**
   * A separate LinearLayout found by ID inside the root, not the root itself, even though both
   * share the same class.
   */
  @NonNull
  public final LinearLayout recommendedLayout;

  @NonNull
  public final RecyclerView recommendedTariffs;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTarrifCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TitledDivider category, @NonNull TitledDivider recommendedHeader,
      @NonNull LinearLayout recommendedLayout, @NonNull RecyclerView recommendedTariffs,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.category = category;
    this.recommendedHeader = recommendedHeader;
    this.recommendedLayout = recommendedLayout;
    this.recommendedTariffs = recommendedTariffs;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarrifCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarrifCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root that bind expects. The parent
    // only provides LayoutParams, and a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_tarrif_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarrifCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out to the throw after this block; a complete pass returns from inside
    // it.
    missingId: {
      id = R.id.category;
      TitledDivider category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.recommended_header;
      TitledDivider recommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeader == null) {
        break missingId;
      }

      id = R.id.recommended_layout;
      LinearLayout recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }

      id = R.id.recommended_tariffs;
      RecyclerView recommendedTariffs = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTariffs == null) {
        break missingId;
      }

      // This resource ID is camelCase, unlike the underscored IDs above, so the field keeps the
      // same name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here because there is no field for it other than rootView; a root that is
      // not a LinearLayout throws ClassCastException.
      return new FragmentTarrifCategoryBinding((LinearLayout) rootView, category, recommendedHeader,
          recommendedLayout, recommendedTariffs, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, which bind reports instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
