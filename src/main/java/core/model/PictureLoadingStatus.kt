/*
 * Tracks a picture load: in progress, failed, succeeded, or default.
 */
package core.model

enum class PictureLoadingStatus {
    LOADING,
    LOAD_FAILED,
    LOAD_SUCCED,
    DEFAULT
}
