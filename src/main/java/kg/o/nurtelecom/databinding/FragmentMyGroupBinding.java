/*
 * Binds a fragment_my_group layout. inflate creates the view tree and hands its root to bind,
 * which collects five required children by id and wraps them with the ConstraintLayout root.
 * Lookups stop at the first absent view and throw with its resource name. Otherwise the returned
 * object exposes every child through a final, non-null field and the root through getRoot.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.R;

import view.item.TitleNavigatorView;

public final class FragmentMyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CustomSwipeToRefresh refresher;

  @NonNull
  public final RecyclerView rvAdditionalNumbers;

  @NonNull
  public final TitleNavigatorView tnvModemNumber;

  @NonNull
  public final TitleNavigatorView tnvMyPhone;

  private FragmentMyGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull CustomSwipeToRefresh refresher, @NonNull RecyclerView rvAdditionalNumbers,
      @NonNull TitleNavigatorView tnvModemNumber, @NonNull TitleNavigatorView tnvMyPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.refresher = refresher;
    this.rvAdditionalNumbers = rvAdditionalNumbers;
    this.tnvModemNumber = tnvModemNumber;
    this.tnvMyPhone = tnvMyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is this layout's own root and not parent. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_add, refresher, rv_additional_numbers, tnv_modem_number, tnv_my_phone.
    // Example: if only refresher is absent, btn_add is found, id becomes R.id.refresher, the
    // message names refresher, and the remaining three are never looked up.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.refresher;
      CustomSwipeToRefresh refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_additional_numbers;
      RecyclerView rvAdditionalNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalNumbers == null) {
        break missingId;
      }

      id = R.id.tnv_modem_number;
      TitleNavigatorView tnvModemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tnvModemNumber == null) {
        break missingId;
      }

      id = R.id.tnv_my_phone;
      TitleNavigatorView tnvMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tnvMyPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new FragmentMyGroupBinding((ConstraintLayout) rootView, btnAdd, refresher,
          rvAdditionalNumbers, tnvModemNumber, tnvMyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
