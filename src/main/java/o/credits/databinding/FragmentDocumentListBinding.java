/*
 * Holds the toolbar and the RecyclerView of the document list layout. inflate creates the layout
 * from R.layout.fragment_document_list and passes the root to bind. bind finds both children by ID
 * in a fixed order and throws NullPointerException naming the first one that is absent. The root
 * is kept as a ConstraintLayout and returned by getRoot().
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctLayout;

  @NonNull
  public final RecyclerView rvDocuments;

  private FragmentDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctLayout, @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.ctLayout = ctLayout;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so bind gets the layout's root rather
    // than parent. Attaching is done by addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed.
    // Falling through to the return means both views exist.
    missingId: {
      // ct_layout is checked first, so if both IDs are missing, the message names ct_layout.
      id = R.id.ct_layout;
      ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDocumentListBinding((ConstraintLayout) rootView, ctLayout, rvDocuments);
    }
    // getResourceName turns the kept numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
