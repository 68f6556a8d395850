/*
 * Binds a layout whose ConstraintLayout root holds two rows of four ImageViews, a KeyboardView,
 * three LinearLayouts, a toolbar and a header TextView. inflate inflates the layout and passes the
 * root to bind. bind resolves all fourteen children by id in a fixed order and either returns an
 * instance with every field set or throws on the first one it cannot find. The instance holds only
 * final references, so none of them can be reassigned after bind.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

import view.keyboard.KeyboardView;

public final class FragmentCreationPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConfirmPin1;

  @NonNull
  public final ImageView imgConfirmPin2;

  @NonNull
  public final ImageView imgConfirmPin3;

  @NonNull
  public final ImageView imgConfirmPin4;

  @NonNull
  public final ImageView imgPin1;

  @NonNull
  public final ImageView imgPin2;

  @NonNull
  public final ImageView imgPin3;

  @NonNull
  public final ImageView imgPin4;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final LinearLayout llConfirmLock;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and come
   * in runs of one type, eight ImageViews and three LinearLayouts, so swapping two of them would
   * compile yet bind the wrong slots.
   */
  private FragmentCreationPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConfirmPin1, @NonNull ImageView imgConfirmPin2,
      @NonNull ImageView imgConfirmPin3, @NonNull ImageView imgConfirmPin4,
      @NonNull ImageView imgPin1, @NonNull ImageView imgPin2, @NonNull ImageView imgPin3,
      @NonNull ImageView imgPin4, @NonNull KeyboardView keyboard, @NonNull LinearLayout llConfirmLock,
      @NonNull LinearLayout llLock, @NonNull LinearLayout rlHeader, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgConfirmPin1 = imgConfirmPin1;
    this.imgConfirmPin2 = imgConfirmPin2;
    this.imgConfirmPin3 = imgConfirmPin3;
    this.imgConfirmPin4 = imgConfirmPin4;
    this.imgPin1 = imgPin1;
    this.imgPin2 = imgPin2;
    this.imgPin3 = imgPin3;
    this.imgPin4 = imgPin4;
    this.keyboard = keyboard;
    this.llConfirmLock = llConfirmLock;
    this.llLock = llLock;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes get no parent to build
    // layout parameters from, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creation_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationPinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the labelled block is
    // left with id still pointing at that view, and that is the id the error message reports.
    int id;
    missingId: {
      id = R.id.img_confirm_pin1;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches; null is the failure signal handled here.
      ImageView imgConfirmPin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin1 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin2;
      ImageView imgConfirmPin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin2 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin3;
      ImageView imgConfirmPin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin3 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin4;
      ImageView imgConfirmPin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin4 == null) {
        break missingId;
      }

      id = R.id.img_pin1;
      ImageView imgPin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin1 == null) {
        break missingId;
      }

      id = R.id.img_pin2;
      ImageView imgPin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin2 == null) {
        break missingId;
      }

      id = R.id.img_pin3;
      ImageView imgPin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin3 == null) {
        break missingId;
      }

      id = R.id.img_pin4;
      ImageView imgPin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin4 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_confirm_lock;
      LinearLayout llConfirmLock = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmLock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all fourteen lookups, so a
      // root of another type passes every check and then throws ClassCastException.
      return new FragmentCreationPinBinding((ConstraintLayout) rootView, imgConfirmPin1,
          imgConfirmPin2, imgConfirmPin3, imgConfirmPin4, imgPin1, imgPin2, imgPin3, imgPin4,
          keyboard, llConfirmLock, llLock, rlHeader, toolbar, tvHeader);
    }
    // Example: if ll_lock is absent, the first ten lookups succeed and id equals R.id.ll_lock. The
    // exception then reads "Missing required view with ID: " followed by a resource name ending in
    // id/ll_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
