/*
 * A data class pairing a profile id with a service id; both values can be reassigned.
 */
package kg.nurtelecom.saima_account.domain

data class ConnectService(
    var profileId: Long,
    var serviceId: Long
)
