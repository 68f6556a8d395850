/*
 * Binds a vehicle check screen layout with twenty required views: a toolbar, a nested scroll view,
 * two RecyclerViews, several CustomFieldView rows, text views, an image, a button and nested
 * layouts. The static inflate methods build the view tree and pass its root to bind. bind finds
 * each view by id, in the same order as the fields, and stops at the first one that is missing;
 * otherwise it passes all twenty to the private constructor. Views are looked up only once, so the
 * fields refer to the views present when bind ran.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.gov_service.R;
import kg.o.gov_service.custom.CustomFieldView;
import kg.o.gov_service.custom.CustomTitleIconView;

public final class ActivityCarCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleIconView arestState;

  @NonNull
  public final TextView brand;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final CustomFieldView carColor;

  @NonNull
  public final ConstraintLayout carInfo;

  @NonNull
  public final CustomFieldView carYear;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CustomFieldView engine;

  @NonNull
  public final TextView etMessage;

  @NonNull
  public final TextView fines;

  @NonNull
  public final CustomFieldView gosNumber;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView model;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final TextView ownerPeriod;

  @NonNull
  public final RecyclerView rvFines;

  @NonNull
  public final RecyclerView rvOwners;

  @NonNull
  public final CustomFieldView steeringCar;

  @NonNull
  public final CustomToolbar tbLayout;

  /**
   * Private, so instances exist only after bind has checked every argument; parameter order must
   * match the argument order at the end of bind.
   */
  private ActivityCarCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleIconView arestState, @NonNull TextView brand, @NonNull Button btnRepeat,
      @NonNull CustomFieldView carColor, @NonNull ConstraintLayout carInfo,
      @NonNull CustomFieldView carYear, @NonNull ConstraintLayout clLayout,
      @NonNull CustomFieldView engine, @NonNull TextView etMessage, @NonNull TextView fines,
      @NonNull CustomFieldView gosNumber, @NonNull ImageView ivEmpty, @NonNull LinearLayout llCar,
      @NonNull TextView model, @NonNull NestedScrollView nsvLayout,
      @NonNull TextView ownerPeriod, @NonNull RecyclerView rvFines,
      @NonNull RecyclerView rvOwners, @NonNull CustomFieldView steeringCar,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.arestState = arestState;
    this.brand = brand;
    this.btnRepeat = btnRepeat;
    this.carColor = carColor;
    this.carInfo = carInfo;
    this.carYear = carYear;
    this.clLayout = clLayout;
    this.engine = engine;
    this.etMessage = etMessage;
    this.fines = fines;
    this.gosNumber = gosNumber;
    this.ivEmpty = ivEmpty;
    this.llCar = llCar;
    this.model = model;
    this.nsvLayout = nsvLayout;
    this.ownerPeriod = ownerPeriod;
    this.rvFines = rvFines;
    this.rvOwners = rvOwners;
    this.steeringCar = steeringCar;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root's layout parameters then come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the root of the layout is passed to bind even when attaching is
    // requested; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCheckBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Leaving this block by break is the only way to reach the exception below; a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.arestState;
      // The cast to the declared type happens here; a view under this id of a different class
      // throws ClassCastException, not the missing-view error.
      CustomTitleIconView arestState = ViewBindings.findChildViewById(rootView, id);
      if (arestState == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.carColor;
      // CustomFieldView is required for the four row fields carColor, carYear, engine and
      // gosNumber, and also for steeringCar; each lookup fails on its own if the view has another
      // type.
      CustomFieldView carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carInfo;
      ConstraintLayout carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carYear;
      CustomFieldView carYear = ViewBindings.findChildViewById(rootView, id);
      if (carYear == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.engine;
      CustomFieldView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fines;
      TextView fines = ViewBindings.findChildViewById(rootView, id);
      if (fines == null) {
        break missingId;
      }

      id = R.id.gosNumber;
      CustomFieldView gosNumber = ViewBindings.findChildViewById(rootView, id);
      if (gosNumber == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      // The scroll view is a descendant of the root, not the root itself, which must be a
      // ConstraintLayout for the final cast.
      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.ownerPeriod;
      TextView ownerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ownerPeriod == null) {
        break missingId;
      }

      id = R.id.rv_fines;
      RecyclerView rvFines = ViewBindings.findChildViewById(rootView, id);
      if (rvFines == null) {
        break missingId;
      }

      id = R.id.rv_owners;
      RecyclerView rvOwners = ViewBindings.findChildViewById(rootView, id);
      if (rvOwners == null) {
        break missingId;
      }

      id = R.id.steeringCar;
      CustomFieldView steeringCar = ViewBindings.findChildViewById(rootView, id);
      if (steeringCar == null) {
        break missingId;
      }

      // Last of the twenty checks; reaching the return means every field below is non-null.
      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter list; swapping two of the
      // same type, such as rvFines and rvOwners, would compile but bind the wrong views.
      return new ActivityCarCheckBinding((ConstraintLayout) rootView, arestState, brand, btnRepeat,
          carColor, carInfo, carYear, clLayout, engine, etMessage, fines, gosNumber, ivEmpty,
          llCar, model, nsvLayout, ownerPeriod, rvFines, rvOwners, steeringCar, tbLayout);
    }
    // Example: if the first nine views resolve but fines does not, id equals R.id.fines, and the
    // message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
