/*
 * Binds the activity_safety layout under a LinearLayout root: a toolbar, an icon, an info text,
 * four BaseCellView rows (change_email, change_password, change_pin, remove_password), two
 * ToggleCellView switches and three ShadowLayout containers. inflate turns the layout into a view
 * tree and passes the root to bind. bind looks up all twelve children by ID in a fixed order and
 * builds the holder only when every one is present; otherwise it throws with the first missing
 * name.
 */
package kg.o.nurtelecom.databinding;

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

import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.cells.ToggleCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivitySafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseCellView changeEmail;

  @NonNull
  public final BaseCellView changePassword;

  @NonNull
  public final BaseCellView changePin;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShadowLayout llContainer;

  @NonNull
  public final BaseCellView removePassword;

  @NonNull
  public final ShadowLayout slDevicePin;

  @NonNull
  public final ShadowLayout slRemovePassword;

  @NonNull
  public final CustomToolbar toolbar1;

  @NonNull
  public final ToggleCellView tsDevicePin;

  @NonNull
  public final ToggleCellView tsWalletVisibility;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, and reached only from bind, which passes the twelve children in the order the fields
   * are declared after checking each for null.
   */
  private ActivitySafetyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCellView changeEmail, @NonNull BaseCellView changePassword,
      @NonNull BaseCellView changePin, @NonNull ImageView icon,
      @NonNull ShadowLayout llContainer, @NonNull BaseCellView removePassword,
      @NonNull ShadowLayout slDevicePin, @NonNull ShadowLayout slRemovePassword,
      @NonNull CustomToolbar toolbar1, @NonNull ToggleCellView tsDevicePin,
      @NonNull ToggleCellView tsWalletVisibility, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.icon = icon;
    this.llContainer = llContainer;
    this.removePassword = removePassword;
    this.slDevicePin = slDevicePin;
    this.slRemovePassword = slRemovePassword;
    this.toolbar1 = toolbar1;
    this.tsDevicePin = tsDevicePin;
    this.tsWalletVisibility = tsWalletVisibility;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received. The twelve fields are all its descendants,
    // not the root itself.
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView
    // below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so each break leaves id naming the missing view.
    // Across twelve checks in a row, a layout lacking both icon and tv_info reports only icon,
    // because icon is checked first.
    missingId: {
      id = R.id.change_email;
      BaseCellView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_password;
      BaseCellView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_pin;
      BaseCellView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The field type decides the cast, so a view with this ID of another class throws
      // ClassCastException at the assignment instead of taking the missing-ID path.
      ShadowLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.remove_password;
      BaseCellView removePassword = ViewBindings.findChildViewById(rootView, id);
      if (removePassword == null) {
        break missingId;
      }

      id = R.id.sl_device_pin;
      ShadowLayout slDevicePin = ViewBindings.findChildViewById(rootView, id);
      if (slDevicePin == null) {
        break missingId;
      }

      id = R.id.sl_remove_password;
      ShadowLayout slRemovePassword = ViewBindings.findChildViewById(rootView, id);
      if (slRemovePassword == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      CustomToolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.ts_device_pin;
      ToggleCellView tsDevicePin = ViewBindings.findChildViewById(rootView, id);
      if (tsDevicePin == null) {
        break missingId;
      }

      id = R.id.ts_wallet_visibility;
      ToggleCellView tsWalletVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tsWalletVisibility == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivitySafetyBinding((LinearLayout) rootView, changeEmail, changePassword,
          changePin, icon, llContainer, removePassword, slDevicePin, slRemovePassword, toolbar1,
          tsDevicePin, tsWalletVisibility, tvInfo);
    }
    // getResourceName gives the package:type/entry form of the failing ID, and the
    // NullPointerException carries it so the crash names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
