/*
 * Binds the layout fragment_pcr, which has a NestedScrollView root, to seven typed child views: a
 * status area, two images, a cell view, a list and two text views. Both inflate overloads go
 * through bind, which checks the children in field order and throws a NullPointerException naming
 * the first ID it cannot find. The root is only cast after every lookup has succeeded. A wrong
 * root type therefore surfaces as ClassCastException, and only once all children are present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;

import kg.o.nurtelecom.R;

/**
 * View binding class
 * @see R.layout#fragment_pcr
 */
public final class FragmentPcrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPcrStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final BaseCellView nrvPcrHistory;

  @NonNull
  public final RecyclerView rvPcrList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private FragmentPcrBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPcrStatus, @NonNull ImageView ivImage, @NonNull ImageView ivQr,
      @NonNull BaseCellView nrvPcrHistory, @NonNull RecyclerView rvPcrList,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPcrStatus = clPcrStatus;
    this.ivImage = ivImage;
    this.ivQr = ivQr;
    this.nrvPcrHistory = nrvPcrHistory;
    this.rvPcrList = rvPcrList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; parent, when
    // given, still supplies layout params. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failures: any break skips the constructor call and
    // reaches the throw, where id is the ID of the lookup that just failed.
    missingId: {
      id = R.id.cl_pcr_status;
      ConstraintLayout clPcrStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPcrStatus == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.nrv_pcr_history;
      // The generic lookup result is cast on assignment, so the view under this ID must be a
      // BaseCellView or a ClassCastException is thrown.
      BaseCellView nrvPcrHistory = ViewBindings.findChildViewById(rootView, id);
      if (nrvPcrHistory == null) {
        break missingId;
      }

      id = R.id.rv_pcr_list;
      RecyclerView rvPcrList = ViewBindings.findChildViewById(rootView, id);
      if (rvPcrList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPcrBinding((NestedScrollView) rootView, clPcrStatus, ivImage, ivQr,
          nrvPcrHistory, rvPcrList, tvDescription, tvTitle);
    }
    // getResourceName gives the full name of the failed ID for the message, or throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
