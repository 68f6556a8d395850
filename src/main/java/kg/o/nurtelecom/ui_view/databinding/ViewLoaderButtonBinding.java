/*
 * Wraps the single button of a merge-style layout. inflate attaches the layout's content to the
 * given parent, then bind looks the button up under that parent, which becomes the binding's root.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

public final class ViewLoaderButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btn;

  private ViewLoaderButtonBinding(@NonNull View rootView, @NonNull Button btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loader_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoaderButtonBinding bind(@NonNull View rootView) {
    // Only one view is required, so a plain check replaces the labeled block. A missing button
    // puts its resource name, in the form "package:id/btn", into the exception message.
    int id = R.id.btn;
    Button btn = ViewBindings.findChildViewById(rootView, id);
    if (btn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLoaderButtonBinding(rootView, btn);
  }
}
