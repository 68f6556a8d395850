/*
 * Binds the patent-duration layout: a ConstraintLayout root holding a LoaderButton, three
 * AdditionalTextCellView rows and a CheckBox. Either inflate overload builds the tree and
 * delegates to bind, which resolves the five children by id in a fixed order. If any child is
 * missing, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;
import com.fendatro.chili2.view.cells.AdditionalTextCellView;

import kg.o.nurtelecom.patent.R;

public final class FragmentPatentDurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here the shared btn id must point to a LoaderButton; a plain Button with that id would fail
     * the typed assignment in bind with a ClassCastException.
     */
    @NonNull
    public final LoaderButton btn;

    @NonNull
    public final AdditionalTextCellView dateFrom;

    @NonNull
    public final AdditionalTextCellView dateTo;

    @NonNull
    public final AdditionalTextCellView daysCount;

    @NonNull
    public final CheckBox termsCheckbox;

    private FragmentPatentDurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoaderButton btn, @NonNull AdditionalTextCellView dateFrom,
            @NonNull AdditionalTextCellView dateTo, @NonNull AdditionalTextCellView daysCount,
            @NonNull CheckBox termsCheckbox) {
        this.rootView = rootView;
        this.btn = btn;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.daysCount = daysCount;
        this.termsCheckbox = termsCheckbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatentDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller decides later where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatentDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params at this point; attachment happens in the next
        // step, when it is requested.
        View root = inflater.inflate(R.layout.fragment_patent_duration, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatentDurationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the error.
        int id;
        // The first missing id ends the block, and none of the later lookups run.
        missingId: {
            id = R.id.btn;
            // findChildViewById is generic, so a view found with the wrong class is caught by the
            // cast at this assignment, not inside the lookup.
            LoaderButton btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.date_from;
            AdditionalTextCellView dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) {
                break missingId;
            }

            id = R.id.date_to;
            AdditionalTextCellView dateTo = ViewBindings.findChildViewById(rootView, id);
            if (dateTo == null) {
                break missingId;
            }

            id = R.id.days_count;
            AdditionalTextCellView daysCount = ViewBindings.findChildViewById(rootView, id);
            if (daysCount == null) {
                break missingId;
            }

            id = R.id.terms_checkbox;
            CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }

            // All five children are present here; the root must be a ConstraintLayout for this
            // cast to succeed.
            return new FragmentPatentDurationBinding((ConstraintLayout) rootView, btn, dateFrom,
                    dateTo, daysCount, termsCheckbox);
        }
        // The name comes from the resources of the root view, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
