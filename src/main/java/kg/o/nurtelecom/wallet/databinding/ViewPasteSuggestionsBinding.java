/*
 * Binds the view_paste_suggestions layout: a ConstraintLayout root containing a CardView
 * suggestion_view and a TextView suggestion_text. Both inflate overloads route into bind, which
 * finds the two children in order and either wraps them with the root or throws, naming the absent
 * id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ViewPasteSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once in the private constructor, so a binding stays tied to the views
   * found by the bind call that built it.
   */
  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final CardView suggestionView;

  private ViewPasteSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView suggestionText, @NonNull CardView suggestionView) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
    this.suggestionView = suggestionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasteSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasteSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_paste_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasteSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // suggestion_text is searched before suggestion_view, so when both are missing the message
      // names suggestion_text.
      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.suggestion_view;
      CardView suggestionView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionView == null) {
        break missingId;
      }

      return new ViewPasteSuggestionsBinding((ConstraintLayout) rootView, suggestionText,
          suggestionView);
    }
    // Runs only after a break; getResourceName maps the remembered id to a package:id/name string
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
