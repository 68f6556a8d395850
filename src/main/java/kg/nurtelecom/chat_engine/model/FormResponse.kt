package kg.nurtelecom.chat_engine.model

import java.io.Serializable

/**
 * What an input form sends back: the values entered in each of its fields.
 */
data class FormResponse(val fields: List<EnteredValue>) : Serializable
