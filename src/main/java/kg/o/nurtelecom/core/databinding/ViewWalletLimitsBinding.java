/*
 * Gives typed access to the view_wallet_limits layout: a LinearLayout root holding an icon, a
 * title, two ProgressCellView rows, a MultiTitleNavigatorView and two containers. inflate builds
 * the tree and passes it to bind. bind checks all seven children by id, in order, before building
 * the binding, and throws a NullPointerException naming the first id it cannot find. No field
 * aliases the root, so getRoot is the only way to reach it.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.ProgressCellView;

import kg.o.nurtelecom.core.R;

import view.item.MultiTitleNavigatorView;

public final class ViewWalletLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MultiTitleNavigatorView noLimits;

  @NonNull
  public final ProgressCellView pcvFirstLimit;

  @NonNull
  public final ProgressCellView pcvSecondLimit;

  @NonNull
  public final TextView tvTitle;

  private ViewWalletLimitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llLimits, @NonNull LinearLayout llTitle,
      @NonNull MultiTitleNavigatorView noLimits, @NonNull ProgressCellView pcvFirstLimit,
      @NonNull ProgressCellView pcvSecondLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llLimits = llLimits;
    this.llTitle = llTitle;
    this.noLimits = noLimits;
    this.pcvFirstLimit = pcvFirstLimit;
    this.pcvSecondLimit = pcvSecondLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, so bind always gets the
    // right view.
    View root = inflater.inflate(R.layout.view_wallet_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletLimitsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // There is no cast before the lookups, so the root's type is checked only once all seven
      // children are found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_limits;
      LinearLayout llLimits = ViewBindings.findChildViewById(rootView, id);
      if (llLimits == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.no_limits;
      MultiTitleNavigatorView noLimits = ViewBindings.findChildViewById(rootView, id);
      if (noLimits == null) {
        break missingId;
      }

      id = R.id.pcv_first_limit;
      ProgressCellView pcvFirstLimit = ViewBindings.findChildViewById(rootView, id);
      if (pcvFirstLimit == null) {
        break missingId;
      }

      id = R.id.pcv_second_limit;
      ProgressCellView pcvSecondLimit = ViewBindings.findChildViewById(rootView, id);
      if (pcvSecondLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // lookup has passed.
      return new ViewWalletLimitsBinding((LinearLayout) rootView, ivIcon, llLimits, llTitle,
          noLimits, pcvFirstLimit, pcvSecondLimit, tvTitle);
    }
    // Only a break reaches here, so id holds the first required view that was not found;
    // getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
