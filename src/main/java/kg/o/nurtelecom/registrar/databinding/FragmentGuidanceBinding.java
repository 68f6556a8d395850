/*
 * Binds the guidance fragment layout: a title and subtitle, an image, a main and a secondary
 * button, a LinearLayout ll_buttons and a scroll view, all under a ConstraintLayout root. inflate
 * produces the view tree and calls bind. bind resolves seven children in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID not
 * found. The buttons and the ll_buttons layout are exposed as separate fields.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.registrar.R;

public final class FragmentGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all seven lookups have succeeded, so every field is non-null.
   */
  private FragmentGuidanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMain,
      @NonNull Button btnSecondary, @NonNull ImageView image, @NonNull LinearLayout llButtons,
      @NonNull ScrollView scrollView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnSecondary = btnSecondary;
    this.image = image;
    this.llButtons = llButtons;
    this.scrollView = scrollView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_main, btn_secondary, image, ll_buttons, scrollView, tv_subtitle,
      // tv_title. The first null stops the search, so a layout missing both image and tv_title
      // reports image.
      id = R.id.btn_main;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // This ID is camelCase, unlike its snake_case neighbours; the lookup uses the exact resource
      // name, so renaming it in the layout alone would make this view count as missing.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new FragmentGuidanceBinding((ConstraintLayout) rootView, btnMain, btnSecondary, image,
          llButtons, scrollView, tvSubtitle, tvTitle);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName turns that ID
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
