/*
 * Holds typed references to the request screen's views under a LinearLayout root: a toolbar, a
 * service header, a container for input fields and a check button. The inflate methods build the
 * layout and hand it to bind. bind looks up each view by id and throws with the id's name if any
 * is absent, so every public field is set once and is never null afterward.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import core.custom.CustomToolbar;
import kg.o.gov_service.R;
import view.item.ServiceHeaderView;

public final class ActivityRequestServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ServiceHeaderView headerService;

  @NonNull
  public final LinearLayout inputFieldContainer;

  @NonNull
  public final CustomToolbar tbLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRequestServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck, @NonNull ServiceHeaderView headerService, @NonNull LinearLayout inputFieldContainer, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.headerService = headerService;
    this.inputFieldContainer = inputFieldContainer;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind sees the layout's own root; when attaching is
    // requested, the root is added to parent afterward, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_request_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.header_service;
      ServiceHeaderView headerService = ViewBindings.findChildViewById(rootView, id);
      if (headerService == null) {
        break missingId;
      }

      id = R.id.input_field_container;
      LinearLayout inputFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldContainer == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRequestServiceBinding((LinearLayout) rootView, btnCheck, headerService, inputFieldContainer, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
