package kg.nurtelecom.chat_engine.model

import java.io.Serializable

data class Option(val id: String, val label: String? = null, val isSelected: Boolean? = false) : Serializable
