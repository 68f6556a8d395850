/*
 * Gives typed access to the three TextViews of the bottom_sheet_cert_lang layout under a
 * LinearLayout root. Either inflate overload creates the tree and routes it through bind, and bind
 * can also be called directly on a view that is already inflated. bind checks tv_cancel, then
 * tv_option_en, then tv_option_ru_ky, and stops at the first one that is absent.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class BottomSheetCertLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOptionEn;

  @NonNull
  public final TextView tvOptionRuKy;

  private BottomSheetCertLangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOptionEn, @NonNull TextView tvOptionRuKy) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOptionEn = tvOptionEn;
    this.tvOptionRuKy = tvOptionRuKy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCertLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCertLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind receives
    // the layout root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.bottom_sheet_cert_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCertLangBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_option_en;
      TextView tvOptionEn = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionEn == null) {
        break missingId;
      }

      id = R.id.tv_option_ru_ky;
      TextView tvOptionRuKy = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRuKy == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException, and only after all three children have been found.
      return new BottomSheetCertLangBinding((LinearLayout) rootView, tvCancel, tvOptionEn,
          tvOptionRuKy);
    }
    // Converts the integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
