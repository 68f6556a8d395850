/*
 * Binds the item_spending_category layout to one object with a final field per view. Its CardView
 * root holds a container row, a divider, an expense type image, a sub-category list row and two
 * text views for category name and total cost. The card itself also fills cvContainer. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the six children by ID in order
 * and throws with the first absent ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemSpendingCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clContainer;

  /**
   * Always the same object as rootView, because bind takes the root directly instead of searching
   * for it.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpenseType;

  /**
   * Declared as a LinearLayout, so it can serve as a container to which sub-category rows are
   * added.
   */
  @NonNull
  public final LinearLayout llSubCategoryList;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryTotalCost;

  private ItemSpendingCategoryBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clContainer, @NonNull CardView cvContainer, @NonNull View divider,
      @NonNull ImageView ivExpenseType, @NonNull LinearLayout llSubCategoryList,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryTotalCost) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.divider = divider;
    this.ivExpenseType = ivExpenseType;
    this.llSubCategoryList = llSubCategoryList;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTotalCost = tvCategoryTotalCost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters and never attaches. addView attaches when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spending_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendingCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id holding the ID just searched. Lookups run
    // cl_container, divider, iv_expense_type, ll_sub_category_list, tv_category_name,
    // tv_category_total_cost, so the earliest absent one is named.
    missingId: {
      id = R.id.cl_container;
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the root itself is the container. This step never
      // breaks out of the block.
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_expense_type;
      ImageView ivExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (ivExpenseType == null) {
        break missingId;
      }

      id = R.id.ll_sub_category_list;
      LinearLayout llSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_total_cost;
      TextView tvCategoryTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTotalCost == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as cvContainer. The cast throws ClassCastException
      // if the layout root is not a CardView.
      return new ItemSpendingCategoryBinding((CardView) rootView, clContainer, cvContainer, divider,
          ivExpenseType, llSubCategoryList, tvCategoryName, tvCategoryTotalCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
