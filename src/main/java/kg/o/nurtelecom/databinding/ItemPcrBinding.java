/*
 * Gives typed access to the item_pcr layout, a LinearLayout root with two TitleDescriptionView
 * children and the tv_name text view. inflate builds the view tree and hands its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves tdv_date,
 * tdv_result and tv_name in that order and creates the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

import view.item.TitleDescriptionView;

public final class ItemPcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDescriptionView tdvDate;

  @NonNull
  public final TitleDescriptionView tdvResult;

  @NonNull
  public final TextView tvName;

  private ItemPcrBinding(@NonNull LinearLayout rootView, @NonNull TitleDescriptionView tdvDate,
      @NonNull TitleDescriptionView tdvResult, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tdvDate = tdvDate;
    this.tdvResult = tdvResult;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so that inflate returns the item root itself;
    // adding it to the parent is a separate step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // When several children are missing, only the first one in lookup order is reported.
    missingId: {
      id = R.id.tdv_date;
      TitleDescriptionView tdvDate = ViewBindings.findChildViewById(rootView, id);
      if (tdvDate == null) {
        break missingId;
      }

      id = R.id.tdv_result;
      TitleDescriptionView tdvResult = ViewBindings.findChildViewById(rootView, id);
      if (tdvResult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemPcrBinding((LinearLayout) rootView, tdvDate, tdvResult, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
