/*
 * Enum pairing each entry with a parameterName string; the lone semicolon closes an empty entry
 * list.
 */
package registrar.domain.model

enum class RegistrarParameter(val parameterName: String) { ; }
