/*
 * Binds the fragment_sign_in layout, which has a LinearLayout root, to a button, a BaseInputView
 * and two text views. Callers use inflate to create and bind a new tree, or bind to wrap a tree
 * that already exists. Both paths end in the same sequence of id checks. A binding is returned
 * only when all four views are present.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.nurtelecom.saima_account.R;

public final class FragmentSignInBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnEnter;

  public final BaseInputView etAuthInput;

  public final TextView tvOferta;

  public final TextView tvOfertaLink;

  private FragmentSignInBinding(LinearLayout rootView, Button btnEnter, BaseInputView etAuthInput,
      TextView tvOferta, TextView tvOfertaLink) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etAuthInput = etAuthInput;
    this.tvOferta = tvOferta;
    this.tvOfertaLink = tvOfertaLink;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // return value. It also lets the root take layout params from parent when parent is given.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSignInBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked as btn_enter, et_auth_input, tv_oferta, tv_oferta_link. id always holds
    // the id being searched, so the view reported missing is the first absent one in that order,
    // even if later ones are absent too.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.et_auth_input;
      BaseInputView etAuthInput = ViewBindings.findChildViewById(rootView, id);
      if (etAuthInput == null) {
        break missingId;
      }

      id = R.id.tv_oferta;
      TextView tvOferta = ViewBindings.findChildViewById(rootView, id);
      if (tvOferta == null) {
        break missingId;
      }

      id = R.id.tv_oferta_link;
      TextView tvOfertaLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOfertaLink == null) {
        break missingId;
      }

      return new FragmentSignInBinding((LinearLayout) rootView, btnEnter, etAuthInput, tvOferta,
          tvOfertaLink);
    }
    // getResourceName gives the full package:type/entry name rather than the bare integer. It is
    // reached only after a break, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
