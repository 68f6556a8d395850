/*
 * Fine screen events; the image event carries the violation image as a Base64 string.
 */
package fines.domain.model

sealed class TrafficFineEvent : Event() {
    object FineSuccessLoaded: TrafficFineEvent()
    class VialotionImageLoaded(val imageBase64: String) : TrafficFineEvent()
}
