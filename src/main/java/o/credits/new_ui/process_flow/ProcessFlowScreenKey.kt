/*
 * Fixed set of screen identifiers, the type of ProcessFlowScreenData.screenKey.
 */
package o.credits.new_ui.process_flow

enum class ProcessFlowScreenKey {
    STATUS_INFO,
    VIDEO_CALL,
    VIDEO_CALL_PROMO,
    INPUT_OTP,
    PASSPORT_FRONT_PHOTO,
    PASSPORT_BACK_PHOTO,
    SELFIE_PHOTO,
    INPUT_FORM,
    WEB_VIEW
}
