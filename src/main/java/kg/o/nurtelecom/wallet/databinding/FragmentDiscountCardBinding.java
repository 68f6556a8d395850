/*
 * Holds typed references to the views of the discount-card fragment layout so callers do not
 * repeat id lookups. A caller either uses one of the inflate methods, which create the layout and
 * then delegate to bind, or passes an already inflated root straight to bind. bind resolves every
 * required view once and hands them all to the private constructor, and the resulting object keeps
 * no other state and never changes its fields. If any required view is absent, binding throws an
 * exception naming the missing id instead of returning a partial object.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

import wallet.custom.BottomCropImageView;
import wallet.ui.custom.ColorPickerView;
import wallet.ui.custom.EmojiView;

public final class FragmentDiscountCardBinding implements ViewBinding {
  /**
   * Same object as rootLayout. It is kept separately so that getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomCropImageView bcivWallpaper;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final CardView cvCardInfo;

  @NonNull
  public final EmojiView emojiIcon;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final SimpleDraweeView ivProviderLogo;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBarcode;

  private FragmentDiscountCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomCropImageView bcivWallpaper, @NonNull Button btnBottom, @NonNull Button btnSave,
      @NonNull ColorPickerView colorPicker, @NonNull CardView cvCardInfo,
      @NonNull EmojiView emojiIcon, @NonNull EditText etCardName, @NonNull ImageView ivBarcode,
      @NonNull SimpleDraweeView ivProviderLogo, @NonNull LinearLayout llBarcode,
      @NonNull ConstraintLayout llCard, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvBarcode) {
    this.rootView = rootView;
    this.bcivWallpaper = bcivWallpaper;
    this.btnBottom = btnBottom;
    this.btnSave = btnSave;
    this.colorPicker = colorPicker;
    this.cvCardInfo = cvCardInfo;
    this.emojiIcon = emojiIcon;
    this.etCardName = etCardName;
    this.ivBarcode = ivBarcode;
    this.ivProviderLogo = ivProviderLogo;
    this.llBarcode = llBarcode;
    this.llCard = llCard;
    this.rootLayout = rootLayout;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the inflated root
    // (not the parent) is what reaches bind. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order inside a labeled block. Each miss breaks out with id still
   * holding the id just tried, so the exception names the first missing view. For example, if
   * btn_save is absent, the block exits right after btn_bottom succeeded and the message uses the
   * btn_save resource name.
   */
  @NonNull
  public static FragmentDiscountCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bciv_wallpaper;
      BottomCropImageView bcivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (bcivWallpaper == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.cv_card_info;
      CardView cvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInfo == null) {
        break missingId;
      }

      id = R.id.emoji_icon;
      EmojiView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_provider_logo;
      SimpleDraweeView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderLogo == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_card;
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      // Casts rootView again for the constructor's root parameter, so rootView and rootLayout end
      // up as the same instance.
      return new FragmentDiscountCardBinding((RelativeLayout) rootView, bcivWallpaper, btnBottom,
          btnSave, colorPicker, cvCardInfo, emojiIcon, etCardName, ivBarcode, ivProviderLogo,
          llBarcode, llCard, rootLayout, tvBarcode);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message, and getResourceName itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
