/*
 * Binds the fragment_number_recovery_info layout to typed references for its two buttons. Callers
 * either inflate the layout through one of the inflate overloads, which end in bind, or pass an
 * already inflated view straight to bind. bind looks up each required child and throws if any is
 * absent, so a returned object always holds non-null views.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.registrar.R;

public final class FragmentNumberRecoveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnStartRecover;

  private FragmentNumberRecoveryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMap, @NonNull Button btnStartRecover) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnStartRecover = btnStartRecover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is never done by the inflater but below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_number_recovery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberRecoveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view, which is what the exception reports.
    missingId: {
      id = R.id.btn_map;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_start_recover;
      Button btnStartRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecover == null) {
        break missingId;
      }

      return new FragmentNumberRecoveryInfoBinding((ConstraintLayout) rootView, btnMap, btnStartRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
