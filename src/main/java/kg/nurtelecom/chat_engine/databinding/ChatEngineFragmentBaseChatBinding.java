/*
 * Binds the base chat screen layout, a LinearLayout root holding a chat input field, a toolbar and
 * a message RecyclerView, to typed final fields. inflate builds the view tree and hands its root
 * to bind. bind looks up the children in the order input, main_toolbar, rv_messages. The holder is
 * built only when all three exist; otherwise a NullPointerException names the first one missing.
 * The fields never change after construction.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.ChatInputFieldView;

public final class ChatEngineFragmentBaseChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatInputFieldView input;

  @NonNull
  public final ChiliToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvMessages;

  private ChatEngineFragmentBaseChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatInputFieldView input, @NonNull ChiliToolbar mainToolbar,
      @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.input = input;
    this.mainToolbar = mainToolbar;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineFragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineFragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Attaching is decided
    // by attachToParent just below.
    View root = inflater.inflate(R.layout.chat_engine_fragment_base_chat, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the single-argument inflate avoids this by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineFragmentBaseChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookup order matters only for the error: it decides which ID is reported when several
      // are absent.
      id = R.id.input;
      ChatInputFieldView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ChiliToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ChatEngineFragmentBaseChatBinding((LinearLayout) rootView, input, mainToolbar,
          rvMessages);
    }
    // Example: input and main_toolbar are found but rv_messages is not. id was last set to
    // rv_messages, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
