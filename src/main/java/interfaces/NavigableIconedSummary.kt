/*
 * Adds a drawable value typed Any?, so it is not limited to one image type.
 */
package interfaces

interface NavigableIconedSummary : NavigableSummary {
    val drawable: Any?
}
