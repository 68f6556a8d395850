/*
 * Binds the item_saima_tariff_rule layout, which has a LinearLayout root, to a divider, a
 * SimpleDraweeView icon, the layout itself, and two text views. inflate creates the tree and calls
 * bind. bind looks up four children by id and reuses the root for llLayout. It throws a
 * NullPointerException naming the first child it cannot find.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.nurtelecom.saima_account.R;

import view.divider.DividerView;

public final class ItemSaimaTariffRuleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DividerView dvDivider;

  public final SimpleDraweeView ivIcon;

  /**
   * Set to the root itself rather than found by id, so it is the same object that getRoot returns.
   */
  public final LinearLayout llLayout;

  public final TextView tvAdditionalText;

  public final TextView tvTitle;

  private ItemSaimaTariffRuleBinding(LinearLayout rootView, DividerView dvDivider,
      SimpleDraweeView ivIcon, LinearLayout llLayout, TextView tvAdditionalText,
      TextView tvTitle) {
    this.rootView = rootView;
    this.dvDivider = dvDivider;
    this.ivIcon = ivIcon;
    this.llLayout = llLayout;
    this.tvAdditionalText = tvAdditionalText;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSaimaTariffRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSaimaTariffRuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saima_tariff_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSaimaTariffRuleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dv_divider;
      DividerView dvDivider = ViewBindings.findChildViewById(rootView, id);
      if (dvDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the layout.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The llLayout step does not touch id, so id still holds R.id.iv_icon until this line. A
      // non-LinearLayout root fails with a ClassCastException before tv_additional_text is
      // searched.
      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here. The value equals llLayout, so both constructor arguments
      // refer to the same LinearLayout.
      return new ItemSaimaTariffRuleBinding((LinearLayout) rootView, dvDivider, ivIcon, llLayout,
          tvAdditionalText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
