/*
 * Binds the who-can-see-me layout: a FrameLayout root containing a custom toolbar, a RecyclerView
 * list and a button named sos. inflate builds R.layout.activity_who_can_see_me and calls bind,
 * which finds ct_toolbar, rvWhoSeesMe and sos in that order. It constructs the binding only when
 * all three are present, otherwise it throws with the first missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityWhoCanSeeMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomToolbar ctToolbar;

  /**
   * The binding sets no adapter on this list; code that uses the binding supplies whatever fills
   * it.
   */
  @NonNull
  public final RecyclerView rvWhoSeesMe;

  @NonNull
  public final Button sos;

  private ActivityWhoCanSeeMeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToolbar ctToolbar, @NonNull RecyclerView rvWhoSeesMe, @NonNull Button sos) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvWhoSeesMe = rvWhoSeesMe;
    this.sos = sos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoCanSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoCanSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_who_can_see_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoCanSeeMeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      // This ID is camel case unlike the others, so it is referenced as R.id.rvWhoSeesMe; renaming
      // it in the layout would make bind throw here.
      id = R.id.rvWhoSeesMe;
      RecyclerView rvWhoSeesMe = ViewBindings.findChildViewById(rootView, id);
      if (rvWhoSeesMe == null) {
        break missingId;
      }

      id = R.id.sos;
      Button sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      return new ActivityWhoCanSeeMeBinding((FrameLayout) rootView, ctToolbar, rvWhoSeesMe, sos);
    }
    // Example: a missing sos button leaves id = R.id.sos, and the message ends with id/sos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
