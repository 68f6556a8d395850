/*
 * Binds the activity_invoice layout, whose root is a ConstraintLayout, to seven typed view fields.
 * Both inflate overloads funnel into bind. bind finds each required child by ID, stops at the
 * first one missing, and otherwise builds the binding through the private constructor. getRoot
 * returns the same top view that was inflated or passed in.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.input.MaskedInputView;
import com.fendatro.chili2.view.input.MultilineInputView;

import kg.o.nurtelecom.wallet.R;

import wallet.ui.payment.custom.PaymentHeaderView;

public final class ActivityInvoiceBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PaymentHeaderView headerView;

    @NonNull
    public final BaseInputView inpAmount;

    @NonNull
    public final CardView inpBgr;

    @NonNull
    public final MultilineInputView inpComment;

    @NonNull
    public final MaskedInputView inpRequisite;

    @NonNull
    public final Button invoiceBtn;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Only bind calls this, so no field can be null once an instance exists.
     */
    private ActivityInvoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull PaymentHeaderView headerView, @NonNull BaseInputView inpAmount,
            @NonNull CardView inpBgr, @NonNull MultilineInputView inpComment,
            @NonNull MaskedInputView inpRequisite, @NonNull Button invoiceBtn,
            @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.inpAmount = inpAmount;
        this.inpBgr = inpBgr;
        this.inpComment = inpComment;
        this.inpRequisite = inpRequisite;
        this.invoiceBtn = invoiceBtn;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and the caller attaches it.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params, never for attachment.
     * attachToParent true with a null parent makes addView run on null.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice, parent, false);
        // Adding the view here, rather than through the inflater, keeps the value passed to bind
        // the layout root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so a break out of missingId leaves id naming the
     * failed view. Lookups run in a fixed order, so if inp_comment and pb_loading are both
     * missing, only inp_comment is reported.
     */
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_view;
            PaymentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.inp_amount;
            BaseInputView inpAmount = ViewBindings.findChildViewById(rootView, id);
            if (inpAmount == null) {
                break missingId;
            }

            id = R.id.inp_bgr;
            CardView inpBgr = ViewBindings.findChildViewById(rootView, id);
            if (inpBgr == null) {
                break missingId;
            }

            id = R.id.inp_comment;
            MultilineInputView inpComment = ViewBindings.findChildViewById(rootView, id);
            if (inpComment == null) {
                break missingId;
            }

            id = R.id.inp_requisite;
            MaskedInputView inpRequisite = ViewBindings.findChildViewById(rootView, id);
            if (inpRequisite == null) {
                break missingId;
            }

            id = R.id.invoice_btn;
            Button invoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (invoiceBtn == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityInvoiceBinding((ConstraintLayout) rootView, headerView, inpAmount,
                    inpBgr, inpComment, inpRequisite, invoiceBtn, pbLoading);
        }
        // The resource name gives a readable identifier for the missing view instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
