/*
 * Binds the credit info layout, the largest here with fifteen required child views: a toolbar, two
 * buttons, an action cell, an info cell, an expandable card container with four item views, and
 * status, amount and date widgets. The inflate overloads produce the view tree and pass it to
 * bind. bind looks each child up from the root in field order and throws on the first one missing.
 * An instance therefore exists only for a tree containing every view, and its final fields never
 * change afterwards.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.ExpandableCardItemView;
import com.fendatro.chili2.view.cells.ActionCellView;
import com.fendatro.chili2.view.cells.InfoCellView;
import com.fendatro.chili2.view.container.ExpandableCardContainer;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

/**
 * Holds references only; setting texts, icons, click handlers or expansion state is left to
 * whoever owns the binding.
 */
public final class FragmentCreditInfoBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root to that type; exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionCellView acvPaymentDetails;

    @NonNull
    public final Button btnMain;

    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final ChiliToolbar ctLayout;

    /**
     * Like the other three item views, this is looked up from rootView rather than from inside
     * expandableCardView, so bind finds it at any depth beneath the root.
     */
    @NonNull
    public final ExpandableCardItemView eivCreditAmount;

    @NonNull
    public final ExpandableCardItemView eivCreditAmountIntersect;

    @NonNull
    public final ExpandableCardItemView eivCreditNumber;

    @NonNull
    public final ExpandableCardItemView eivPartner;

    @NonNull
    public final ExpandableCardContainer expandableCardView;

    @NonNull
    public final InfoCellView icvFine;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Looked up on its own, independently of ivStatus and tvStatus; each lookup starts from
     * rootView wherever those views sit.
     */
    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments follow the same order as the lookups in bind; several share a type, such as
     * tvAmount, tvPaymentDate and tvStatus, so swapping two would still compile but store the
     * wrong views.
     */
    private FragmentCreditInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionCellView acvPaymentDetails, @NonNull Button btnMain,
            @NonNull Button btnSecondary, @NonNull ChiliToolbar ctLayout,
            @NonNull ExpandableCardItemView eivCreditAmount,
            @NonNull ExpandableCardItemView eivCreditAmountIntersect,
            @NonNull ExpandableCardItemView eivCreditNumber,
            @NonNull ExpandableCardItemView eivPartner,
            @NonNull ExpandableCardContainer expandableCardView, @NonNull InfoCellView icvFine,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llStatus, @NonNull TextView tvAmount,
            @NonNull TextView tvPaymentDate, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.acvPaymentDetails = acvPaymentDetails;
        this.btnMain = btnMain;
        this.btnSecondary = btnSecondary;
        this.ctLayout = ctLayout;
        this.eivCreditAmount = eivCreditAmount;
        this.eivCreditAmountIntersect = eivCreditAmountIntersect;
        this.eivCreditNumber = eivCreditNumber;
        this.eivPartner = eivPartner;
        this.expandableCardView = expandableCardView;
        this.icvFine = icvFine;
        this.ivStatus = ivStatus;
        this.llStatus = llStatus;
        this.tvAmount = tvAmount;
        this.tvPaymentDate = tvPaymentDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs, while
        // parent, if given, still provides layout params.
        View root = inflater.inflate(R.layout.fragment_credit_info, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block, skips the constructor and leaves id naming
        // the failed view for the exception below.
        missingId: {
            id = R.id.acv_payment_details;
            ActionCellView acvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (acvPaymentDetails == null) {
                break missingId;
            }
            id = R.id.btn_main;
            Button btnMain = ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }
            id = R.id.btn_secondary;
            Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }
            id = R.id.ct_layout;
            ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctLayout == null) {
                break missingId;
            }
            id = R.id.eiv_credit_amount;
            ExpandableCardItemView eivCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (eivCreditAmount == null) {
                break missingId;
            }
            id = R.id.eiv_credit_amount_intersect;
            ExpandableCardItemView eivCreditAmountIntersect = ViewBindings.findChildViewById(rootView, id);
            if (eivCreditAmountIntersect == null) {
                break missingId;
            }
            id = R.id.eiv_credit_number;
            ExpandableCardItemView eivCreditNumber = ViewBindings.findChildViewById(rootView, id);
            if (eivCreditNumber == null) {
                break missingId;
            }
            id = R.id.eiv_partner;
            ExpandableCardItemView eivPartner = ViewBindings.findChildViewById(rootView, id);
            if (eivPartner == null) {
                break missingId;
            }
            id = R.id.expandable_card_view;
            // findChildViewById returns an unchecked generic type, so a view with this id that is
            // not an ExpandableCardContainer makes the assignment throw ClassCastException instead
            // of breaking out.
            ExpandableCardContainer expandableCardView = ViewBindings.findChildViewById(rootView, id);
            if (expandableCardView == null) {
                break missingId;
            }
            id = R.id.icv_fine;
            InfoCellView icvFine = ViewBindings.findChildViewById(rootView, id);
            if (icvFine == null) {
                break missingId;
            }
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_payment_date;
            TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDate == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new FragmentCreditInfoBinding((ConstraintLayout) rootView, acvPaymentDetails,
                    btnMain, btnSecondary, ctLayout, eivCreditAmount, eivCreditAmountIntersect,
                    eivCreditNumber, eivPartner, expandableCardView, icvFine, ivStatus, llStatus,
                    tvAmount, tvPaymentDate, tvStatus);
        }
        // Example: if only tv_status is missing, fourteen lookups succeed, id still holds
        // R.id.tv_status, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
