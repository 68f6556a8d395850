package view.bottom_sheets

/**
* @param T type of object.
* @param description String label or description to display in UI.
* */
data class Option<T>(val type: T, val description: String)
