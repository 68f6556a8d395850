/*
 * Binds a ConstraintLayout row made of a state icon and a title. inflate builds the layout, and
 * bind finds both views by id, throwing with the id's resource name when either is absent. The
 * root must be a ConstraintLayout for the cast in bind to pass.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.gov_service.R;

public final class ArestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArestState;

  @NonNull
  public final TextView title;

  private ArestViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icArestState, @NonNull TextView title) {
    this.rootView = rootView;
    this.icArestState = icArestState;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attachment happens below, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.arest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArestViewBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, so when both are absent the message names
    // ic_arest_state.
    missingId: {
      id = R.id.ic_arest_state;
      ImageView icArestState = ViewBindings.findChildViewById(rootView, id);
      if (icArestState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArestViewBinding((ConstraintLayout) rootView, icArestState, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
