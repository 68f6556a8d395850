package wallet.model

// Events for use terms
sealed class UseTermsEvent : Event() {
    /**
     * Only event of this type; result carries the returned string.
     */
    class ResultSuccess(val result: String) : UseTermsEvent()
}
