/*
 * Binds the owners_period_view layout to typed fields for its five child views: a date from, a
 * date to, a delimiter, a divider and a fines icon with count. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind looks up each child by id and throws as soon as one is absent, so a
 * binding it returns always has every field set.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.gov_service.R;
import kg.o.gov_service.custom.OwnerCustomIconWithCount;

import view.divider.DividerView;

public final class OwnersPeriodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateFrom;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final OwnerCustomIconWithCount icFines;

  /**
   * Private so that instances come only from bind, after each child has been found.
   */
  private OwnersPeriodViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateFrom,
      @NonNull TextView dateTo, @NonNull TextView delimiter, @NonNull DividerView divider,
      @NonNull OwnerCustomIconWithCount icFines) {
    this.rootView = rootView;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.delimiter = delimiter;
    this.divider = divider;
    this.icFines = icFines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnersPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnersPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // without adding the view. Attaching happens separately below, so bind gets the layout root
    // either way. parent must be non-null when attachToParent is true, because it is dereferenced
    // there.
    View root = inflater.inflate(R.layout.owners_period_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnersPeriodViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.dateFrom;
      TextView dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.dateTo;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.delimiter;
      TextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_fines;
      OwnerCustomIconWithCount icFines = ViewBindings.findChildViewById(rootView, id);
      if (icFines == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new OwnersPeriodViewBinding((ConstraintLayout) rootView, dateFrom, dateTo, delimiter,
          divider, icFines);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
