/*
 * Binds the item_virtual_card_list layout, a LinearLayout with an icon, a title and a subtitle, to
 * a typed holder. inflate builds the view tree and hands it to bind. bind looks the three children
 * up in a fixed order and throws as soon as one is missing.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.card_issuance.R;

public final class ItemVirtualCardListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, once all three views are known to exist.
   */
  private ItemVirtualCardListBinding(LinearLayout rootView, ImageView ivIcon, TextView tvSubTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVirtualCardListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static ItemVirtualCardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the next step, and only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_virtual_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVirtualCardListBinding bind(View rootView) {
    int id;
    // Each lookup first sets id, so a break reports the first missing view. If tv_sub_title is
    // absent, id is R.id.tv_sub_title when the block is left, and tv_title is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for the
      // cast to pass.
      return new ItemVirtualCardListBinding((LinearLayout) rootView, ivIcon, tvSubTitle, tvTitle);
    }
    // Resolves the missing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
