/*
 * Gives typed access to the layout_shimmer_title_subtitle_logo views: a LinearLayout root with a
 * shimmer container for an icon, a shadow layout and a time text. Both inflate overloads inflate
 * without attaching, add the view to the parent if asked, and delegate to bind. bind resolves the
 * three children by ID in a fixed order and stops at the first one missing.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

public final class LayoutShimmerTitleSubtitleLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout sflIconLoading;

  @NonNull
  public final ShadowLayout shlView;

  @NonNull
  public final TextView tvTime;

  private LayoutShimmerTitleSubtitleLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout sflIconLoading, @NonNull ShadowLayout shlView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sflIconLoading = sflIconLoading;
    this.shlView = shlView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerTitleSubtitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTitleSubtitleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root for bind; attaching is done by
    // hand, so a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_shimmer_title_subtitle_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTitleSubtitleLogoBinding bind(@NonNull View rootView) {
    int id;
    // The order is sfl_icon_loading, shl_view, tv_time. If, say, shl_view is missing, the break
    // leaves id at R.id.shl_view, tv_time is not searched, and the message reports shl_view's
    // resource name.
    missingId: {
      id = R.id.sfl_icon_loading;
      ShimmerFrameLayout sflIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflIconLoading == null) {
        break missingId;
      }

      id = R.id.shl_view;
      ShadowLayout shlView = ViewBindings.findChildViewById(rootView, id);
      if (shlView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // LinearLayout.
      return new LayoutShimmerTitleSubtitleLogoBinding((LinearLayout) rootView, sflIconLoading,
          shlView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
