/*
 * Builds the navigation requests a payment navigator screen uses to open its next screens, each
 * request pairing an action resource id with a Bundle of arguments. Callers get a request from one
 * of the companion factory functions, which wrap the arguments in a private immutable data class.
 * The navigation component then reads getActionId and getArguments from that object. getArguments
 * picks putParcelable or putSerializable for each object argument by checking at runtime which
 * interface its declared type implements, and throws when a required argument's type implements
 * neither. No state is shared, and each getArguments call fills a new Bundle.
 */
package wallet.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import o.credits.model.CreditNavigation
import wallet.model.CompositeRequisiteResult
import wallet.model.Service
import wallet.ui.payment.model.ElcartNavigation
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.ShortDescription

/**
 * The private constructor means the class is never instantiated; only its companion functions and
 * nested classes are used.
 */
class PaymentNavigatorFragmentDirections private constructor() {

    /**
     * Each factory here returns the plain NavDirections interface, so callers never see the
     * private data classes. They can only hand the result to a navigate call or compare it with
     * another result.
     */
    companion object {

        /**
         * shortServiceDesc may be null; the Bundle still gets the key, with a null value.
         */
        fun toIdentificationRequirementFragment(shortServiceDesc: ShortDescription?): NavDirections {
            return ToIdentificationRequirementFragment(shortServiceDesc)
        }

        /**
         * category defaults to null, so callers that pass only the payment data still get a
         * "category" key in the Bundle, holding null.
         */
        fun toSmartRequisiteInputFragment(paymentInputData: PaymentInputData, category: Serializable? = null): NavDirections {
            return ToSmartRequisiteInputFragment(paymentInputData, category)
        }

        /**
         * fieldValues is optional and defaults to null. The destination may then see a null
         * "fieldValues" entry, or no entry at all (see getArguments below).
         */
        fun toServiceRequisiteInputFragment(paymentInputData: PaymentInputData, fieldValues: CompositeRequisiteResult? = null): NavDirections {
            return ToServiceRequisiteInputFragment(paymentInputData, fieldValues)
        }

        /**
         * Carries only the payment data, under the "paymentInputData" key.
         */
        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections {
            return ToServiceAmountInputFragment(paymentInputData)
        }

        fun toCheckRequisiteAmountInputFragment(paymentInputData: PaymentInputData): NavDirections {
            return ToCheckRequisiteAmountInputFragment(paymentInputData)
        }

        fun toSpecialServicePaymentFragment(paymentInputData: PaymentInputData): NavDirections {
            return ToSpecialServicePaymentFragment(paymentInputData)
        }

        /**
         * Takes the same argument shape as toServiceRequisiteInputFragment but targets a different
         * action id, so the two can't be swapped.
         */
        fun toAdditionalFieldsInputFragment(paymentInputData: PaymentInputData, fieldValues: CompositeRequisiteResult? = null): NavDirections {
            return ToAdditionalFieldsInputFragment(paymentInputData, fieldValues)
        }

        /**
         * Like the other single-argument factories, this one fails only when the Bundle is built,
         * never when it is created.
         */
        fun toTaxCalculatorFragment(paymentInputData: PaymentInputData): NavDirections {
            return ToTaxCalculatorFragment(paymentInputData)
        }

        /**
         * Unlike most actions here, this one carries a MoneyTransferService rather than
         * PaymentInputData.
         */
        fun toMoneyTransferServiceRequisiteInputFragment(moneyTransferService: MoneyTransferService): NavDirections {
            return ToMoneyTransferServiceRequisiteInputFragment(moneyTransferService)
        }

        /**
         * service is nullable, but Service must still implement Parcelable or Serializable, or
         * getArguments throws even when service is null.
         */
        fun toInvoiceAmountInputFragment(transactionInfo: TransactionInfo, service: Service?): NavDirections {
            return ToInvoiceAmountInputFragment(transactionInfo, service)
        }

        /**
         * Only vmClassName and transactionInfo must be given. For example, calling
         * toPaymentResultInfoFragment("Vm", null) gives fromHistory false, isPaymentProcessing
         * false, and null errorText, commission and transactionId, and every one of those keys is
         * still written.
         */
        fun toPaymentResultInfoFragment(vmClassName: String, transactionInfo: Serializable?, fromHistory: Boolean = false, errorText: String? = null, commission: Serializable? = null, transactionId: String? = null, isPaymentProcessing: Boolean = false): NavDirections {
            return ToPaymentResultInfoFragment(vmClassName, transactionInfo, fromHistory, errorText, commission, transactionId, isPaymentProcessing)
        }

        /**
         * petroleumErrorInfo is typed as a bare Serializable, so any serializable object, or null,
         * can be passed.
         */
        fun toPaymentGasolineFailedFragment(petroleumErrorInfo: Serializable? = null): NavDirections {
            return ToPaymentGasolineFailedFragment(petroleumErrorInfo)
        }

        fun toIdentificationRequiredAmountInputFragment(paymentInputData: PaymentInputData): NavDirections {
            return ToIdentificationRequiredAmountInputFragment(paymentInputData)
        }

        /**
         * Both navigation infos default to null. For example, a credits flow would pass
         * creditsNavInfo and leave elcartNavInfo null.
         */
        fun toCustomServiceAmountFragment(paymentInputData: PaymentInputData, creditsNavInfo: CreditNavigation? = null, elcartNavInfo: ElcartNavigation? = null): NavDirections {
            return ToCustomServiceAmountFragment(paymentInputData, creditsNavInfo, elcartNavInfo)
        }
    }

