/*
 * Declares the injection entry points for the credits feature, with one overload of inject for
 * each activity or fragment class. An implementation of this interface fills each screen's
 * injectable members. Each screen calls the overload that matches its own class, and Kotlin picks
 * that overload at compile time from the argument's static type. The overloads form two groups:
 * older screens from the ui package, and process-flow screens from new_ui below the existing
 * marker.
 */
package o.credits.di.provider

import o.credits.new_ui.CreditProcessFlowActivity
import o.credits.new_ui.application.ProcessFlowDocumentsFragment
import o.credits.new_ui.application.pdl.ApplicationConfirmationFragment
import o.credits.new_ui.application.top_card.TopcardsConfirmationFragment
import o.credits.new_ui.choose_credit.ChooseCreditByScoringFragment
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment
import o.credits.new_ui.input_form.InputFormFragment
import o.credits.new_ui.instruction.photo.PassportBackInstructionFragment
import o.credits.new_ui.instruction.photo.PassportFrontInstructionFragment
import o.credits.new_ui.instruction.photo.SelfiePhotoInstructionFragment
import o.credits.new_ui.instruction.video.VideoInstructionFragment
import o.credits.new_ui.sms_confirmation.CreditFlowSmsConfirmationFragment
import o.credits.new_ui.status_screen.ProcessStatusInfoFragment
import o.credits.ui.CreditsFlowActivity
import o.credits.ui.CreditsNavigatorFragment
import o.credits.ui.application.DocumentsFragment
import o.credits.ui.credit.info.status.ClosedCreditInfoFragment
import o.credits.ui.credit.info.status.CurrentCreditInfoFragment
import o.credits.ui.credit.info.status.OverdueCreditInfoFragment
import o.credits.ui.documents.DocumentListFragment
import o.credits.ui.history.CreditHistoryFragment
import o.credits.ui.main.CreditInfoMainFragment
import o.credits.ui.prolongate.ProlongateFragment
import o.credits.ui.promo.PromoNavigatorFragment
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationFragment

/**
 * Every method returns Unit, so each one acts only on the instance passed in. A screen class
 * without an overload here cannot be injected through this interface until a method for it is
 * added.
 */
interface CreditsInjector {
    fun inject(fragment: DocumentsFragment)

    /**
     * Activities and fragments share one set of overloads. Because resolution uses only the
     * declared type, a subclass with no overload of its own resolves to its nearest listed
     * supertype.
     */
    fun inject(activity: CreditsFlowActivity)
    fun inject(fragment: CreditsNavigatorFragment)

    fun inject(fragment: PromoNavigatorFragment)
    fun inject(activity: CreditHistoryFragment)
    fun inject(fragment: ProlongateFragment)
    fun inject(fragment: SocFundConfirmationFragment)
    fun inject(fragment: ChooseCreditByScoringFragment)
    fun inject(fragment: ChooseCreditWithoutScoringFragment)
    fun inject(fragment: ClosedCreditInfoFragment)
    fun inject(fragment: OverdueCreditInfoFragment)
    fun inject(fragment: DocumentListFragment)
    fun inject(fragment: CurrentCreditInfoFragment)
    fun inject(fragment: CreditInfoMainFragment)
    fun inject(fragment: TopcardsConfirmationFragment)
    fun inject(fragment: ApplicationConfirmationFragment)

    //new_Ui
    fun inject(activity: CreditProcessFlowActivity)
    fun inject(fragment: InputFormFragment)
    fun inject(fragment: PassportFrontInstructionFragment)
    fun inject(fragment: PassportBackInstructionFragment)
    fun inject(fragment: SelfiePhotoInstructionFragment)
    fun inject(fragment: VideoInstructionFragment)
    fun inject(fragment: CreditFlowSmsConfirmationFragment)
    fun inject(fragment: ProcessFlowDocumentsFragment)
    fun inject(fragment: ProcessStatusInfoFragment)
}
