/*
 * Says whether one or several items may be chosen.
 */
package kg.nurtelecom.tariffs.model

enum class SelectionType { SINGLE, MULTIPLE }
