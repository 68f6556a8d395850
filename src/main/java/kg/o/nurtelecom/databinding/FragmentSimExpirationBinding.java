/*
 * Binds the layout fragment_sim_expiration to typed fields; it has a ConstraintLayout root with a
 * button, an image, a toolbar and two text views. bind resolves the five children in field order.
 * It either returns a binding with all of them set or throws a NullPointerException naming the
 * first ID it could not find. The root is cast only at the end, after all five lookups have
 * passed.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

/**
 * View binding class
 * @see R.layout#fragment_sim_expiration
 */
public final class FragmentSimExpirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView ivFamily;

  /**
   * Typed as the platform android.widget.Toolbar; the lookup result is cast to this class, so a
   * view of any other class under this ID throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, after all lookups succeed.
   */
  private FragmentSimExpirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnderstand, @NonNull ImageView ivFamily, @NonNull Toolbar toolbar,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.ivFamily = ivFamily;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; the manual addView then attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sim_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimExpirationBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the single failure path. Each break leaves id set to the lookup that
    // returned null, for example tv_message if the button, image and toolbar were found first.
    missingId: {
      id = R.id.btn_understand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.iv_family;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSimExpirationBinding((ConstraintLayout) rootView, btnUnderstand, ivFamily,
          toolbar, tvMessage, tvTitle);
    }
    // getResourceName turns the failed ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
