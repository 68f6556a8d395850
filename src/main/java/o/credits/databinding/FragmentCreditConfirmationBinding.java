/*
 * Gives typed, ready-made references to the views of the credit confirmation layout, so callers
 * never search the view tree themselves. Both inflate overloads end in bind. bind resolves every
 * required child by id and either returns a complete instance or throws. Fields are final and set
 * once, so a binding always reflects the tree it was built from and must be rebuilt whenever that
 * layout is inflated again.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.InfoCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the top view through
 * getRoot.
 */
public final class FragmentCreditConfirmationBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ChiliToolbar ctLayout;

    @NonNull
    public final InfoCellView icvCreditAmount;

    @NonNull
    public final InfoCellView icvCreditRepaymentAmount;

    @NonNull
    public final InfoCellView icvExtendingCredit;

    @NonNull
    public final InfoCellView icvNewCreditAmountIntersect;

    @NonNull
    public final InfoCellView icvNewRepaymentDate;

    @NonNull
    public final RecyclerView rvAgreements;

    /**
     * Private so that every instance comes through bind, which has already checked that none of
     * these arguments is null.
     */
    private FragmentCreditConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull ChiliToolbar ctLayout,
            @NonNull InfoCellView icvCreditAmount, @NonNull InfoCellView icvCreditRepaymentAmount,
            @NonNull InfoCellView icvExtendingCredit,
            @NonNull InfoCellView icvNewCreditAmountIntersect,
            @NonNull InfoCellView icvNewRepaymentDate, @NonNull RecyclerView rvAgreements) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ctLayout = ctLayout;
        this.icvCreditAmount = icvCreditAmount;
        this.icvCreditRepaymentAmount = icvCreditRepaymentAmount;
        this.icvExtendingCredit = icvExtendingCredit;
        this.icvNewCreditAmountIntersect = icvNewCreditAmountIntersect;
        this.icvNewRepaymentDate = icvNewRepaymentDate;
        this.rvAgreements = rvAgreements;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout gets no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params; attaching happens separately so bind always
        // receives that root.
        View root = inflater.inflate(R.layout.fragment_credit_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditConfirmationBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // A null lookup breaks out of this labelled block, skipping the constructor and falling
        // through to the exception below; lookups run in field order and stop at the first missing
        // view.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.ct_layout;
            ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctLayout == null) {
                break missingId;
            }
            id = R.id.icv_credit_amount;
            InfoCellView icvCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (icvCreditAmount == null) {
                break missingId;
            }
            id = R.id.icv_credit_repayment_amount;
            InfoCellView icvCreditRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (icvCreditRepaymentAmount == null) {
                break missingId;
            }
            id = R.id.icv_extending_credit;
            InfoCellView icvExtendingCredit = ViewBindings.findChildViewById(rootView, id);
            if (icvExtendingCredit == null) {
                break missingId;
            }
            id = R.id.icv_new_credit_amount_intersect;
            InfoCellView icvNewCreditAmountIntersect = ViewBindings.findChildViewById(rootView, id);
            if (icvNewCreditAmountIntersect == null) {
                break missingId;
            }
            id = R.id.icv_new_repayment_date;
            InfoCellView icvNewRepaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (icvNewRepaymentDate == null) {
                break missingId;
            }
            id = R.id.rv_agreements;
            RecyclerView rvAgreements = ViewBindings.findChildViewById(rootView, id);
            if (rvAgreements == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout, so bind
            // accepts only trees whose top element has that type.
            return new FragmentCreditConfirmationBinding((ConstraintLayout) rootView, btnConfirm,
                    ctLayout, icvCreditAmount, icvCreditRepaymentAmount, icvExtendingCredit,
                    icvNewCreditAmountIntersect, icvNewRepaymentDate, rvAgreements);
        }
        // Example: if the layout lacks icv_extending_credit, the three lookups before it succeed,
        // id still holds R.id.icv_extending_credit, and getResourceName yields a name ending in
        // "id/icv_extending_credit" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
