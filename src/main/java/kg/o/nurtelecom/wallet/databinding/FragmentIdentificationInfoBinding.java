/*
 * Binds the identification info layout, giving typed access to its clear button, placeholder image
 * and text under a ConstraintLayout root. Callers either inflate through inflate, which calls
 * bind, or call bind on a root they already hold. bind looks up the three ids in order and throws
 * on the first missing one instead of returning a partial binding.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentIdentificationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind creates instances, and all arguments have already been checked for null.
   */
  private FragmentIdentificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull ImageView ivPlaceholder, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivPlaceholder = ivPlaceholder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; when it is false, parent only
   * supplies layout params during inflation.
   */
  @NonNull
  public static FragmentIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_identification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The labeled block keeps the failing id: if btn_clear is found but iv_placeholder is not, id
    // is R.id.iv_placeholder when control reaches the throw.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentIdentificationInfoBinding((ConstraintLayout) rootView, btnClear,
          ivPlaceholder, tvText);
    }
    // getResourceName turns that id into a readable name, such as one ending in id/iv_placeholder,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
