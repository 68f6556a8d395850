/*
 * Enumerates two confirmation variants; the constants carry no fields or methods.
 */
package camera.photo

enum class ConfirmationType {
    NORMAL,
    PASSPORT
}
