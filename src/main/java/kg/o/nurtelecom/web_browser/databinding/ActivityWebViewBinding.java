/*
 * Binds a layout whose ConstraintLayout root holds a single web view, exposed as wvBonus. Both
 * inflate overloads end in bind, which requires that one child.
 */
package kg.o.nurtelecom.web_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.AppWebView;

import kg.o.nurtelecom.web_browser.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppWebView wvBonus;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppWebView wvBonus) {
    this.rootView = rootView;
    this.wvBonus = wvBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    // With just one lookup, a break can only mean wv_bonus is missing, and the message below names
    // it.
    missingId: {
      id = R.id.wv_bonus;
      AppWebView wvBonus = ViewBindings.findChildViewById(rootView, id);
      if (wvBonus == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, wvBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
