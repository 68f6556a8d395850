/*
 * Binds the chat input field layout: a LinearLayout root holding a SelectionEditText, a send
 * ImageView and a ProgressBar. bind resolves the three children by id in a fixed order and stops
 * at the first that is absent, throwing an exception that names its resource. The inflate
 * overloads create the layout, optionally attach it to parent, and then delegate to bind. The
 * fields are final, so each binding stays tied to the views it was built from.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.SelectionEditText;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineViewChatInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectionEditText etInput;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ProgressBar pbProgress;

  private ChatEngineViewChatInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull SelectionEditText etInput, @NonNull ImageView ivSend,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivSend = ivSend;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineViewChatInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineViewChatInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_engine_view_chat_input_field, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineViewChatInputFieldBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path below.
    missingId: {
      id = R.id.et_input;
      // The lookup is generic, so a view under this id that is not a SelectionEditText fails with
      // ClassCastException here rather than with the missing-id error.
      SelectionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null. The root cast still throws
      // if the layout root is not a LinearLayout.
      return new ChatEngineViewChatInputFieldBinding((LinearLayout) rootView, etInput, ivSend,
          pbProgress);
    }
    // Example: et_input and iv_send are found but pb_progress is not, so id still holds
    // R.id.pb_progress and that id's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
