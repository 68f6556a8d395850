/*
 * Binds the add-municipal screen layout to typed references to its toolbar, icon, list, inner
 * layout, save button and scroll view. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID and stores it in a final field. Callers either inflate a fresh tree or
 * bind one that already exists. Either way, bind throws an exception naming the first view it
 * cannot find, so a binding it returns has every field non-null.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.municipal.R;

public final class ActivityAddMunicipalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final NestedScrollView svRoot;

  private ActivityAddMunicipalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull ImageView ivIcon, @NonNull RecyclerView list,
      @NonNull LinearLayout rootLayout, @NonNull Button saveBtn,
      @NonNull NestedScrollView svRoot) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.ivIcon = ivIcon;
    this.list = list;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.svRoot = svRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMunicipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached, and its root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMunicipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the parent can still supply layout
    // params, then attaches manually below. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_add_municipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMunicipalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the ID
    // of the first missing view, which the code after the block turns into a resource name for the
    // error message.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAddMunicipalBinding((ConstraintLayout) rootView, ctToolbar, ivIcon, list,
          rootLayout, saveBtn, svRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
