/*
 * Binds the fragment_tariff layout, whose root is a FrameLayout, to typed fields for a fragment
 * container, a shadow container, a scroll view, a tariff info view and a titled divider. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID in
 * field-name order, casts the root for flLayout, and constructs the binding only if nothing is
 * missing; otherwise it throws with the first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.TariffInfoView;

import view.divider.TitledDivider;

public final class FragmentTariffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView childNavhostContainer;

  @NonNull
  public final ShadowLayout cvContainer;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TariffInfoView tivCurrentTariff;

  @NonNull
  public final TitledDivider txtCurrentTariff;

  private FragmentTariffBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView childNavhostContainer, @NonNull ShadowLayout cvContainer,
      @NonNull FrameLayout flLayout, @NonNull NestedScrollView nsvRoot,
      @NonNull TariffInfoView tivCurrentTariff, @NonNull TitledDivider txtCurrentTariff) {
    this.rootView = rootView;
    this.childNavhostContainer = childNavhostContainer;
    this.cvContainer = cvContainer;
    this.flLayout = flLayout;
    this.nsvRoot = nsvRoot;
    this.tivCurrentTariff = tivCurrentTariff;
    this.txtCurrentTariff = txtCurrentTariff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind receives the layout root; when attachToParent is true, the
    // view is added on the next line, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block; id then still holds the ID that
    // failed.
    missingId: {
      id = R.id.child_navhost_container;
      // Searches the root's descendants for the ID and returns null when absent; the result is
      // cast to FragmentContainerView.
      FragmentContainerView childNavhostContainer = ViewBindings.findChildViewById(rootView, id);
      if (childNavhostContainer == null) {
        break missingId;
      }

      id = R.id.cv_container;
      ShadowLayout cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      // No ID check is needed because this is the root itself; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tiv_current_tariff;
      TariffInfoView tivCurrentTariff = ViewBindings.findChildViewById(rootView, id);
      if (tivCurrentTariff == null) {
        break missingId;
      }

      id = R.id.txt_current_tariff;
      TitledDivider txtCurrentTariff = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTariff == null) {
        break missingId;
      }

      return new FragmentTariffBinding((FrameLayout) rootView, childNavhostContainer, cvContainer,
          flLayout, nsvRoot, tivCurrentTariff, txtCurrentTariff);
    }
    // Reached only through a break, so id is the first ID, in field-name order, that had no
    // matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
