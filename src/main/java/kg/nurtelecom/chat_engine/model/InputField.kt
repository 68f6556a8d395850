/*
 * Aliases the flow input field type under the chat model package.
 */
package kg.nurtelecom.chat_engine.model

typealias InputField = o.credits.model.process_flow.FlowInputField
