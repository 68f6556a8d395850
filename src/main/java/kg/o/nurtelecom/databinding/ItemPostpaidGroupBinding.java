/*
 * Binds the item_postpaid_group layout, a ConstraintLayout root with the group_name and
 * member_count text views and one image view. inflate builds the views and hands the root to bind,
 * and bind also works on an already inflated view. bind resolves the three children by id in a
 * fixed order and builds the object only after all of them are found. If any is missing, it throws
 * a NullPointerException that names the first absent resource.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemPostpaidGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView memberCount;

  private ItemPostpaidGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView imageView, @NonNull TextView memberCount) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.imageView = imageView;
    this.memberCount = memberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostpaidGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostpaidGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout params but keeps the item root as
    // the return value. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_postpaid_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostpaidGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookup order is group_name, imageView, member_count. If, for example, both imageView and
    // member_count are missing, the message names imageView.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemPostpaidGroupBinding((ConstraintLayout) rootView, groupName, imageView,
          memberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
