/*
 * Binds the toolbar_registrar layout, whose root is itself a Toolbar holding a title TextView.
 * inflate creates the tree and passes it to bind. bind treats the root as the toolbar and looks up
 * only the title below it, throwing if the title is absent.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.registrar.R;

public final class ToolbarRegistrarBinding implements ViewBinding {
  /**
   * rootView and toolbar always refer to the same Toolbar object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarRegistrarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRegistrarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRegistrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done by addView, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_registrar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRegistrarBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, because the id search runs only over descendants of
    // rootView and would never match the root. A root that is not a Toolbar throws
    // ClassCastException before the title is checked.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.toolbar_title;
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      // Only one view can be missing, so the id is used directly without a labeled block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarRegistrarBinding((Toolbar) rootView, toolbar, toolbarTitle);
  }
}
