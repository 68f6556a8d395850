/*
 * Input kinds for a text field: plain text, all-caps text or numbers.
 */
package o.credits.model.process_flow

enum class InputFieldInputType {
    TEXT,
    TEXT_ALL_CAPS,
    NUMBER
}
