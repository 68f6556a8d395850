/*
 * Binds the fragment_list_selector layout, whose LinearLayout root holds a RecyclerView and a
 * TitledDivider. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is absent. Otherwise it returns the binding with both children exposed
 * as public fields.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.ui_view.R;
import view.divider.TitledDivider;

public final class FragmentListSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitledDivider titledDivider;

  private FragmentListSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TitledDivider titledDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titledDivider = titledDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so bind sees the layout
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block early, with id still holding the view that
    // was missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titled_divider;
      TitledDivider titledDivider = ViewBindings.findChildViewById(rootView, id);
      if (titledDivider == null) {
        break missingId;
      }

      // Only reached when both views exist. The root must be a LinearLayout or the cast fails.
      return new FragmentListSelectorBinding((LinearLayout) rootView, recyclerView, titledDivider);
    }
    // The missing id is reported by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
