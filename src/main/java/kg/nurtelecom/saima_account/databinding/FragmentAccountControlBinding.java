/*
 * Binds the fragment_account_control layout, a ConstraintLayout holding a LinearLayout and four
 * AdditionalTextCellView rows. inflate creates the tree and passes its root to bind. bind looks up
 * the five child views one after another by id and builds the binding only when all five are
 * found. Otherwise it throws with the name of the first one it could not find. The fields are
 * final and public, so fragment code reads them straight from the returned object.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;

import kg.nurtelecom.saima_account.R;

public final class FragmentAccountControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLastItems;

  @NonNull
  public final AdditionalTextCellView tnvChangePassword;

  @NonNull
  public final AdditionalTextCellView tnvExit;

  @NonNull
  public final AdditionalTextCellView tnvHistory;

  @NonNull
  public final AdditionalTextCellView tnvLangService;

  /**
   * Each argument is stored as is, with no check here, because bind has already rejected every
   * null before calling.
   */
  private FragmentAccountControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLastItems, @NonNull AdditionalTextCellView tnvChangePassword,
      @NonNull AdditionalTextCellView tnvExit, @NonNull AdditionalTextCellView tnvHistory,
      @NonNull AdditionalTextCellView tnvLangService) {
    this.rootView = rootView;
    this.layoutLastItems = layoutLastItems;
    this.tnvChangePassword = tnvChangePassword;
    this.tnvExit = tnvExit;
    this.tnvHistory = tnvHistory;
    this.tnvLangService = tnvLangService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument form when parent is null and attachToParent is false. With
   * attachToParent true, the root is added as the parent's last child.
   */
  @NonNull
  public static FragmentAccountControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only provides layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_account_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set. Leaving the block any other way cannot happen, because its last statement returns.
    missingId: {
      id = R.id.layout_last_items;
      LinearLayout layoutLastItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastItems == null) {
        break missingId;
      }

      id = R.id.tnv_change_password;
      AdditionalTextCellView tnvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tnvChangePassword == null) {
        break missingId;
      }

      id = R.id.tnv_exit;
      AdditionalTextCellView tnvExit = ViewBindings.findChildViewById(rootView, id);
      if (tnvExit == null) {
        break missingId;
      }

      id = R.id.tnv_history;
      AdditionalTextCellView tnvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tnvHistory == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all five ids were found, and the return
      // below builds the binding.
      id = R.id.tnv_lang_service;
      AdditionalTextCellView tnvLangService = ViewBindings.findChildViewById(rootView, id);
      if (tnvLangService == null) {
        break missingId;
      }

      return new FragmentAccountControlBinding((ConstraintLayout) rootView, layoutLastItems,
          tnvChangePassword, tnvExit, tnvHistory, tnvLangService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
