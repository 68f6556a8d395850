/*
 * Wraps the day_button layout for typed access: inflate builds the view tree and passes its root
 * to bind, which finds the one CheckBox by ID and stores it with the root in final fields. bind
 * throws a NullPointerException naming the ID when the CheckBox is absent, so a returned binding
 * never holds a null view.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class DayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox dayButtonBox;

  private DayButtonBinding(@NonNull FrameLayout rootView, @NonNull CheckBox dayButtonBox) {
    this.rootView = rootView;
    this.dayButtonBox = dayButtonBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false leaves
    // attaching to the branch below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.day_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.day_button_box;
      CheckBox dayButtonBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (dayButtonBox == null) {
        break missingId;
      }

      return new DayButtonBinding((FrameLayout) rootView, dayButtonBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
