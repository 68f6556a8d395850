/*
 * Names the stages that ProcessingStage reports through stageName.
 */
package registrar.network.model

enum class ProcessStage {
    PASSPORT_VALIDATOR,
    VIDEO,
    AUDIO,
    PHOTO,
    PASSPORT,
    TAX_ID_NUMBER,
    NAME
}
