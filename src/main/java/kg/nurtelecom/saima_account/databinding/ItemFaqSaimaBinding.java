/*
 * Binds the item_faq_saima layout, which has a CardView root, to an expand icon, an answer
 * container, and answer and query text views. inflate creates the tree and delegates to bind. bind
 * requires all four children and returns a binding whose getRoot is the card.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class ItemFaqSaimaBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CardView type, so callers need no cast to reach card-specific
   * methods.
   */
  private final CardView rootView;

  public final ImageView ivExpand;

  public final LinearLayout llFaqAnswer;

  public final TextView tvAnswer;

  public final TextView tvQuery;

  private ItemFaqSaimaBinding(CardView rootView, ImageView ivExpand, LinearLayout llFaqAnswer,
      TextView tvAnswer, TextView tvQuery) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llFaqAnswer = llFaqAnswer;
    this.tvAnswer = tvAnswer;
    this.tvQuery = tvQuery;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemFaqSaimaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqSaimaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_saima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqSaimaBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order iv_expand, ll_faq_answer, tv_answer, tv_query. When one returns
    // null, the block exits with id naming it, and the rest are skipped.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_faq_answer;
      LinearLayout llFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed. A missing child is therefore
      // reported before a wrong root type would be.
      return new ItemFaqSaimaBinding((CardView) rootView, ivExpand, llFaqAnswer, tvAnswer, tvQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
