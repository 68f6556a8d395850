/*
 * Binds the gasoline payment failure layout, giving typed access to its retry button, icon,
 * toolbar and description text under a ConstraintLayout root. inflate builds the layout and hands
 * the root to bind. bind resolves the four children by id and throws if any is absent, so a
 * returned binding never holds a null view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentGasolineFailedBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnRetry;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final CustomToolbar tbLayout;

	@NonNull
	public final TextView tvDescription;

	private FragmentPaymentGasolineFailedBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button btnRetry, @NonNull ImageView ivIcon, @NonNull CustomToolbar tbLayout,
			@NonNull TextView tvDescription) {
		this.rootView = rootView;
		this.btnRetry = btnRetry;
		this.ivIcon = ivIcon;
		this.tbLayout = tbLayout;
		this.tvDescription = tvDescription;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentGasolineFailedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentGasolineFailedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_payment_gasoline_failed, parent, false);
		if (attachToParent) {
			// Needs a non-null parent when attachToParent is true. The inflate call above never
			// attaches, so this addView is the only attach step.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentGasolineFailedBinding bind(@NonNull View rootView) {
		// Looks up each required child view; the first missing one breaks out with its id.
		int id;
		// Lookups run in the order btn_retry, iv_icon, tb_layout, tv_description. If both iv_icon
		// and tv_description are missing, the error names iv_icon, because the first miss ends the
		// block.
		missingId: {
			id = R.id.btn_retry;
			Button btnRetry = ViewBindings.findChildViewById(rootView, id);
			if (btnRetry == null) {
				break missingId;
			}

			id = R.id.iv_icon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.tb_layout;
			CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
			if (tbLayout == null) {
				break missingId;
			}

			id = R.id.tv_description;
			TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
			if (tvDescription == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout's root is not a ConstraintLayout.
			return new FragmentPaymentGasolineFailedBinding((ConstraintLayout) rootView, btnRetry,
					ivIcon, tbLayout, tvDescription);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
