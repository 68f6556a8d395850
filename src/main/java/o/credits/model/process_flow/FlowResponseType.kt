/*
 * Gives the chat engine's response type a credit-process name.
 */
package o.credits.model.process_flow

typealias FlowResponseType = o.chat.chat_engine.model.ChatResponseType
