/*
 * Binds the item_promotion_with_picture layout to one object. Its CardView root holds a constraint
 * layout, a frame, an image view from the Fresco library, a shimmer container from the Facebook
 * Shimmer library and a status image, and each gets a final field. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves all five children by ID in field order and
 * creates the object only if every one is present. The first absent ID ends the lookups and is
 * reported in a NullPointerException.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.R;

public final class ItemPromotionWithPictureBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot as a CardView, so callers can use card-specific methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageView status;

  private ItemPromotionWithPictureBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout frame, @NonNull SimpleDraweeView image,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ImageView status) {
    this.rootView = rootView;
    this.cl = cl;
    this.frame = frame;
    this.image = image;
    this.shimmer = shimmer;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionWithPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the parent only provides layout parameters.
   * When attachToParent is true, addView attaches the root, which fails if parent is null.
   */
  @NonNull
  public static ItemPromotionWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_with_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionWithPictureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out on null leaves id naming exactly the
    // view that failed. For example, if cl and frame resolve but image does not, the message names
    // the image ID, and shimmer and status are never searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ItemPromotionWithPictureBinding((CardView) rootView, cl, frame, image, shimmer,
          status);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // can be read without decoding integers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
