/*
 * Binds the requisite-input layout, whose ConstraintLayout root holds a next button, a masked
 * input, a linear container and an icon. inflate creates the root and passes it to bind. bind
 * collects the four child views plus the root and throws if any child is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.MaskedInputView;
import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

public final class FragmentFavoritesRequisiteInputBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as clLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final MaskedInputView etRequisite;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SquircleView squircleIcon;

  private FragmentFavoritesRequisiteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clLayout,
      @NonNull MaskedInputView etRequisite, @NonNull LinearLayout llContainer,
      @NonNull SquircleView squircleIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clLayout = clLayout;
    this.etRequisite = etRequisite;
    this.llContainer = llContainer;
    this.squircleIcon = squircleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesRequisiteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesRequisiteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens explicitly
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_favorites_requisite_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesRequisiteInputBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, with et_requisite missing, the
    // block never reaches ll_container and the message reports et_requisite.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Cast rather than looked up because clLayout is the root itself, which a search of the
      // root's children would not find.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.et_requisite;
      MaskedInputView etRequisite = ViewBindings.findChildViewById(rootView, id);
      if (etRequisite == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.squircle_icon;
      SquircleView squircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (squircleIcon == null) {
        break missingId;
      }

      return new FragmentFavoritesRequisiteInputBinding((ConstraintLayout) rootView, btnNext,
          clLayout, etRequisite, llContainer, squircleIcon);
    }
    // Reached only when a required child is missing, and no binding object is created in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
