package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

/**
 * A view binding class for the "item_emoji" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * sdvEmoji is the root TextView itself; this layout has no child views to look up.
   */
  @NonNull
  public final TextView sdvEmoji;

  private ItemEmojiBinding(@NonNull TextView rootView, @NonNull TextView sdvEmoji) {
    this.rootView = rootView;
    this.sdvEmoji = sdvEmoji;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // There are no ID lookups here, so a null root is rejected directly with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose top view is not a TextView fails here with
    // ClassCastException.
    TextView sdvEmoji = (TextView) rootView;

    return new ItemEmojiBinding((TextView) rootView, sdvEmoji);
  }
}
