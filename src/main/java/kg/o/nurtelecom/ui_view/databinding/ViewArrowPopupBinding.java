/*
 * Wraps the arrow popup layout: a ConstraintLayout root holding an up-arrow ImageView, a
 * ShadowLayout container, a CardView and the popup's TextView. inflate creates the views and
 * passes the root to bind, which searches for the four children in a fixed order and builds the
 * binding, or throws naming the first child it cannot find.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.ui_view.R;

public final class ViewArrowPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDropUp;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final CardView popupView;

  @NonNull
  public final ShadowLayout popupViewContainer;

  private ViewArrowPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDropUp, @NonNull TextView popupText, @NonNull CardView popupView,
      @NonNull ShadowLayout popupViewContainer) {
    this.rootView = rootView;
    this.arrowDropUp = arrowDropUp;
    this.popupText = popupText;
    this.popupView = popupView;
    this.popupViewContainer = popupViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArrowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArrowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply the root's layout parameters; addView below
    // attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_arrow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArrowPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; id holds whichever id
    // was searched last, so if popup_view is absent the message names popup_view and
    // popup_view_container is not searched.
    missingId: {
      id = R.id.arrow_drop_up;
      ImageView arrowDropUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowDropUp == null) {
        break missingId;
      }

      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.popup_view;
      CardView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.popup_view_container;
      ShadowLayout popupViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupViewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException after
      // all lookups succeed.
      return new ViewArrowPopupBinding((ConstraintLayout) rootView, arrowDropUp, popupText,
          popupView, popupViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
