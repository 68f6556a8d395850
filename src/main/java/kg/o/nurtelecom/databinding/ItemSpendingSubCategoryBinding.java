/*
 * Binds the item_spending_sub_category layout, whose LinearLayout root holds a divider and four
 * text views for cost, date, description and name, to one object with a final field per view. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up all five children
 * by ID in field order and constructs the object only when each is found. The first missing ID
 * stops the lookups and is named in a NullPointerException.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

/**
 * Returned by getRoot typed as LinearLayout, so a caller adding this row to a list container gets
 * its concrete type without a cast.
 */
public final class ItemSpendingSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View subCategoryDivider;

  @NonNull
  public final TextView tvSubCategoryCost;

  @NonNull
  public final TextView tvSubCategoryDate;

  @NonNull
  public final TextView tvSubCategoryDescription;

  @NonNull
  public final TextView tvSubCategoryName;

  private ItemSpendingSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View subCategoryDivider, @NonNull TextView tvSubCategoryCost,
      @NonNull TextView tvSubCategoryDate, @NonNull TextView tvSubCategoryDescription,
      @NonNull TextView tvSubCategoryName) {
    this.rootView = rootView;
    this.subCategoryDivider = subCategoryDivider;
    this.tvSubCategoryCost = tvSubCategoryCost;
    this.tvSubCategoryDate = tvSubCategoryDate;
    this.tvSubCategoryDescription = tvSubCategoryDescription;
    this.tvSubCategoryName = tvSubCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendingSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout parameters during inflation, but attaching happens only through
   * addView below. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ItemSpendingSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spending_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendingSubCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out with id set to the failing lookup, so the message names exactly
    // that view. For example, if only tv_sub_category_name is absent, the first four lookups
    // succeed and its ID is reported.
    missingId: {
      id = R.id.sub_category_divider;
      // Typed as plain View, so any view class with this ID satisfies the lookup, unlike the
      // TextView fields, whose assignment casts the result.
      View subCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryDivider == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_cost;
      TextView tvSubCategoryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryCost == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_date;
      TextView tvSubCategoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_description;
      TextView tvSubCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_name;
      TextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSpendingSubCategoryBinding((LinearLayout) rootView, subCategoryDivider,
          tvSubCategoryCost, tvSubCategoryDate, tvSubCategoryDescription, tvSubCategoryName);
    }
    // The failed numeric ID is turned into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
