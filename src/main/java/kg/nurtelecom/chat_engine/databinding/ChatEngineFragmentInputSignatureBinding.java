/*
 * Binds the signature input screen layout, a ConstraintLayout root with a continue LoaderButton, a
 * CheckBox, a signature input view, a toolbar and a TextView, to typed final fields. inflate
 * builds the tree and hands the root to bind. bind resolves btn_continue, check_box,
 * signatureInput, tb and tv_signature in that order. The holder is constructed only after all five
 * are found. If any is absent, bind stops at the first gap and throws a NullPointerException
 * naming that ID, so no partially filled binding is returned.
 */
package kg.nurtelecom.chat_engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.chat_engine.R;
import kg.nurtelecom.chat_engine.custom_views.InputSignatureView;

public final class ChatEngineFragmentInputSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnContinue;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final InputSignatureView signatureInput;

  @NonNull
  public final ChiliToolbar tb;

  @NonNull
  public final TextView tvSignature;

  private ChatEngineFragmentInputSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnContinue, @NonNull CheckBox checkBox,
      @NonNull InputSignatureView signatureInput, @NonNull ChiliToolbar tb,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBox = checkBox;
    this.signatureInput = signatureInput;
    this.tb = tb;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEngineFragmentInputSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEngineFragmentInputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout params. Attachment is handled by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.chat_engine_fragment_input_signature, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent cannot succeed here; the one-argument inflate
      // passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEngineFragmentInputSignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Order of the five lookups decides the reported ID. Example: check_box and tb both missing
      // reports check_box.
      id = R.id.btn_continue;
      LoaderButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.signatureInput;
      InputSignatureView signatureInput = ViewBindings.findChildViewById(rootView, id);
      if (signatureInput == null) {
        break missingId;
      }

      id = R.id.tb;
      ChiliToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException before the holder exists.
      return new ChatEngineFragmentInputSignatureBinding((ConstraintLayout) rootView, btnContinue,
          checkBox, signatureInput, tb, tvSignature);
    }
    // id is left at the value set just before the failed lookup, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
