/*
 * Lists five service kinds: internet, SMS, incoming voice, outgoing voice and money.
 */
package kg.nurtelecom.tariffs.model

enum class ServiceType {
    INTERNET, SMS, VOICE_IN, VOICE_OUT,
    MONEY
}
