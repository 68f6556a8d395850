/*
 * Wraps the payment navigator layout, whose FrameLayout root is the only view it exposes. There
 * are no child lookups, so bind cannot fail on a missing id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentNavigatorBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	private FragmentPaymentNavigatorBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_navigator, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentNavigatorBinding bind(@NonNull View rootView) {
		// The @NonNull annotation does not stop a null at run time. Without this check, the cast
		// below would accept null and store it, so the check fails fast and names the parameter
		// instead.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not a FrameLayout.
		return new FragmentPaymentNavigatorBinding((FrameLayout) rootView);
	}
}
