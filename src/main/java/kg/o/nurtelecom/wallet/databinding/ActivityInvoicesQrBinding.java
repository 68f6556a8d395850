/*
 * Binds the activity_invoices_qr layout to typed fields. inflate produces the root and hands it to
 * bind. bind resolves eight children by ID and uses the root itself as one more field. The root is
 * therefore reachable twice: through getRoot and through the public rootView field. If any
 * required child is missing, the result is a NullPointerException naming the first missing ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityInvoicesQrBinding implements ViewBinding {
    /**
     * Same object as the public rootView field; this private copy is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootContainer;

    @NonNull
    public final Button btnInvoice;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final BaseCellView cellMyBills;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final CardView qrContainer;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView qrText;

    /**
     * Not looked up by ID: bind stores the root view itself here, so rootView == getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar tb;

    /**
     * Private so instances come only from bind. bind passes the same root as both rootContainer
     * and rootView.
     */
    private ActivityInvoicesQrBinding(@NonNull ConstraintLayout rootContainer,
            @NonNull Button btnInvoice, @NonNull ImageView btnMore,
            @NonNull BaseCellView cellMyBills, @NonNull ProgressBar progressLoading,
            @NonNull CardView qrContainer, @NonNull ImageView qrImage, @NonNull TextView qrText,
            @NonNull ConstraintLayout rootView, @NonNull CustomToolbar tb) {
        this.rootContainer = rootContainer;
        this.btnInvoice = btnInvoice;
        this.btnMore = btnMore;
        this.cellMyBills = cellMyBills;
        this.progressLoading = progressLoading;
        this.qrContainer = qrContainer;
        this.qrImage = qrImage;
        this.qrText = qrText;
        this.rootView = rootView;
        this.tb = tb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootContainer;
    }

    /**
     * Inflates without a parent; the root is returned detached.
     */
    @NonNull
    public static ActivityInvoicesQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, if given, only informs layout params during inflation. The view is added to it
     * afterwards when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityInvoicesQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoices_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup id is updated, so on a break it names the missing view. Lookups stop at
     * the first null in the order below.
     */
    @NonNull
    public static ActivityInvoicesQrBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_invoice;
            Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnInvoice == null) {
                break missingId;
            }

            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.cell_my_bills;
            BaseCellView cellMyBills = ViewBindings.findChildViewById(rootView, id);
            if (cellMyBills == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.qr_container;
            CardView qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = R.id.qr_image;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.qr_text;
            TextView qrText = ViewBindings.findChildViewById(rootView, id);
            if (qrText == null) {
                break missingId;
            }

            // The cast sits before the tb lookup. A root of the wrong type therefore throws
            // ClassCastException even when tb would also be missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tb;
            CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            // rootLayout fills both the getRoot slot and the public rootView slot.
            return new ActivityInvoicesQrBinding(rootLayout, btnInvoice, btnMore,
                    cellMyBills, progressLoading, qrContainer, qrImage, qrText, rootLayout, tb);
        }
        // Converts the numeric ID into its resource name so the exception message identifies which
        // required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
