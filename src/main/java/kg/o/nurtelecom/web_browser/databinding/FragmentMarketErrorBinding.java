/*
 * Binds an error screen made of a refresh button, an error image and primary and secondary text
 * under a ConstraintLayout root. It is used on its own through inflate or bind.
 * FragmentWebBrowserBinding.bind also calls bind on the included error view, so the same checks
 * apply to that nested copy.
 */
package kg.o.nurtelecom.web_browser.databinding;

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

import kg.o.nurtelecom.web_browser.R;

public final class FragmentMarketErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorPrimary;

  @NonNull
  public final TextView tvErrorSecondary;

  private FragmentMarketErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefresh, @NonNull ImageView ivError, @NonNull TextView tvErrorPrimary,
      @NonNull TextView tvErrorSecondary) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivError = ivError;
    this.tvErrorPrimary = tvErrorPrimary;
    this.tvErrorSecondary = tvErrorSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps parent's layout params on
    // the root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_market_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketErrorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    // The lookups go button, image, primary text, secondary text, and the first one missing ends
    // the block. When bind runs on an included view, it searches only under that view, not under
    // the outer layout.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_error_primary;
      TextView tvErrorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrimary == null) {
        break missingId;
      }

      id = R.id.tv_error_secondary;
      TextView tvErrorSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSecondary == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. For a nested
      // call, that means the included view itself.
      return new FragmentMarketErrorBinding((ConstraintLayout) rootView, btnRefresh, ivError,
          tvErrorPrimary, tvErrorSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
