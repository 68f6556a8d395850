/*
 * Binds the image message item layout, whose root is itself an ImageMessageView. bind does no
 * child lookup: it checks the root for null, casts it and stores it in both fields. inflate
 * creates the view and hands it to bind.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.message.ImageMessageView;

public final class ChatEngineItemImageMessageBinding implements ViewBinding {
  @NonNull
  private final ImageMessageView rootView;

  /**
   * Holds the same object as rootView, because the root view is the ImageMessageView.
   */
  @NonNull
  public final ImageMessageView imageMessage;

  private ChatEngineItemImageMessageBinding(@NonNull ImageMessageView rootView,
      @NonNull ImageMessageView imageMessage) {
    this.rootView = rootView;
    this.imageMessage = imageMessage;
  }

  @Override
  @NonNull
  public ImageMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent give layout params only. Adding the view is done below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_engine_item_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemImageMessageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageMessageView; the same cast
    // repeats for the root field below.
    ImageMessageView imageMessage = (ImageMessageView) rootView;

    return new ChatEngineItemImageMessageBinding((ImageMessageView) rootView, imageMessage);
  }
}
