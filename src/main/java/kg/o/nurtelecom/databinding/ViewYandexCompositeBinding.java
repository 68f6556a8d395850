/*
 * Binds a layout whose FrameLayout root holds two BaseCellView children and one custom view,
 * giving each a typed public field. Both inflate overloads end in bind, so the same id checks
 * apply whether the tree is new or already exists. A child that cannot be found stops binding with
 * a NullPointerException that names its id.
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

import com.fendatro.chili2.view.cells.BaseCellView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.YandexView;

public final class ViewYandexCompositeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseCellView tnvYandex;

  @NonNull
  public final BaseCellView tnvYandexShimmer;

  @NonNull
  public final YandexView yvYandexPromo;

  private ViewYandexCompositeBinding(@NonNull FrameLayout rootView,
      @NonNull BaseCellView tnvYandex, @NonNull BaseCellView tnvYandexShimmer,
      @NonNull YandexView yvYandexPromo) {
    this.rootView = rootView;
    this.tnvYandex = tnvYandex;
    this.tnvYandexShimmer = tnvYandexShimmer;
    this.yvYandexPromo = yvYandexPromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYandexCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's own layout_ attributes get no
    // parent to apply to; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYandexCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching happens afterwards,
    // and only when asked.
    View root = inflater.inflate(R.layout.view_yandex_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYandexCompositeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below can name exactly which child was missing.
    int id;
    missingId: {
      id = R.id.tnv_yandex;
      BaseCellView tnvYandex = ViewBindings.findChildViewById(rootView, id);
      if (tnvYandex == null) {
        break missingId;
      }

      id = R.id.tnv_yandex_shimmer;
      BaseCellView tnvYandexShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tnvYandexShimmer == null) {
        break missingId;
      }

      id = R.id.yv_yandex_promo;
      YandexView yvYandexPromo = ViewBindings.findChildViewById(rootView, id);
      if (yvYandexPromo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the FrameLayout cast then checks the root's
      // type.
      return new ViewYandexCompositeBinding((FrameLayout) rootView, tnvYandex, tnvYandexShimmer,
          yvYandexPromo);
    }
    // For example, if the second cell view is absent, id holds its id and the message gives that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
