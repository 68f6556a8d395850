/*
 * Describes a button: only buttonId is required, and it stays enabled unless disabled is set.
 */
package o.credits.model.process_flow

import java.io.Serializable

data class FlowButton(val buttonId: String, val text: String? = null, val style: FlowButtonStyle? = null, val disabled: Boolean = false, val properties: FlowButtonProperties? = null): Serializable
