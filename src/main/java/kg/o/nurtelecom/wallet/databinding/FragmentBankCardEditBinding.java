/*
 * Binds the fragment_bank_card_edit layout, whose ConstraintLayout root holds a save button, a
 * nested ConstraintLayout for the card background, two images and an EditText for the card name.
 * Both inflate overloads funnel into bind. bind looks up each child by ID and calls the private
 * constructor only once all are found, so the resulting final fields are never null.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentBankCardEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final EditText inputCardName;

  private FragmentBankCardEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout cardBg, @NonNull ImageView cardIcon, @NonNull ImageView imgWallpaper,
      @NonNull EditText inputCardName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardBg = cardBg;
    this.cardIcon = cardIcon;
    this.imgWallpaper = imgWallpaper;
    this.inputCardName = inputCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens
    // separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bank_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null. If card_icon were absent, id would be left at
    // R.id.card_icon, img_wallpaper and input_card_name would be skipped, and the exception would
    // name card_icon.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ConstraintLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.input_card_name;
      EditText inputCardName = ViewBindings.findChildViewById(rootView, id);
      if (inputCardName == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed, and the cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragmentBankCardEditBinding((ConstraintLayout) rootView, btnSave, cardBg, cardIcon,
          imgWallpaper, inputCardName);
    }
    // Turns the numeric ID left in id into its package:id/entry name so that the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
