/*
 * Binds the shimmer_subnumber layout: a FrameLayout root with one ShadowLayout container inside.
 * inflate creates the views and hands the root to bind. bind finds the container by id and returns
 * a holder, or throws if the container is absent.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class ShimmerSubnumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id remain_horizontal_sms_info_container, from which the field takes its name.
   */
  @NonNull
  public final ShadowLayout remainHorizontalSmsInfoContainer;

  private ShimmerSubnumberBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout remainHorizontalSmsInfoContainer) {
    this.rootView = rootView;
    this.remainHorizontalSmsInfoContainer = remainHorizontalSmsInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the FrameLayout root rather than the parent. A true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_subnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSubnumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the root's descendants, and a null result breaks out with id still set for the
      // message.
      id = R.id.remain_horizontal_sms_info_container;
      ShadowLayout remainHorizontalSmsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainHorizontalSmsInfoContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a missing container is reported before
      // a wrong root type could throw ClassCastException.
      return new ShimmerSubnumberBinding((FrameLayout) rootView, remainHorizontalSmsInfoContainer);
    }
    // getResourceName gives the full name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
