/*
 * Typed view access for fragment_money_transfer_service_info: a ConstraintLayout root with title
 * and description texts and a close button. Two inflate overloads lead into bind, which looks up
 * the three children. It builds the binding only when every one is present; otherwise it throws
 * NullPointerException naming the missing ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_money_transfer_service_info} layout.
 */
public final class FragmentMoneyTransferServiceInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * The child at btn_close must be a Button or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button btnClose;

    private FragmentMoneyTransferServiceInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull TextView tvDescription,
            @NonNull Button btnClose
    ) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoneyTransferServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoneyTransferServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent provide layout params without adding
        // the view. Attachment follows only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_money_transfer_service_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoneyTransferServiceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run tv_title, tv_description, btn_close, with id set before each. If the
            // title and description exist but the button does not, the message names btn_close.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMoneyTransferServiceInfoBinding((ConstraintLayout) rootView, tvTitle, tvDescription, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The name comes from getResourceName in the form package:id/entry, so the message shows
        // which layout child was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
