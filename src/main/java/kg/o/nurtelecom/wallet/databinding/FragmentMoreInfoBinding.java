/*
 * Holds typed references to the fragment_more_info layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, and
 * bind also works on a view inflated elsewhere. bind finds btn_clear, iv_logo, tv_comission,
 * tv_description and tv_title in that order. It throws on the first one not found, so every field
 * of a returned binding is set.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_more_info} layout.
 */
public final class FragmentMoreInfoBinding implements ViewBinding {

    /* holder member variables */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button under R.id.btn_clear, assigned once and final.
     */
    @NonNull
    public final Button btnClear;

    /**
     * ImageView under R.id.iv_logo.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * TextView under R.id.tv_comission; the field name follows the id's spelling.
     */
    @NonNull
    public final TextView tvComission;

    /**
     * TextView under R.id.tv_description.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * TextView under R.id.tv_title, the final lookup in bind.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the arguments come from bind after its null checks.
     */
    private FragmentMoreInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnClear,
            @NonNull ImageView ivLogo,
            @NonNull TextView tvComission,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;

        this.btnClear = btnClear;
        this.ivLogo = ivLogo;
        this.tvComission = tvComission;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /* overridden methods */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout to match this layout.
        return rootView;
    }

    /* creational methods */
    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    /* creational methods */
    @NonNull
    public static FragmentMoreInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated unattached so the parent only sets layout params; attachToParent
        // true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /* creational methods */
    @NonNull
    public static FragmentMoreInfoBinding bind(
            @NonNull View rootView
    ) {
        // Each lookup records its id first. If tv_comission is absent, the exception names
        // R.id.tv_comission and the two TextViews after it are not searched.
        int id = R.id.btn_clear;
        Button btnClear = ViewBindings.findChildViewById(rootView, id);
        if (btnClear != null) {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo != null) {
                id = R.id.tv_comission;
                TextView tvComission = ViewBindings.findChildViewById(rootView, id);
                if (tvComission != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvDescription != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // This layout's root must be a LinearLayout; any other root makes this
                            // cast throw ClassCastException.
                            return new FragmentMoreInfoBinding(
                                    (LinearLayout) rootView,

                                    btnClear,
                                    ivLogo,
                                    tvComission,
                                    tvDescription,
                                    tvTitle
                            );

                        }
                    }
                }
            }
        }

        // Only reached when a required view is missing. The message appends that id's resource
        // name.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
