/*
 * Application-flow events; three of them request showing a specific screen.
 */
package kg.nurtelecom.saima_account.domain

sealed class SaimaApplicationEvent : Event() {
    object ShowCheckConnectionFragment : SaimaApplicationEvent()
    object ShowSaimaApplicationSubmissionFragment : SaimaApplicationEvent()
    object ShowApplicationStatusEvent : SaimaApplicationEvent()
    /**
     * This and NoneApplication extend Event directly, so a when over SaimaApplicationEvent never
     * matches them.
     */
    object ApplicationInProgress : Event()
    object NoneApplication : Event()
}
