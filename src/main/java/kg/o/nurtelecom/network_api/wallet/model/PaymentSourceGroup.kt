package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

/** Группа методов платежа. */

data class PaymentSourceGroup(

	/** Название группы методов платежа. */
	val paymentSourceGroupName: String? = null,

	/** Список методов платежа группы. */
	val paymentSourceGroupList: List<PaymentSource>? = null,

	) : Serializable
