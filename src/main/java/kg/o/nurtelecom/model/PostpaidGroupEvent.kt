/*
 * Closed set of postpaid group events carrying a fetched member, its fetched restrictions, one
 * updated restriction with its notification, or a low-balance statement.
 */
package kg.o.nurtelecom.model

import storage.database.lk.model.Service
import storage.database.lk.model.SubNumber

sealed class PostpaidGroupEvent : Event() {
    class MemberInfoFetched(val member: SubNumber) : PostpaidGroupEvent()
    class MemberRestrictionsFetched(val restrictions: List<Service>) : PostpaidGroupEvent()
    class MemberRestrictionUpdated(val restriction: Service, val notification: String) : PostpaidGroupEvent()
    class MemberLowBalance(val statement: String) : PostpaidGroupEvent()
}
