/*
 * Wraps the view tree of R.layout.activity_about and exposes each required child as a typed,
 * non-null field. Callers get an instance through inflate, which builds the tree and hands its
 * root to bind, or they call bind directly on a tree that already exists. bind resolves every
 * child by ID and either returns a complete binding or throws. The private constructor fixes all
 * fields, so a binding never changes which views it points to.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kg.o.nurtelecom.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppBarLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutOsoo;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final Button tvLimits;

  @NonNull
  public final Button tvUseTerm;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSettings,
      @NonNull ImageView icon, @NonNull AppBarLayout tb, @NonNull Toolbar toolbar,
      @NonNull TextView tvAboutOsoo, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvAboutVersion, @NonNull TextView tvInfo, @NonNull Button tvLimits,
      @NonNull Button tvUseTerm) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.icon = icon;
    this.tb = tb;
    this.toolbar = toolbar;
    this.tvAboutOsoo = tvAboutOsoo;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAboutVersion = tvAboutVersion;
    this.tvInfo = tvInfo;
    this.tvLimits = tvLimits;
    this.tvUseTerm = tvUseTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // placed somewhere, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent always goes to the inflater so it can build layout parameters for the root.
    // Attaching is left to the next lines so the root itself comes back and can be bound. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before the lookup, so after a break id names exactly the missing
    // view. If btnSettings, icon and tb are present but toolbar is absent, the block stops with id
    // equal to R.id.toolbar, and the later lookups are never made.
    missingId: {
      id = R.id.btn_settings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tb;
      AppBarLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_osoo;
      TextView tvAboutOsoo = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutOsoo == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_limits;
      Button tvLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tv_use_term;
      Button tvUseTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTerm == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityAboutBinding((RelativeLayout) rootView, btnSettings, icon, tb, toolbar,
          tvAboutOsoo, tvAboutTitle, tvAboutVersion, tvInfo, tvLimits, tvUseTerm);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so the
    // message ends with, for example, id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
