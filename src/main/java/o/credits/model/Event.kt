/*
 * Closed set of events, each carrying only the data its handler needs, such as messages,
 * application results, process-flow checks and fetched options. A when over Event can be
 * exhaustive without an else branch, so adding a subtype makes every such handler cover it.
 */
package o.credits.model

import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
import o.credits.new_ui.CreditProcessFlowType

sealed class Event {
    class Notification(val message: String) : Event()
    class NotificationResId(val messageResId: Int) : Event()
    class DialogNotification(val message: String) : Event()

    /**
     * These have no payload yet are classes, so each instance is distinct and compares by
     * identity, unlike the objects below.
     */
    class ShowAlreadyExistCredit : Event()
    class ShowChooseCreditPassportScreen : Event()
    class ShowOnboardingHint(val shouldShow: Boolean) : Event()

    class ApplicationApproved(val application: CreditApplicationInfo) : Event()
    class ApplicationRejected(val application: ApplicationStatusInfo) : Event()
    class ApplicationDenied(val reason: String) : Event()
    object ApplicationCanceled : Event()

    object HideSwipeRefreshLoader : Event()
    object CreditBalanceFetched : Event()

    object ProcessFlowNotExist : Event()
    class IsProcessFlowExist(val isExist: Boolean, val flowType: CreditProcessFlowType?) : Event()

    class AdditionalOptionsFetched(val formId: String, val options: List<Option>) : Event()
    object AdditionalOptionsFetching : Event()
    object ClientCreated : Event()
    class FullWhiteListFetched(val whiteListInfo: WhiteListInfo) : Event()
}
