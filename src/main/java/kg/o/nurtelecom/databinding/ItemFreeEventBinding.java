/*
 * Binds the item_free_event layout: a FrameLayout root and one TitledSwitcher. The single-argument
 * inflate forwards to the three-argument one with no parent and no attaching, and that one hands
 * the inflated root to bind, where the switcher is found once and kept in a final field.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import core.custom.TitledSwitcher;
import kg.o.nurtelecom.R;

public final class ItemFreeEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitledSwitcher btnFreeEvents;

  private ItemFreeEventBinding(@NonNull FrameLayout rootView, @NonNull TitledSwitcher btnFreeEvents) {
    this.rootView = rootView;
    this.btnFreeEvents = btnFreeEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root view itself comes back. A true flag is
    // honoured by the explicit addView below instead.
    View root = inflater.inflate(R.layout.item_free_event, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeEventBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call. The id last assigned then names the
    // view that was absent.
    missingId: {
      id = R.id.btn_free_events;
      TitledSwitcher btnFreeEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeEvents == null) {
        break missingId;
      }

      // Succeeds only when the root view is a FrameLayout; otherwise the cast throws.
      return new ItemFreeEventBinding((FrameLayout) rootView, btnFreeEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

