/*
 * Wraps the dialog_emoji_picker layout, whose root is a RecyclerView that serves as both the root
 * and the rvEmojies field. Both inflate overloads delegate to bind, which rejects a null view and
 * casts the root; no child lookup is needed.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

public final class DialogEmojiPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEmojies;

  private DialogEmojiPickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEmojies) {
    this.rootView = rootView;
    this.rvEmojies = rvEmojies;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards through addView, so a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding. A view that is not a RecyclerView throws
    // ClassCastException here, before the constructor runs.
    RecyclerView rvEmojies = (RecyclerView) rootView;

    return new DialogEmojiPickerBinding((RecyclerView) rootView, rvEmojies);
  }
}
