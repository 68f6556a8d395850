/*
 * Pairs a field id with the list of values entered into it.
 */
package kg.nurtelecom.chat_engine.model

import java.io.Serializable

data class EnteredValue(val id: String, val enteredValue: List<String>) : Serializable
