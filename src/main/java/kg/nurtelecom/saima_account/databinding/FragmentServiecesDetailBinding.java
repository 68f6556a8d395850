/*
 * Binds the fragment_servieces_detail layout, which has a ConstraintLayout root, to three typed
 * fields: a button and two text views. inflate creates the tree and calls bind. bind must find all
 * three children, in the order button, description, name, before the constructor runs.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class FragmentServiecesDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnConnect;

  public final TextView tvDescription;

  public final TextView tvName;

  private FragmentServiecesDetailBinding(ConstraintLayout rootView, Button btnConnect,
      TextView tvDescription, TextView tvName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiecesDetailBinding inflate(LayoutInflater inflater) {
    // Without a parent, the layout root's layout_* attributes are not turned into layout params.
    // The caller gets a detached view and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentServiecesDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_servieces_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiecesDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id still set to that view's id. If tv_description is
    // missing, tv_name is never looked up and the message names tv_description.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor only runs once every lookup has returned non-null, so no public field of a
      // returned binding is null.
      return new FragmentServiecesDetailBinding((ConstraintLayout) rootView, btnConnect,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
