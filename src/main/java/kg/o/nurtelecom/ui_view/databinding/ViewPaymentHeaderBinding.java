/*
 * Binds a payment header laid out in a ConstraintLayout: a Toolbar with its own icon and title, an
 * info image, and a title and subtitle pair. inflate creates the header detached, optionally adds
 * it to parent, and hands it to bind; bind can instead wrap a view inflated elsewhere. Six
 * children are resolved in a fixed order, and the first absent one aborts binding with its
 * resource name in the exception.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.ui_view.R;

public final class ViewPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SquircleView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoBtn, @NonNull Toolbar toolbar, @NonNull SquircleView toolbarIcon,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infoBtn = infoBtn;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header's root gets no layout params from its XML, so the caller must
    // give it params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_header, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar's icon and title are looked up from rootView like any other child. Each must
    // exist, or id names the first missing one when control reaches the throw.
    missingId: {
      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      SquircleView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the cast requires a ConstraintLayout
      // root.
      return new ViewPaymentHeaderBinding((ConstraintLayout) rootView, infoBtn, toolbar,
          toolbarIcon, toolbarTitle, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
