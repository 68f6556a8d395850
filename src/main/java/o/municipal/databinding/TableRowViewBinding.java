/*
 * Binds table_row_view, a LinearLayout root holding a divider and a title/value pair of text
 * views. Each inflate call creates a new tree with its own binding, so several rows can be
 * inflated side by side without sharing views.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.municipal.R;

import view.divider.DividerView;

public final class TableRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider is a separate view looked up by ID, not the root, so it can be shown or hidden apart
   * from the row.
   */
  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private TableRowViewBinding(@NonNull LinearLayout rootView, @NonNull DividerView divider,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the later addView attaches it, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.table_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, then title, then value. The first null breaks to the error path, so
      // if divider and tv_value are both absent, the message names divider.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new TableRowViewBinding((LinearLayout) rootView, divider, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
