package o.credits.model.process_flow

/**
 * The kinds of answer a flow step allows; the names are the server's strings.
 */
enum class FlowResponseType {
    BUTTON,
    INPUT_FIELD,
    RETRY,
    WEB_VIEW,
    INPUT_FORM
}
