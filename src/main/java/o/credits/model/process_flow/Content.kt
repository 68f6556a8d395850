/*
 * Pairs an untyped payload with the ContentTypes value tagging what kind of content it is.
 */
package o.credits.model.process_flow

import java.io.Serializable

data class Content(val content: Any, val additionalContentType: ContentTypes): Serializable
