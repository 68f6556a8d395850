/*
 * Exposes a non-null title and subtitle for a summary item.
 */
package interfaces

interface NavigableSummary {

    val title: String
    val subtitle: String
}
