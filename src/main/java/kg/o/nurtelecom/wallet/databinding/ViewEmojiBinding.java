/*
 * Binds the view_emoji layout, a ConstraintLayout holding a Fresco SimpleDraweeView icon and an
 * emoji TextView. Both inflate overloads end in bind, which requires both children and throws,
 * naming the first one missing.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

public final class ViewEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvEmoji;

  private ViewEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivIcon,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, with the view added afterwards, so bind always
    // receives the inflated layout root: inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.view_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_icon, then tv_emoji. If iv_icon is absent, the break leaves id at
    // R.id.iv_icon and tv_emoji is never searched.
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // as ClassCastException here rather than as a missing-id error.
      return new ViewEmojiBinding((ConstraintLayout) rootView, ivIcon, tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
