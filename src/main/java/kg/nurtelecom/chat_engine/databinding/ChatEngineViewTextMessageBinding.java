/*
 * Binds the text message layout: a LinearLayout root holding left and right icon ImageViews, a
 * TextMessageBubbleBackground container and the message TextView. bind resolves the children by id
 * in a fixed order, taking the root itself as llRoot partway through. It throws at the first
 * missing child, naming its resource. The inflate overloads create the layout, optionally attach
 * it to parent, and pass the root to bind.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.message.TextMessageBubbleBackground;

public final class ChatEngineViewTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextMessageBubbleBackground llTextContainer;

  @NonNull
  public final TextView tvMessage;

  private ChatEngineViewTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon, @NonNull LinearLayout llRoot,
      @NonNull TextMessageBubbleBackground llTextContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llRoot = llRoot;
    this.llTextContainer = llTextContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineViewTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineViewTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_engine_view_text_message, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineViewTextMessageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break from any failed lookup jumps to the error path. The constructor runs only when all
    // four children are found.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // This cast comes after the two icon lookups, so a missing icon is reported before a root of
      // the wrong type causes ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_text_container;
      // The assignment casts the found view, so a view under ll_text_container that is not a
      // TextMessageBubbleBackground throws ClassCastException.
      TextMessageBubbleBackground llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ChatEngineViewTextMessageBinding((LinearLayout) rootView, ivLeftIcon, ivRightIcon,
          llRoot, llTextContainer, tvMessage);
    }
    // Example: both icons and the container are found but tv_message is not. id holds
    // R.id.tv_message, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
