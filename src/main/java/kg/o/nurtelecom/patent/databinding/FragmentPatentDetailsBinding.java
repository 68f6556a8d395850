/*
 * Binds the patent-details layout, a ConstraintLayout root with nine required children: an
 * EndIconCellView, two buttons, a plain divider view, a TextView and four AdditionalTextCellView
 * rows. inflate builds the view tree and hands it to bind, or bind is called on a view the caller
 * already inflated. bind searches rootView for each id in turn and stops at the first one that is
 * missing. The resulting object only holds references, so the caller keeps it for as long as the
 * views are in use.
 */
package kg.o.nurtelecom.patent.databinding;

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

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.EndIconCellView;

import kg.o.nurtelecom.patent.R;

public final class FragmentPatentDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EndIconCellView bcvObjectName;

    @NonNull
    public final Button btn;

    /**
     * Typed as a plain View, so any view class carrying the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Button secondaryBtn;

    @NonNull
    public final TextView tvActivityType;

    @NonNull
    public final AdditionalTextCellView tvCost;

    @NonNull
    public final AdditionalTextCellView tvDateFrom;

    @NonNull
    public final AdditionalTextCellView tvDateTo;

    @NonNull
    public final AdditionalTextCellView tvPatentId;

    private FragmentPatentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EndIconCellView bcvObjectName, @NonNull Button btn, @NonNull View divider,
            @NonNull Button secondaryBtn, @NonNull TextView tvActivityType,
            @NonNull AdditionalTextCellView tvCost, @NonNull AdditionalTextCellView tvDateFrom,
            @NonNull AdditionalTextCellView tvDateTo,
            @NonNull AdditionalTextCellView tvPatentId) {
        this.rootView = rootView;
        this.bcvObjectName = bcvObjectName;
        this.btn = btn;
        this.divider = divider;
        this.secondaryBtn = secondaryBtn;
        this.tvActivityType = tvActivityType;
        this.tvCost = tvCost;
        this.tvDateFrom = tvDateFrom;
        this.tvDateTo = tvDateTo;
        this.tvPatentId = tvPatentId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root is left
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false here so the root view itself is what gets returned;
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.fragment_patent_details, parent, false);
        // A true flag with a null parent fails on addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatentDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the error.
        int id;
        // Nine lookups run in the order of the fields; for example, with tv_cost and tv_date_to
        // both absent, the loop breaks at tv_cost and that name goes into the message.
        missingId: {
            id = R.id.bcv_object_name;
            EndIconCellView bcvObjectName = ViewBindings.findChildViewById(rootView, id);
            if (bcvObjectName == null) {
                break missingId;
            }

            // The btn id also appears in other layouts, but the search is limited to this
            // rootView's tree, so only the button inside this layout is found.
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.secondary_btn;
            Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondaryBtn == null) {
                break missingId;
            }

            // This child is a plain TextView, unlike the four AdditionalTextCellView rows looked
            // up after it.
            id = R.id.tv_activity_type;
            TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityType == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            AdditionalTextCellView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_date_from;
            AdditionalTextCellView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom == null) {
                break missingId;
            }

            id = R.id.tv_date_to;
            AdditionalTextCellView tvDateTo = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTo == null) {
                break missingId;
            }

            id = R.id.tv_patent_id;
            AdditionalTextCellView tvPatentId = ViewBindings.findChildViewById(rootView, id);
            if (tvPatentId == null) {
                break missingId;
            }

            // Runs only after all nine views are found; a root that is not a ConstraintLayout
            // makes the cast throw ClassCastException.
            return new FragmentPatentDetailsBinding((ConstraintLayout) rootView, bcvObjectName, btn,
                    divider, secondaryBtn, tvActivityType, tvCost, tvDateFrom, tvDateTo, tvPatentId);
        }
        // The id still holds the value of the lookup that failed, because each step writes it
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
