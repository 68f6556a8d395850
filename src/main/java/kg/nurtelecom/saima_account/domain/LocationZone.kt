/*
 * Connection zones for a location, each pairing a numeric string code with a Russian colour name.
 */
package kg.nurtelecom.saima_account.domain

    enum class LocationZone(val number: String, val value: String) {
        ALREADY_CONNECTED("10617" , "Зелёная"),
        PARTIALLY_CONNECTED("10618" , "Серая"),
        POSSIBLE_TO_CONNECT("10619", "Розовая"),
        NOT_CONNECTED("10620", "Красная")
    }
