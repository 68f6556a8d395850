/*
 * Binds the fragment_result_screen layout to two buttons, an image and two text views for the
 * title and description. Either inflate overload leads to bind, which resolves the five children
 * in turn and returns a binding only when all of them exist. getRoot then exposes the root
 * ConstraintLayout that holds them.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.registrar.R;

public final class FragmentResultScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentResultScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn, @NonNull Button btnExit, @NonNull ImageView ivDesc, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnExit = btnExit;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout inflates without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is added after inflation,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn, btn_exit, iv_desc, tv_desc, tv_title. id is rewritten before each
    // search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each argument here has passed its null check, matching the @NonNull fields. A root that is
      // not a ConstraintLayout fails the cast.
      return new FragmentResultScreenBinding((ConstraintLayout) rootView, btn, btnExit, ivDesc, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
