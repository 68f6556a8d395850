/*
 * Gives typed access to the views of the fragment_petroleum_info layout and to its
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload, which
 * passes the new view on to bind, or hand an already inflated view straight to bind. bind looks up
 * each required view by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A binding object therefore exists only when all seven child
 * views were found.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import view.item.LogoMultiTitledView;
import wallet.ui.payment.custom.WaveLoadingView;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_petroleum_info} layout.
 */
public final class FragmentPetroleumInfoBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
     * layout with a different root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WaveLoadingView progressAnimation;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView litres;

    @NonNull
    public final LogoMultiTitledView paymentTo;

    @NonNull
    public final TextView tvRemainPart;

    @NonNull
    public final ImageButton ibtnCancel;

    @NonNull
    public final Button btnDismiss;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the arguments is
     * null.
     */
    private FragmentPetroleumInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WaveLoadingView progressAnimation,
            @NonNull TextView amount,
            @NonNull TextView litres,
            @NonNull LogoMultiTitledView paymentTo,
            @NonNull TextView tvRemainPart,
            @NonNull ImageButton ibtnCancel,
            @NonNull Button btnDismiss
    ) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
        this.amount = amount;
        this.litres = litres;
        this.paymentTo = paymentTo;
        this.tvRemainPart = tvRemainPart;
        this.ibtnCancel = ibtnCancel;
        this.btnDismiss = btnDismiss;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPetroleumInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container. Passing
        // false means the null parent is never used for addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPetroleumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root take that parent's layout params. Passing attach
        // false makes the inflater return the layout's own root instead of the parent, and the
        // optional attach is then done by hand. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_petroleum_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPetroleumInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error code below it. id is set
        // before each lookup, so after a break it holds the id of the view that was missing.
        // Example: if amount is found but litres is not, the block exits with id equal to
        // R.id.litres.
        missingId: {
            id = R.id.progress_animation;
            WaveLoadingView progressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (progressAnimation == null) {
                break missingId;
            }
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.litres;
            TextView litres = ViewBindings.findChildViewById(rootView, id);
            if (litres == null) {
                break missingId;
            }
            id = R.id.payment_to;
            LogoMultiTitledView paymentTo = ViewBindings.findChildViewById(rootView, id);
            if (paymentTo == null) {
                break missingId;
            }
            id = R.id.tv_remain_part;
            TextView tvRemainPart = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainPart == null) {
                break missingId;
            }
            id = R.id.ibtn_cancel;
            ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (ibtnCancel == null) {
                break missingId;
            }
            id = R.id.btn_dismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }
            return new FragmentPetroleumInfoBinding((ConstraintLayout) rootView, progressAnimation, amount, litres, paymentTo, tvRemainPart, ibtnCancel, btnDismiss);
        }
        // Converts the numeric id into its resource name, of the form package:id/entry, so the
        // exception message shows which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
