/*
 * Gives typed access to the share, save and cancel buttons of the fragment_save_or_share layout
 * and to its ConstraintLayout root. The inflate overloads create the views and pass them to bind.
 * bind fetches the three buttons by id and throws a NullPointerException naming the first one
 * absent, so a returned binding always holds all three.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * View binding for the {@code fragment_save_or_share} layout.
 */
public final class FragmentSaveOrShareBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button shareBtn;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final Button cancelBtn;

    private FragmentSaveOrShareBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button shareBtn,
            @NonNull Button saveBtn,
            @NonNull Button cancelBtn
    ) {
        this.rootView = rootView;
        this.shareBtn = shareBtn;
        this.saveBtn = saveBtn;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaveOrShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaveOrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the layout root itself, and the requested attach
        // is done by hand. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_save_or_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaveOrShareBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id still set to the id that failed.
        // Example: if share_btn is found but save_btn is missing, the message names save_btn.
        missingId: {
            id = R.id.share_btn;
            Button shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }
            id = R.id.save_btn;
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            // Reached only once all three buttons were found.
            return new FragmentSaveOrShareBinding((ConstraintLayout) rootView, shareBtn, saveBtn, cancelBtn);
        }
        // Resolves id to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
