/*
 * Binds the item_modem_subnumber layout, rooted in a FrameLayout, to a CardView, a
 * RemainHorizontalInfoView, a LinearLayout and a SubnumberInfoView. Both inflate overloads end in
 * bind. bind checks the four IDs in declaration order and throws a NullPointerException naming the
 * first that cannot be found, so fields of a returned binding are never null.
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
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.RemainHorizontalInfoView;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.SubnumberInfoView;

public final class ItemModemSubnumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RemainHorizontalInfoView internetInfo;

  @NonNull
  public final LinearLayout layoutInternet;

  @NonNull
  public final SubnumberInfoView userInfo;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private ItemModemSubnumberBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView2,
      @NonNull RemainHorizontalInfoView internetInfo, @NonNull LinearLayout layoutInternet,
      @NonNull SubnumberInfoView userInfo) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.internetInfo = internetInfo;
    this.layoutInternet = layoutInternet;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModemSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModemSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps parent-derived layout params
    // while still following the caller's flag; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_modem_subnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModemSubnumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it names the view whose lookup
      // returned null, e.g. R.id.user_info when only the last view is missing.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.internet_info;
      RemainHorizontalInfoView internetInfo = ViewBindings.findChildViewById(rootView, id);
      if (internetInfo == null) {
        break missingId;
      }

      id = R.id.layout_internet;
      LinearLayout layoutInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternet == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubnumberInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new ItemModemSubnumberBinding((FrameLayout) rootView, cardView2, internetInfo,
          layoutInternet, userInfo);
    }
    // The message is the fixed prefix followed by the qualified resource name, such as
    // package:id/internet_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
