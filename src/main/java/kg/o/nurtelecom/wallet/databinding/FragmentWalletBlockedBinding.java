/*
 * Binds the fragment_wallet_blocked layout, whose root is a CustomSwipeToRefresh that is also
 * exposed as swipeRefresh. The layout contains a support Button, an ImageView and two TextViews.
 * inflate builds the tree and passes the root to bind. bind resolves the four children by id and
 * treats the root itself as the refresh view. The first child it cannot find is reported in a
 * NullPointerException.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWalletBlockedBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final Button callSupport;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentWalletBlockedBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull Button callSupport, @NonNull ImageView icon,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.callSupport = callSupport;
    this.icon = icon;
    this.swipeRefresh = swipeRefresh;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_blocked, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBlockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first child that is absent,
    // checked in the order call_support, icon, tv_subtitle, tv_title.
    missingId: {
      id = R.id.call_support;
      Button callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // swipeRefresh is the root, not a child, so it needs no id and can never be missing. The
      // cast runs after call_support and icon have been found, so a root of another type throws
      // ClassCastException here, not the NullPointerException below.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as swipeRefresh.
      return new FragmentWalletBlockedBinding((CustomSwipeToRefresh) rootView, callSupport, icon,
          swipeRefresh, tvSubtitle, tvTitle);
    }
    // For an absent tv_subtitle the message ends in "id/tv_subtitle", and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
