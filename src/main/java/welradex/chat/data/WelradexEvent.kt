/*
 * Groups event types under one sealed class, so a when over a WelradexEvent can be exhaustive;
 * each subtype carries only the ids, options or plan info its case needs.
 */
package welradex.chat.data

import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option
import welradex.chat.data.price_plan.SelectedPricePlanInfo

sealed class WelradexEvent {

    class AttachmentUploaded(
        val attachmentId: String,
        val contentType: String,
    ) : WelradexEvent()

    class UserSignatureAttachmentUploaded(
        val attachmentId: String,
        val contentType: String,
    ) : WelradexEvent()

    class OptionsFetched(
        val formId: String,
        val options: List<Option>
    ) : WelradexEvent()

    class PricePlanSelected(val selectedPricePlan: SelectedPricePlanInfo) : WelradexEvent()

    class PricePlanConfigUploaded(val selectedPricePlan: SelectedPricePlanInfo) :
        WelradexEvent()

    /**
     * A null buttonId is allowed, and isLoading gives the on or off state.
     */
    class ShowLoaderForButtonId(val buttonId: String?, val isLoading: Boolean) :
        WelradexEvent()

    /**
     * A singleton, so every cancel event is the same instance and holds no data.
     */
    object ApplicationCanceled : WelradexEvent()

    class OpenAutostartWebView(
        val webViewId: String
    ) : WelradexEvent()

    class OpenAutostartInputForm(
        val inputFormId: String
    ) : WelradexEvent()

}
