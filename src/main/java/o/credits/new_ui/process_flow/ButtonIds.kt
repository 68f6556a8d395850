/*
 * Holds the string identifiers of process-flow buttons. Each constant's value equals its own name,
 * so it reads the same in logs and comparisons.
 */
package o.credits.new_ui.process_flow

object ButtonIds {
    const val PASSPORT_FRONT_PHOTO = "PASSPORT_FRONT_PHOTO"
    const val PASSPORT_BACK_PHOTO = "PASSPORT_BACK_PHOTO"
    const val SELFIE_PHOTO = "SELFIE_PHOTO"
    const val VIDEO_IDENT_BUTTON = "VIDEO_IDENT_BUTTON"
    const val RETURN_TO_QUEUE_LATER = "RETURN_TO_QUEUE_LATER"
    const val CREATE_TOP_CARD_APPLICATION = "CREATE_TOP_CARD_APPLICATION"
    const val CREATE_CREDIT_APPLICATION = "CREATE_CREDIT_APPLICATION"
    const val EXIT_NAVIGATE_TO_WALLET_MAIN = "EXIT_NAVIGATE_TO_WALLET_MAIN"
    const val EXIT_NAVIGATE_TO_CREDIT_MAIN = "EXIT_NAVIGATE_TO_CREDIT_MAIN"
}
