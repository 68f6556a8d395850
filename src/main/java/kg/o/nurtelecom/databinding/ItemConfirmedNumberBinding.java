/*
 * Binds the item_confirmed_number layout: a LinearLayout root holding a SubnumberInfoView and a
 * RemainPackageInfo view. The inflate methods create the tree, and bind resolves subnumber_info
 * first and remain_pack_info second. The binding is created only when both are found; a miss
 * throws with the first absent id's resource name.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.RemainPackageInfo;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.SubnumberInfoView;
import kg.o.nurtelecom.R;

public final class ItemConfirmedNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubnumberInfoView subnumberInfo;

  @NonNull
  public final RemainPackageInfo remainPackInfo;

  private ItemConfirmedNumberBinding(@NonNull LinearLayout rootView, @NonNull SubnumberInfoView subnumberInfo, @NonNull RemainPackageInfo remainPackInfo) {
    this.rootView = rootView;
    this.subnumberInfo = subnumberInfo;
    this.remainPackInfo = remainPackInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still using parent for its
    // layout parameters; attaching is left to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_confirmed_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmedNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subnumber_info;
      SubnumberInfoView subnumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (subnumberInfo == null) {
        break missingId;
      }

      id = R.id.remain_pack_info;
      RemainPackageInfo remainPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainPackInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type passed to bind fails this cast.
      return new ItemConfirmedNumberBinding((LinearLayout) rootView, subnumberInfo, remainPackInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

