package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

/**
 A view binding class for the layout file item_empty_credit_card.xml.
 This class holds the root view of the layout and provides methods for inflating the layout.
 */
public final class ItemEmptyCreditCardBinding implements ViewBinding {
    /**
     * Set once in the constructor; getRoot always returns this same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemEmptyCreditCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     Inflates a new ItemEmptyCreditCardBinding instance from the given LayoutInflater without attaching to a parent View.
     @param inflater The LayoutInflater used to inflate the layout.
     @return The ItemEmptyCreditCardBinding instance corresponding to the inflated layout.
     */
    @NonNull
    public static ItemEmptyCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     Inflates a new ItemEmptyCreditCardBinding instance from the given LayoutInflater and parent View.
     @param inflater The LayoutInflater used to inflate the layout.
     @param parent The parent View to which the inflated layout will be attached.
     @param attachToParent Whether to attach the inflated layout to the parent View.
     @return The ItemEmptyCreditCardBinding instance corresponding to the inflated layout.
     */
    @NonNull
    public static ItemEmptyCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view itself rather than the
        // parent, so bind receives the layout root while the parent still supplies layout params.
        // Attaching is done afterwards by hand.
        View view = inflater.inflate(R.layout.item_empty_credit_card, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     Binds an ItemEmptyCreditCardBinding instance to a root View.
     @param rootView The root View the binding applies to.
     @return The bound ItemEmptyCreditCardBinding instance.
     @throws NullPointerException If the rootView is null.
     */
    @NonNull
    public static ItemEmptyCreditCardBinding bind(@NonNull View rootView) {
        // This layout has no child views to look up, so rootView is checked here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ItemEmptyCreditCardBinding((LinearLayout) rootView);
    }
}
