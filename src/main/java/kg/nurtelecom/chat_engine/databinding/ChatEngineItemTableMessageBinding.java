/*
 * Binds the table message item layout, whose root is itself a TableMessageView. bind checks the
 * root for null, casts it once per field and stores it twice; no child lookup is done. inflate
 * builds the view and passes it to bind.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.message.TableMessageView;

public final class ChatEngineItemTableMessageBinding implements ViewBinding {
  @NonNull
  private final TableMessageView rootView;

  /**
   * Holds the same reference as rootView, since the layout's root is the TableMessageView.
   */
  @NonNull
  public final TableMessageView tableMessage;

  private ChatEngineItemTableMessageBinding(@NonNull TableMessageView rootView,
      @NonNull TableMessageView tableMessage) {
    this.rootView = rootView;
    this.tableMessage = tableMessage;
  }

  @Override
  @NonNull
  public TableMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineItemTableMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineItemTableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. The addView below runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_engine_item_table_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineItemTableMessageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TableMessageView.
    TableMessageView tableMessage = (TableMessageView) rootView;

    return new ChatEngineItemTableMessageBinding((TableMessageView) rootView, tableMessage);
  }
}
