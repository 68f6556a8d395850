/*
 * Holds references to the item_postpaid_group_member layout: a LinearLayout root with the
 * iv_avatar and iv_right_arrow image views and the tv_group_member_msisdn and tv_vip text views.
 * Both inflate overloads produce the view tree and finish in bind, which can also be called
 * directly on an inflated view. bind resolves the four children by id and constructs the binding
 * only when none is missing, so every public field is non-null. Otherwise, it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package kg.o.nurtelecom.databinding;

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

import kg.o.nurtelecom.R;

public final class ItemPostpaidGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvGroupMemberMsisdn;

  @NonNull
  public final TextView tvVip;

  private ItemPostpaidGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvGroupMemberMsisdn, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRightArrow = ivRightArrow;
    this.tvGroupMemberMsisdn = tvGroupMemberMsisdn;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostpaidGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostpaidGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params while inflate returns the item root itself.
    // addView follows only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_postpaid_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostpaidGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Children are searched in the order iv_avatar, iv_right_arrow, tv_group_member_msisdn,
    // tv_vip. A failed search breaks out with id set to that child.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_group_member_msisdn;
      TextView tvGroupMemberMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException.
      return new ItemPostpaidGroupMemberBinding((LinearLayout) rootView, ivAvatar, ivRightArrow,
          tvGroupMemberMsisdn, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
