/*
 * Builds a credits dependency-injection component for one screen and injects that screen's fields
 * through it. The companion's inject walks an if/else chain of runtime type checks. The matching
 * branch gets the application's CoreComponent and hands it to the shared builder through plus. It
 * then seeds and builds a component with create and calls inject on the result. Activities reach
 * the application directly, while fragments reach it through their context, so a fragment must be
 * attached to an Activity host when this runs. The abstract methods below declare one inject
 * overload per screen class, and they cover the same 27 classes the chain checks.
 */
package o.credits.di

import android.app.Activity
import core.App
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
import o.credits.new_ui.process_flow_web_view.ProcessFlowVideoWebActivity
import o.credits.new_ui.process_flow_web_view.ProcessFlowWebActivity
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

interface AndroidInjection {

    companion object {
        fun inject(screen: Any, component: CreditsComponent.Builder) {
            // An Activity is its own context, so the application is read straight from the screen;
            // if the Application is not an App, the cast throws ClassCastException.
            if (screen is CreditsFlowActivity) {
                component.plus((screen.application as App).coreComponent)
                // create returns AndroidInjector<Any>; casting to CreditsComponent exposes the
                // component's other inject members to the next call.
                val injector =
                    component.create(screen) as CreditsComponent
                // screen is smart-cast to CreditsFlowActivity here, so Kotlin picks the most
                // specific inject overload available for that type, unlike the two web-activity
                // branches below, which widen to Any.
                injector.inject(screen)
            } else if (screen is ProcessFlowVideoWebActivity) {
                component.plus((screen.application as App).coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                // Goes through the generic AndroidInjector.inject(Any)
                injector.inject(screen as Any)
            } else if (screen is ProcessFlowWebActivity) {
                component.plus((screen.application as App).coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                // Goes through the generic AndroidInjector.inject(Any)
                injector.inject(screen as Any)
            } else if (screen is CreditProcessFlowActivity) {
                component.plus((screen.application as App).coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ClosedCreditInfoFragment) {
                // A Fragment has no application property, so its context is cast to Activity to
                // reach it. Before attach or after detach the context is null and this cast fails
                // with an exception, and a host context that is not an Activity throws
                // ClassCastException.
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                // Same ordering rule as the activities: the dependency goes on the builder before
                // create builds the component.
                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                // The smart cast to ClosedCreditInfoFragment decides which inject overload
                // receives the screen, and every fragment branch below relies on the same
                // mechanism.
                injector.inject(screen)
            } else if (screen is OverdueCreditInfoFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is CurrentCreditInfoFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ProlongateFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is SocFundConfirmationFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is CreditsNavigatorFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is CreditHistoryFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is DocumentListFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is DocumentsFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is CreditInfoMainFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is PromoNavigatorFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ProcessStatusInfoFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ChooseCreditWithoutScoringFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ChooseCreditByScoringFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is InputFormFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is VideoInstructionFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is SelfiePhotoInstructionFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is PassportBackInstructionFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is PassportFrontInstructionFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is CreditFlowSmsConfirmationFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is TopcardsConfirmationFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ApplicationConfirmationFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            } else if (screen is ProcessFlowDocumentsFragment) {
                val activity = screen.context as Activity
                val coreComponent = (activity.application as App).coreComponent

                component.plus(coreComponent)
                val injector =
                    component.create(screen) as CreditsComponent
                injector.inject(screen)
            }
        }
    }

    /**
     * There is one overload per screen class, and the companion chain checks exactly these
     * classes. A screen added here without a matching branch above is left uninjected when it goes
     * through inject(Any, Builder).
     */
    fun inject(activity: CreditsFlowActivity)

    fun inject(fragment: CreditsNavigatorFragment)

    fun inject(fragment: DocumentsFragment)

    fun inject(fragment: ClosedCreditInfoFragment)

    fun inject(fragment: CurrentCreditInfoFragment)

    fun inject(fragment: OverdueCreditInfoFragment)

    fun inject(fragment: DocumentListFragment)

    fun inject(fragment: CreditHistoryFragment)

    fun inject(fragment: CreditInfoMainFragment)

    fun inject(fragment: ProlongateFragment)

    fun inject(fragment: PromoNavigatorFragment)

    fun inject(fragment: SocFundConfirmationFragment)

    /**
     * Both web activities have overloads here, but the companion routes them through inject(Any)
     * by widening the argument.
     */
    fun inject(activity: ProcessFlowWebActivity)

    fun inject(activity: ProcessFlowVideoWebActivity)

    fun inject(activity: CreditProcessFlowActivity)

    fun inject(fragment: ProcessStatusInfoFragment)

    fun inject(fragment: ChooseCreditWithoutScoringFragment)

    fun inject(fragment: ChooseCreditByScoringFragment)

    fun inject(fragment: InputFormFragment)

    fun inject(fragment: VideoInstructionFragment)

    fun inject(fragment: SelfiePhotoInstructionFragment)

    fun inject(fragment: PassportBackInstructionFragment)

    fun inject(fragment: CreditFlowSmsConfirmationFragment)

    fun inject(fragment: ProcessFlowDocumentsFragment)

    fun inject(fragment: TopcardsConfirmationFragment)

    fun inject(fragment: ApplicationConfirmationFragment)

    fun inject(fragment: PassportFrontInstructionFragment)
}
