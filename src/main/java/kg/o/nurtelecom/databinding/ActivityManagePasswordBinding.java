/*
 * Binds the activity_manage_password layout, whose root is a LinearLayout, and exposes its
 * container frame and toolbar. inflate creates the view tree and passes it to bind. bind resolves
 * both children by id in a fixed order and throws, naming the first one not found; otherwise it
 * returns a holder whose references never change.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityManagePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityManagePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root instead of the parent. The
    // optional attach below then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_manage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run container first, then tb_layout. If both are missing, only container is named,
    // because the first break skips the rest.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityManagePasswordBinding((LinearLayout) rootView, container, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
