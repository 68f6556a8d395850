/*
 * Lets credit-process code call chat engine messages flow messages.
 */
package o.credits.model.process_flow

typealias FlowMessage = o.chat.chat_engine.model.Message
