package wallet.model

// validation status
enum class Validation {
    /**
     * ON_PROCESS marks a check still running, before VALID or INVALID.
     */
    ON_PROCESS, VALID, INVALID
}