    /**
     * As a data class it gets equals and hashCode over its arguments, so two requests with equal
     * arguments compare equal.
     */
    private data class ToIdentificationRequirementFragment(val shortServiceDesc: ShortDescription?) : NavDirections {

        /**
         * This id must match an action declared in the navigation graph resource, or navigating
         * with this object fails at runtime.
         */
        override fun getActionId(): Int = R.id.toIdentificationRequirementFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                // The check runs on the declared class, not on the runtime object, so a null value
                // still takes the branch for its type. The cast that follows then always matches
                // the chosen put method.
                if (Parcelable::class.java.isAssignableFrom(ShortDescription::class.java)) {
                    args.putParcelable("shortServiceDesc", shortServiceDesc as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShortDescription::class.java)) {
                    args.putSerializable("shortServiceDesc", shortServiceDesc as Serializable?)
                } else {
                    // This is reached only if ShortDescription implements neither interface, and
                    // it happens when the Bundle is built, not when the object is created.
                    throw UnsupportedOperationException(ShortDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * The category's declared type is Serializable itself, so its branch choice below depends only
     * on the relation between the two interfaces.
     */
    private data class ToSmartRequisiteInputFragment(val paymentInputData: PaymentInputData, val category: Serializable? = null) : NavDirections {

        override fun getActionId(): Int = R.id.toSmartRequisiteInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Parcelable is not a supertype of Serializable, so this test is false and the
                // value is stored with putSerializable, which also accepts null.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    args.putParcelable("category", category as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                        args.putSerializable("category", category)
                    }
                }
                return args
            }
    }

    /**
     * Carries the payment data plus any requisite values already entered, under the keys
     * "paymentInputData" and "fieldValues".
     */
    private data class ToServiceRequisiteInputFragment(val paymentInputData: PaymentInputData, val fieldValues: CompositeRequisiteResult? = null) : NavDirections {

