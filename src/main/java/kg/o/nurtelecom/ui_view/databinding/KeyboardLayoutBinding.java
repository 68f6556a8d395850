/*
 * Binds the keyboard_layout view tree, a LinearLayout root holding ten digit buttons, a backspace
 * icon button and two action buttons, one with an icon and one with text. Both inflate overloads
 * end in bind, so a keyboard inflated here and one already in the view tree are resolved the same
 * way. bind looks the children up in a fixed order and hands them all to the private constructor
 * at once, so a binding exists only when every button was found.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.ui_view.R;
import view.keyboard.buttons.KeyboardDigitButton;
import view.keyboard.buttons.KeyboardIconButton;
import view.keyboard.buttons.KeyboardTextButton;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each btnN field holds the view found under R.id.btnN, for N from 0 to 9.
   */
  @NonNull
  public final KeyboardDigitButton btn0;

  @NonNull
  public final KeyboardDigitButton btn1;

  @NonNull
  public final KeyboardDigitButton btn2;

  @NonNull
  public final KeyboardDigitButton btn3;

  @NonNull
  public final KeyboardDigitButton btn4;

  @NonNull
  public final KeyboardDigitButton btn5;

  @NonNull
  public final KeyboardDigitButton btn6;

  @NonNull
  public final KeyboardDigitButton btn7;

  @NonNull
  public final KeyboardDigitButton btn8;

  @NonNull
  public final KeyboardDigitButton btn9;

  /**
   * btnActionDrawable and btnBackspace share the KeyboardIconButton type, so a caller cannot tell
   * them apart by type alone; only the field says which layout ID each came from.
   */
  @NonNull
  public final KeyboardIconButton btnActionDrawable;

  @NonNull
  public final KeyboardTextButton btnActionText;

  @NonNull
  public final KeyboardIconButton btnBackspace;

  private KeyboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull KeyboardDigitButton btn0, @NonNull KeyboardDigitButton btn1, @NonNull KeyboardDigitButton btn2, @NonNull KeyboardDigitButton btn3, @NonNull KeyboardDigitButton btn4, @NonNull KeyboardDigitButton btn5, @NonNull KeyboardDigitButton btn6, @NonNull KeyboardDigitButton btn7, @NonNull KeyboardDigitButton btn8, @NonNull KeyboardDigitButton btn9, @NonNull KeyboardIconButton btnActionDrawable, @NonNull KeyboardTextButton btnActionText, @NonNull KeyboardIconButton btnBackspace) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnActionDrawable = btnActionDrawable;
    this.btnActionText = btnActionText;
    this.btnBackspace = btnBackspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order digits 0 to 9, action drawable, action text, backspace,
    // and id is updated before each one. The exception therefore names the first missing view in
    // that order. For example, if all digits and the drawable button are present but the text
    // button is not, it names btn_action_text.
    missingId: {
      id = R.id.btn0;
      KeyboardDigitButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      KeyboardDigitButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      KeyboardDigitButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      KeyboardDigitButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      KeyboardDigitButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      KeyboardDigitButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      KeyboardDigitButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      KeyboardDigitButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      KeyboardDigitButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      KeyboardDigitButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_action_drawable;
      KeyboardIconButton btnActionDrawable = ViewBindings.findChildViewById(rootView, id);
      if (btnActionDrawable == null) {
        break missingId;
      }

      id = R.id.btn_action_text;
      KeyboardTextButton btnActionText = ViewBindings.findChildViewById(rootView, id);
      if (btnActionText == null) {
        break missingId;
      }

      id = R.id.btn_backspace;
      KeyboardIconButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new KeyboardLayoutBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnActionDrawable, btnActionText, btnBackspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, of the form
    // package:id/entry. getResourceName itself throws Resources.NotFoundException if the ID is
    // unknown to the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
