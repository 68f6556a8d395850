/*
 * Holds typed references to the payment confirmation layout's views, so callers reach them without
 * repeated id lookups. A binding comes from inflate, which builds
 * R.layout.fragment_payment_confirm and passes the new root to bind, or from bind called directly
 * on an already inflated root. bind resolves twelve child views by id, and the constructor stores
 * them with the FrameLayout root in final fields that stay fixed for the binding's lifetime. If
 * any child is absent, bind throws instead of returning a partial binding.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

import view.button.LoaderButton;
import view.divider.TitledDivider;
import view.item.LogoMultiTitledView;

public final class FragmentPaymentConfirmBinding implements ViewBinding {
	/**
	 * Private, so outside code reaches the root only through getRoot.
	 */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final LoaderButton btnConfirm;

	@NonNull
	public final TitledDivider confirmationRefund;

	@NonNull
	public final LogoMultiTitledView currencyConversion;

	@NonNull
	public final CardView cvCommissionDetails;

	@NonNull
	public final LinearLayout llAmount;

	@NonNull
	public final LinearLayout llCurrencyConversion;

	@NonNull
	public final LinearLayout llFrom;

	@NonNull
	public final LinearLayout llTo;

	@NonNull
	public final LogoMultiTitledView paymentAmount;

	@NonNull
	public final LogoMultiTitledView paymentTo;

	@NonNull
	public final CustomToolbar tbLayout;

	@NonNull
	public final TitledDivider tdCommissionDetails;

	/**
	 * Private, so instances come only from bind, which has already checked that every argument is
	 * non-null.
	 */
	private FragmentPaymentConfirmBinding(@NonNull FrameLayout rootView,
			@NonNull LoaderButton btnConfirm, @NonNull TitledDivider confirmationRefund,
			@NonNull LogoMultiTitledView currencyConversion,
			@NonNull CardView cvCommissionDetails, @NonNull LinearLayout llAmount,
			@NonNull LinearLayout llCurrencyConversion, @NonNull LinearLayout llFrom,
			@NonNull LinearLayout llTo, @NonNull LogoMultiTitledView paymentAmount,
			@NonNull LogoMultiTitledView paymentTo, @NonNull CustomToolbar tbLayout,
			@NonNull TitledDivider tdCommissionDetails) {
		this.rootView = rootView;
		this.btnConfirm = btnConfirm;
		this.confirmationRefund = confirmationRefund;
		this.currencyConversion = currencyConversion;
		this.cvCommissionDetails = cvCommissionDetails;
		this.llAmount = llAmount;
		this.llCurrencyConversion = llCurrencyConversion;
		this.llFrom = llFrom;
		this.llTo = llTo;
		this.paymentAmount = paymentAmount;
		this.paymentTo = paymentTo;
		this.tbLayout = tbLayout;
		this.tdCommissionDetails = tdCommissionDetails;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root is left detached and gets no layout params from a container,
		// so callers must add it to a hierarchy themselves.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false, so the inflater returns the layout's own root
		// rather than the parent. Passing parent still lets the root get layout params suited to
		// that container.
		View root = inflater.inflate(R.layout.fragment_payment_confirm, parent, false);
		// Attaching is done by hand after inflation. parent must be non-null whenever
		// attachToParent is true, or addView throws NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding runs after any attach, so a missing child still throws even though the root is
		// already inside the parent.
		return bind(root);
	}

	@NonNull
	public static FragmentPaymentConfirmBinding bind(@NonNull View rootView) {
		// Looks up each required child view; the first missing one breaks out with its id.
		int id;
		// The labeled block lets each failed lookup jump straight to the error code below with id
		// still set. Only a run where every view is found reaches the return inside. For example,
		// if btn_confirm is found but confirmation_refund is not, id equals
		// R.id.confirmation_refund at the break, and the exception names that view.
		missingId: {
			id = R.id.btn_confirm;
			LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.confirmation_refund;
			TitledDivider confirmationRefund = ViewBindings.findChildViewById(rootView, id);
			if (confirmationRefund == null) {
				break missingId;
			}

			id = R.id.currency_conversion;
			LogoMultiTitledView currencyConversion = ViewBindings.findChildViewById(rootView, id);
			if (currencyConversion == null) {
				break missingId;
			}

			id = R.id.cv_commission_details;
			CardView cvCommissionDetails = ViewBindings.findChildViewById(rootView, id);
			if (cvCommissionDetails == null) {
				break missingId;
			}

			id = R.id.ll_amount;
			LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
			if (llAmount == null) {
				break missingId;
			}

			id = R.id.ll_currency_conversion;
			LinearLayout llCurrencyConversion = ViewBindings.findChildViewById(rootView, id);
			if (llCurrencyConversion == null) {
				break missingId;
			}

			id = R.id.ll_from;
			LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
			if (llFrom == null) {
				break missingId;
			}

			id = R.id.ll_to;
			LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
			if (llTo == null) {
				break missingId;
			}

			id = R.id.payment_amount;
			LogoMultiTitledView paymentAmount = ViewBindings.findChildViewById(rootView, id);
			if (paymentAmount == null) {
				break missingId;
			}

			id = R.id.payment_to;
			LogoMultiTitledView paymentTo = ViewBindings.findChildViewById(rootView, id);
			if (paymentTo == null) {
				break missingId;
			}

			id = R.id.tb_layout;
			CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
			if (tbLayout == null) {
				break missingId;
			}

			id = R.id.td_commission_details;
			TitledDivider tdCommissionDetails = ViewBindings.findChildViewById(rootView, id);
			if (tdCommissionDetails == null) {
				break missingId;
			}

			// The cast requires the layout root to be a FrameLayout; any other root type throws
			// ClassCastException here.
			return new FragmentPaymentConfirmBinding((FrameLayout) rootView, btnConfirm,
					confirmationRefund, currencyConversion, cvCommissionDetails, llAmount,
					llCurrencyConversion, llFrom, llTo, paymentAmount, paymentTo, tbLayout,
					tdCommissionDetails);
		}
		// Turns the numeric id into its resource name in Android's package:type/entry form, so the
		// message names the view readably.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
