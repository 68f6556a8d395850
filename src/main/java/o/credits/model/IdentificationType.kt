/*
 * Enum of identification modes; an exhaustive when over it must cover all three.
 */
package o.credits.model

enum class IdentificationType { FULL, WITHOUT_SOCIAL, NONE }
