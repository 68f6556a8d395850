/*
 * Binds the fragment_where_service_controls layout, giving typed access to a NavigatorRowView, a
 * TextInputEditText, a CustomButton and a TextView on a ConstraintLayout root. Two ids,
 * cvWhoCanSeeMe and etAddName, are camelCase in R while the other two are snake_case, so lookups
 * must use the exact R.id spelling. The inflate overloads feed the inflated root to bind, which
 * requires all four children before it builds the holder.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import core.custom.NavigatorRowView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.CustomButton;

@SuppressWarnings("ALL")
public final class FragmentWhereServiceControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigatorRowView cvWhoCanSeeMe;

  @NonNull
  public final TextInputEditText etAddName;

  /**
   * Typed as CustomButton, so the view declared under my_numbers must be that class or a subclass.
   * A plain Button there fails the assignment cast in bind.
   */
  @NonNull
  public final CustomButton myNumbers;

  @NonNull
  public final TextView tvNickname;

  private FragmentWhereServiceControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigatorRowView cvWhoCanSeeMe, @NonNull TextInputEditText etAddName,
      @NonNull CustomButton myNumbers, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.cvWhoCanSeeMe = cvWhoCanSeeMe;
    this.etAddName = etAddName;
    this.myNumbers = myNumbers;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhereServiceControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereServiceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout parameters during inflation. Attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_where_service_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereServiceControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check leaves the block with id holding the id just tried, so the message names
    // the first absent view in this order.
    missingId: {
      id = R.id.cvWhoCanSeeMe;
      NavigatorRowView cvWhoCanSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (cvWhoCanSeeMe == null) {
        break missingId;
      }

      id = R.id.etAddName;
      TextInputEditText etAddName = ViewBindings.findChildViewById(rootView, id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.my_numbers;
      CustomButton myNumbers = ViewBindings.findChildViewById(rootView, id);
      if (myNumbers == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWhereServiceControlsBinding((ConstraintLayout) rootView, cvWhoCanSeeMe,
          etAddName, myNumbers, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
