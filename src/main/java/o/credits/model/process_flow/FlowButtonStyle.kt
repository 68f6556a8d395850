/*
 * Lists the two styles a FlowButton can take; its style field may also be null.
 */
package o.credits.model.process_flow

enum class FlowButtonStyle {
    ACCENT,
    SECONDARY
}