        override fun getActionId(): Int = R.id.toServiceRequisiteInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For this optional argument, a type that implements neither interface makes the
                // method skip the key instead of throwing. The receiving side then finds no
                // "fieldValues" entry.
                if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                    args.putParcelable("fieldValues", fieldValues as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                        args.putSerializable("fieldValues", fieldValues as Serializable?)
                    }
                }
                return args
            }
    }

    /**
     * The argument is required, and the same Parcelable-then-Serializable choice applies, with an
     * exception if neither fits.
     */
    private data class ToServiceAmountInputFragment(val paymentInputData: PaymentInputData) : NavDirections {

        override fun getActionId(): Int = R.id.toServiceAmountInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * This has the same single-key Bundle shape as ToServiceAmountInputFragment, but a different
     * action id.
     */
    private data class ToCheckRequisiteAmountInputFragment(val paymentInputData: PaymentInputData) : NavDirections {

        override fun getActionId(): Int = R.id.toCheckRequisiteAmountInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * A required PaymentInputData under "paymentInputData" is the only argument.
     */
    private data class ToSpecialServicePaymentFragment(val paymentInputData: PaymentInputData) : NavDirections {

        override fun getActionId(): Int = R.id.toSpecialServicePaymentFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * The same two keys as ToServiceRequisiteInputFragment are sent to a different destination, so
     * the receiving screen must read "paymentInputData" and "fieldValues".
     */
    private data class ToAdditionalFieldsInputFragment(val paymentInputData: PaymentInputData, val fieldValues: CompositeRequisiteResult? = null) : NavDirections {

        override fun getActionId(): Int = R.id.toAdditionalFieldsInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // When fieldValues is null and CompositeRequisiteResult is Parcelable, the key is
                // written with a null value rather than left out.
                if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                    args.putParcelable("fieldValues", fieldValues as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                        args.putSerializable("fieldValues", fieldValues as Serializable?)
                    }
                }
                return args
            }
    }

    /**
     * The tax calculator receives only the payment data.
     */
    private data class ToTaxCalculatorFragment(val paymentInputData: PaymentInputData) : NavDirections {

        override fun getActionId(): Int = R.id.toTaxCalculatorFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * The single required argument is stored under "moneyTransferService".
     */
    private data class ToMoneyTransferServiceRequisiteInputFragment(val moneyTransferService: MoneyTransferService) : NavDirections {

        override fun getActionId(): Int = R.id.toMoneyTransferServiceRequisiteInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                // The non-null cast cannot fail here, because the branch was chosen from the
                // declared class, which the value is an instance of.
                if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
                    args.putParcelable("moneyTransferService", moneyTransferService as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
                    args.putSerializable("moneyTransferService", moneyTransferService as Serializable)
                } else {
                    throw UnsupportedOperationException(MoneyTransferService::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * Both arguments use the throwing three-way check, even though service is nullable.
     */
    private data class ToInvoiceAmountInputFragment(val transactionInfo: TransactionInfo, val service: Service?) : NavDirections {

        override fun getActionId(): Int = R.id.toInvoiceAmountInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                    args.putParcelable("transactionInfo", transactionInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                    args.putSerializable("transactionInfo", transactionInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null service is written under "service" with a null value, as long as Service
                // implements one of the two interfaces.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    args.putParcelable("service", service as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    args.putSerializable("service", service as Serializable?)
                } else {
                    // This throws for an unsupported Service type even when no service was passed,
                    // so the rule is about the type, not the value.
                    throw UnsupportedOperationException(Service::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * Mixes primitive and object arguments. Strings and booleans go straight into the Bundle, and
     * only the two Serializable fields need the interface check.
     */
    private data class ToPaymentResultInfoFragment(val vmClassName: String, val transactionInfo: Serializable?, val fromHistory: Boolean = false, val errorText: String? = null, val commission: Serializable? = null, val transactionId: String? = null, val isPaymentProcessing: Boolean = false) : NavDirections {

        override fun getActionId(): Int = R.id.toPaymentResultInfoFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                // putString accepts any String; it is called first, but the order of puts does not
                // matter to the Bundle.
                args.putString("vmClassName", vmClassName)
                // Since the declared type is Serializable, this first test is false and the next
                // one is true. As a result transactionInfo always ends up in putSerializable, and
                // the throw below is never reached.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    args.putParcelable("transactionInfo", transactionInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    args.putSerializable("transactionInfo", transactionInfo)
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The booleans are always written, so a reader can rely on the key being present
                // even when the default false was used.
                args.putBoolean("fromHistory", fromHistory)
                args.putString("errorText", errorText)
                // commission follows the same fixed outcome as transactionInfo and is stored with
                // putSerializable, null included.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    args.putParcelable("commission", commission as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                        args.putSerializable("commission", commission)
                    }
                }
                // transactionId and errorText are written even when null, so a lookup returns null
                // rather than a missing key.
                args.putString("transactionId", transactionId)
                // isPaymentProcessing is the last key written. Its default false means callers
                // must opt in to the processing state.
                args.putBoolean("isPaymentProcessing", isPaymentProcessing)
                return args
            }
    }

    /**
     * The only argument is optional and typed as Serializable, so this Bundle always holds exactly
     * one key, "petroleumErrorInfo".
     */
    private data class ToPaymentGasolineFailedFragment(val petroleumErrorInfo: Serializable? = null) : NavDirections {

        override fun getActionId(): Int = R.id.toPaymentGasolineFailedFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                // This takes the same fixed path as the other Serializable-typed fields:
                // Parcelable is not assignable from Serializable, so putSerializable stores the
                // value or null.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    args.putParcelable("petroleumErrorInfo", petroleumErrorInfo as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                        args.putSerializable("petroleumErrorInfo", petroleumErrorInfo)
                    }
                }
                return args
            }
    }

    /**
     * The payment data is required under "paymentInputData".
     */
    private data class ToIdentificationRequiredAmountInputFragment(val paymentInputData: PaymentInputData) : NavDirections {

        override fun getActionId(): Int = R.id.toIdentificationRequiredAmountInputFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return args
            }
    }

    /**
     * The payment data is required, while the two navigation infos are optional and handled
     * without throwing.
     */
    private data class ToCustomServiceAmountFragment(val paymentInputData: PaymentInputData, val creditsNavInfo: CreditNavigation? = null, val elcartNavInfo: ElcartNavigation? = null) : NavDirections {

        override fun getActionId(): Int = R.id.toCustomServiceAmountFragment

        override fun getArguments(): Bundle {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putParcelable("paymentInputData", paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    args.putSerializable("paymentInputData", paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If CreditNavigation implements neither interface, "creditsNavInfo" is left out;
                // otherwise the key is written even when null.
                if (Parcelable::class.java.isAssignableFrom(CreditNavigation::class.java)) {
                    args.putParcelable("creditsNavInfo", creditsNavInfo as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(CreditNavigation::class.java)) {
                        args.putSerializable("creditsNavInfo", creditsNavInfo as Serializable?)
                    }
                }
                // elcartNavInfo is checked on its own, so one of the two navigation infos can be
                // present while the other is null or missing.
                if (Parcelable::class.java.isAssignableFrom(ElcartNavigation::class.java)) {
                    args.putParcelable("elcartNavInfo", elcartNavInfo as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(ElcartNavigation::class.java)) {
                        args.putSerializable("elcartNavInfo", elcartNavInfo as Serializable?)
                    }
                }
                // A new Bundle is returned on each call, so a caller that changes it does not
                // affect later calls.
                return args
            }
    }
}
