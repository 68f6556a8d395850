/*
 * Binds the item_m2m_subnumber layout, rooted in a FrameLayout, to four typed fields: a card, a
 * linear container and two custom views. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by ID in a fixed order and throws on the first one it cannot
 * find, so a returned binding never holds a null field.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.RemainPackageInfo;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.SubnumberInfoView;

public final class ItemM2mSubnumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout layoutM2m;

  @NonNull
  public final RemainPackageInfo m2mRemainPackInfo;

  @NonNull
  public final SubnumberInfoView m2mUserInfo;

  private ItemM2mSubnumberBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView2,
      @NonNull LinearLayout layoutM2m, @NonNull RemainPackageInfo m2mRemainPackInfo,
      @NonNull SubnumberInfoView m2mUserInfo) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.layoutM2m = layoutM2m;
    this.m2mRemainPackInfo = m2mRemainPackInfo;
    this.m2mUserInfo = m2mUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemM2mSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemM2mSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_m2m_subnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemM2mSubnumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If cardView2 and layout_m2m are found but m2m_remain_pack_info is absent, id still holds
      // R.id.m2m_remain_pack_info when the block is left, and that name goes into the exception.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.layout_m2m;
      LinearLayout layoutM2m = ViewBindings.findChildViewById(rootView, id);
      if (layoutM2m == null) {
        break missingId;
      }

      id = R.id.m2m_remain_pack_info;
      RemainPackageInfo m2mRemainPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (m2mRemainPackInfo == null) {
        break missingId;
      }

      id = R.id.m2m_user_info;
      SubnumberInfoView m2mUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (m2mUserInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a FrameLayout.
      return new ItemM2mSubnumberBinding((FrameLayout) rootView, cardView2, layoutM2m,
          m2mRemainPackInfo, m2mUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
