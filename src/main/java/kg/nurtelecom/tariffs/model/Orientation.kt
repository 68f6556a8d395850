package kg.nurtelecom.tariffs.model

/**
 * How a Group lays out its services; value is the adapters' view type.
 */
enum class Orientation(val value: Int) { HORIZONTAL(0), VERTICAL(1) }
