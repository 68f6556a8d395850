/*
 * Binds the not-tax-payer layout, a ConstraintLayout root with two buttons, an ImageButton, an
 * ImageView and a TextView. The inflate overloads build the view tree and pass it to bind. bind
 * can also wrap a view inflated elsewhere. It resolves each child by id in declaration order and
 * throws on the first one it cannot find, so a returned binding always has all five references
 * set.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.patent.R;

public final class FragmentUserNotTaxPayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnGoToGns;

    @NonNull
    public final ImageButton ibtnCancel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDescription;

    private FragmentUserNotTaxPayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnClear, @NonNull Button btnGoToGns,
            @NonNull ImageButton ibtnCancel, @NonNull ImageView ivLogo,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnGoToGns = btnGoToGns;
        this.ibtnCancel = ibtnCancel;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserNotTaxPayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserNotTaxPayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned detached, and attaching happens only through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_user_not_tax_payer, parent, false);
        // A null parent with attachToParent true ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserNotTaxPayerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the error.
        int id;
        // Checks btn_clear, btn_go_to_gns, ibtn_cancel, iv_logo and tv_description in that order;
        // the first null result breaks out with its id still stored.
        missingId: {
            id = R.id.btn_clear;
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_go_to_gns;
            Button btnGoToGns = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToGns == null) {
                break missingId;
            }

            id = R.id.ibtn_cancel;
            // The view found for this id must be an ImageButton, or the typed assignment throws
            // ClassCastException.
            ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (ibtnCancel == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Only reached when no lookup broke out; the root must be a ConstraintLayout for the
            // cast.
            return new FragmentUserNotTaxPayerBinding((ConstraintLayout) rootView, btnClear,
                    btnGoToGns, ibtnCancel, ivLogo, tvDescription);
        }
        // The failing id is turned into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
