/*
 * Sealed Event subtypes for the location service; payload-free ones are classes, so each emission
 * is a distinct instance.
 */
package kg.o.nurtelecom.model

sealed class WhereServiceEvent : Event() {
    class ItemDeleteSuccess(val whereServiceNumber: WhereServiceNumber): WhereServiceEvent()
    class ShowLocationRequestDialog(val requestsLeftOver: RequestsLeftOver): WhereServiceEvent()
    class ShowLocationOnMap(val locationModel: LocationModel): WhereServiceEvent()
    class SuccessAddingChild: WhereServiceEvent()
    class ShowSosSentDialog: WhereServiceEvent()
}
