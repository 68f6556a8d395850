/*
 * Names the states a processing stage reports through stageStatus.
 */
package registrar.network.model

enum class ProcessingState {
    STARTED,
    MANUAL,
    SUCCESS,
    DENIED
}
