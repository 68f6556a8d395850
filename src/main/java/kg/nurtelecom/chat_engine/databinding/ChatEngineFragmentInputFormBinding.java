/*
 * Binds the input form screen layout, a ConstraintLayout root with a done Button, a FrameLayout
 * form container, a ScrollView and a toolbar, to typed final fields. inflate produces the root and
 * passes it to bind. bind checks btn_done, form_container, scroll and tb in that order. It returns
 * a holder only when all four are found and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.chat_engine.R;

public final class ChatEngineFragmentInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ChiliToolbar tb;

  private ChatEngineFragmentInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull FrameLayout formContainer, @NonNull ScrollView scroll,
      @NonNull ChiliToolbar tb) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.formContainer = formContainer;
    this.scroll = scroll;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineFragmentInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineFragmentInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params from it without attaching.
    // The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.chat_engine_fragment_input_form, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineFragmentInputFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The IDs are tried in a fixed order. When more than one is absent, only the earliest in
      // this order is reported.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.form_container;
      FrameLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tb;
      ChiliToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ChatEngineFragmentInputFormBinding((ConstraintLayout) rootView, btnDone,
          formContainer, scroll, tb);
    }
    // getResourceName turns the numeric id into the resource's full name for the message. Example:
    // only tb is missing, so the name of tb is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
