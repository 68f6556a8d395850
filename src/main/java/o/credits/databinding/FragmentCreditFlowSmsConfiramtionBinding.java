/*
 * Binds the SMS confirmation layout of the credit flow, exposing its loader button, input
 * container, description text and a plain mask view. Each inflate overload delegates to bind. bind
 * checks the four children in field order and throws on the first one missing, so no public field
 * is ever null.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;

import o.credits.R;

public final class FragmentCreditFlowSmsConfiramtionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoaderButton btnConfirm;

    /**
     * Bound as a FrameLayout; this class adds no children to it, so any input view has to be
     * placed there by the caller.
     */
    @NonNull
    public final FrameLayout inputContainer;

    @NonNull
    public final TextView tvDescription;

    /**
     * Typed as plain View, so callers get only the base View API on it; bind still requires it to
     * exist like the other children.
     */
    @NonNull
    public final View unclickableMask;

    private FragmentCreditFlowSmsConfiramtionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoaderButton btnConfirm, @NonNull FrameLayout inputContainer,
            @NonNull TextView tvDescription, @NonNull View unclickableMask) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.inputContainer = inputContainer;
        this.tvDescription = tvDescription;
        this.unclickableMask = unclickableMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditFlowSmsConfiramtionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditFlowSmsConfiramtionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, and addView attaches
        // it only on request; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_credit_flow_sms_confiramtion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditFlowSmsConfiramtionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.input_container;
            FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.unclickable_mask;
            View unclickableMask = ViewBindings.findChildViewById(rootView, id);
            if (unclickableMask == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // before an instance exists.
            return new FragmentCreditFlowSmsConfiramtionBinding((ConstraintLayout) rootView,
                    btnConfirm, inputContainer, tvDescription, unclickableMask);
        }
        // Example: if tv_description is absent, btn_confirm and input_container are found first,
        // the break leaves id at R.id.tv_description, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
