/*
 * Builds a typed holder for a layout with a button, a header view and a RecyclerView of results,
 * either by inflating that layout or by binding a view tree already built. The inflate overloads
 * funnel into bind, which finds each child by id under the root. Any child not found aborts with a
 * NullPointerException naming it, so no instance is made with a null field.
 */
package kg.o.nurtelecom.gov_services.databinding;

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

import header.HeaderLogoView;

import kg.o.nurtelecom.gov_services.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToMain;

  @NonNull
  public final HeaderLogoView headerView;

  @NonNull
  public final RecyclerView rvResult;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToMain,
      @NonNull HeaderLogoView headerView, @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.btnToMain = btnToMain;
    this.headerView = headerView;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout parameters but not attached by the
   * inflater; addView attaches it only when attachToParent is true.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_to_main, header_view and rv_result are resolved in that order; the id left in place when
   * the block breaks is the one named in the exception. A root of any type other than
   * ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_to_main;
      Button btnToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderLogoView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      return new FragmentResultBinding((ConstraintLayout) rootView, btnToMain, headerView,
          rvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
