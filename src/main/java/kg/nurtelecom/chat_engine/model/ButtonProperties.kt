/*
 * Lets chat code name the flow button properties type by a local alias.
 */
package kg.nurtelecom.chat_engine.model

typealias ButtonProperties = o.credits.model.process_flow.FlowButtonProperties
