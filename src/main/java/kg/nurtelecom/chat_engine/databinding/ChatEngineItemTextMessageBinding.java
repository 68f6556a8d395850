/*
 * Wraps the text-message item layout, whose root is a TextMessageView, and exposes that one view
 * as both the root and textMessage. The inflate overloads create the layout and then call bind,
 * which only null-checks and casts the root.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.message.TextMessageView;

public final class ChatEngineItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final TextMessageView rootView;

  @NonNull
  public final TextMessageView textMessage;

  private ChatEngineItemTextMessageBinding(@NonNull TextMessageView rootView,
      @NonNull TextMessageView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens only in the next step, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.chat_engine_item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemTextMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextMessageView textMessage = (TextMessageView) rootView;

    return new ChatEngineItemTextMessageBinding((TextMessageView) rootView, textMessage);
  }
}
