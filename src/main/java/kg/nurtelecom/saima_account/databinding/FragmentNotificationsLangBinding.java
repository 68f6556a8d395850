/*
 * Binds fragment_notifications_lang, a LinearLayout with a divider and a RadioGroup, together with
 * two radio buttons, to typed fields. The inflate overloads create the view tree and pass it to
 * bind. bind fetches the four children by id in a fixed order and throws a NullPointerException
 * naming the first one absent.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

import view.divider.DividerView;

public final class FragmentNotificationsLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final RadioButton rbKyrgyz;

  @NonNull
  public final RadioButton rbRussian;

  /**
   * The group and the buttons are separate fields; lookup does not depend on nesting, because each
   * search covers all descendants of the root.
   */
  @NonNull
  public final RadioGroup rgLanguages;

  private FragmentNotificationsLangBinding(@NonNull LinearLayout rootView,
      @NonNull DividerView divider, @NonNull RadioButton rbKyrgyz, @NonNull RadioButton rbRussian,
      @NonNull RadioGroup rgLanguages) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbKyrgyz = rbKyrgyz;
    this.rbRussian = rbRussian;
    this.rgLanguages = rgLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, with a manual addView below, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notifications_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsLangBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The buttons are looked up before the group, so if all three are missing, the reported id
      // is rb_kyrgyz, not rg_languages.
      id = R.id.rb_kyrgyz;
      RadioButton rbKyrgyz = ViewBindings.findChildViewById(rootView, id);
      if (rbKyrgyz == null) {
        break missingId;
      }

      id = R.id.rb_russian;
      RadioButton rbRussian = ViewBindings.findChildViewById(rootView, id);
      if (rbRussian == null) {
        break missingId;
      }

      id = R.id.rg_languages;
      RadioGroup rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      return new FragmentNotificationsLangBinding((LinearLayout) rootView, divider, rbKyrgyz,
          rbRussian, rgLanguages);
    }
    // Converts the integer id left by the last failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
