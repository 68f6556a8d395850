/*
 * Inflates or binds the chili_view_cell_progress layout, whose root is a LinearLayout holding an
 * AnimatedProgressLine and two text views. inflate creates the view tree and passes its root to
 * bind. bind finds the three children by id in order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException naming the first absent id. No field here
 * aliases the root; getRoot is the only way to reach it.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.common.AnimatedProgressLine;

public final class ChiliViewCellProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedProgressLine aplProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewCellProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedProgressLine aplProgress, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aplProgress = aplProgress;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewCellProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent, if given, only shapes the layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chili_view_cell_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCellProgressBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past this block with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.apl_progress;
      AnimatedProgressLine aplProgress = ViewBindings.findChildViewById(rootView, id);
      if (aplProgress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, and only after all three lookups have succeeded.
      return new ChiliViewCellProgressBinding((LinearLayout) rootView, aplProgress, tvDescription,
          tvTitle);
    }
    // getResourceName maps the stored id back to its name, so a missing tv_description is reported
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
