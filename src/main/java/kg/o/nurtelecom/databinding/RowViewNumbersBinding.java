/*
 * Binds the row_view_numbers layout: a CardView root with two ImageViews and a TextView header.
 * inflate creates the views and forwards the root to bind. bind finds the three children by id in
 * order and either returns a holder with all of them set or throws, naming the first one it could
 * not find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class RowViewNumbersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field takes its name from the layout id imageView4, as does imageView7 below.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvHeader;

  private RowViewNumbersBinding(@NonNull CardView rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself. A true attachToParent then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_view_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imageView4, imageView7, tv_header. If imageView7 is missing, id equals
      // R.id.imageView7 at the break and tv_header is never searched.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed. A root of another type
      // with all children present throws ClassCastException here.
      return new RowViewNumbersBinding((CardView) rootView, imageView4, imageView7, tvHeader);
    }
    // id holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
