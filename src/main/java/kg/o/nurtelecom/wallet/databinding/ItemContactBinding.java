/*
 * Binds the item_contact layout to seven child views: a divider, a frame, a squircle avatar, a
 * wallet icon and three text views. inflate builds the tree without letting the inflater attach
 * it, adds it to the parent by hand when asked, and then calls bind. bind checks each id in a
 * fixed order and returns a binding only when every view exists. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

/**
 * A view binding class for the "item_contact" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final FrameLayout flSuperellipse;

  @NonNull
  public final SquircleView ivAvatar;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which guarantees that no field is null.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView divider,
      @NonNull FrameLayout flSuperellipse, @NonNull SquircleView ivAvatar,
      @NonNull ImageView ivWallet, @NonNull TextView tvName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flSuperellipse = flSuperellipse;
    this.ivAvatar = ivAvatar;
    this.ivWallet = ivWallet;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from parent while the inflated root
    // is still returned. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // A labeled block stands in for early returns. Any failed lookup jumps past the constructor
    // call to the error code after the block.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_superellipse;
      FrameLayout flSuperellipse = ViewBindings.findChildViewById(rootView, id);
      if (flSuperellipse == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup result is cast to SquircleView on assignment. A view with this id but of
      // another class throws ClassCastException instead of breaking out.
      SquircleView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only here, after all seven lookups succeeded.
      return new ItemContactBinding((ConstraintLayout) rootView, divider, flSuperellipse, ivAvatar,
          ivWallet, tvName, tvSubtitle, tvTitle);
    }
    // id names the lookup that failed. If tv_name is absent, the views found before it are dropped
    // and the message reports tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
