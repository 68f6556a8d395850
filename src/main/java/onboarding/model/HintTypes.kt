/*
 * Lists four hint codes, and each value is spelled exactly like its constant name.
 */
package onboarding.model

enum class HintTypes(val value: String) {
    LK_PERSONAL_QR("LK_PERSONAL_QR"),
    WA_CATALOG("WA_CATALOG"),
    WA_CHOOSE_FROM_GALLERY("WA_CHOOSE_FROM_GALLERY"),
    WA_LOANS("WA_LOANS")
}
