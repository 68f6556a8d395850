/*
 * Binds the dialog_language_option layout: a RelativeLayout root holding a RadioGroup and three
 * RadioButtons, langEn, langKg and langRu. inflate builds the view tree without attaching it, adds
 * it to parent if asked, and calls bind. bind finds the four children in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package kg.o.nurtelecom.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.auth.R;

public final class DialogLanguageOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup appLangRadioBtn;

  @NonNull
  public final RadioButton langEn;

  @NonNull
  public final RadioButton langKg;

  @NonNull
  public final RadioButton langRu;

  private DialogLanguageOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup appLangRadioBtn, @NonNull RadioButton langEn, @NonNull RadioButton langKg,
      @NonNull RadioButton langRu) {
    this.rootView = rootView;
    this.appLangRadioBtn = appLangRadioBtn;
    this.langEn = langEn;
    this.langKg = langKg;
    this.langRu = langRu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the dialog's own root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.dialog_language_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor call while id still holds the failed
    // lookup's ID. For example, if lang_kg is absent, the error names lang_kg even though the
    // earlier lookups succeeded.
    missingId: {
      id = R.id.app_lang_radioBtn;
      RadioGroup appLangRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (appLangRadioBtn == null) {
        break missingId;
      }

      id = R.id.lang_en;
      RadioButton langEn = ViewBindings.findChildViewById(rootView, id);
      if (langEn == null) {
        break missingId;
      }

      id = R.id.lang_kg;
      RadioButton langKg = ViewBindings.findChildViewById(rootView, id);
      if (langKg == null) {
        break missingId;
      }

      id = R.id.lang_ru;
      RadioButton langRu = ViewBindings.findChildViewById(rootView, id);
      if (langRu == null) {
        break missingId;
      }

      // The radio buttons are searched for from the root, not from appLangRadioBtn, so this
      // binding does not require them to sit inside the RadioGroup.
      return new DialogLanguageOptionBinding((RelativeLayout) rootView, appLangRadioBtn, langEn,
          langKg, langRu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
