/*
 * Common contract for input views: text, hint, emptiness and read-back.
 */
package view.input

interface InputInterface {

  val isInputEmpty: Boolean

  fun setText(text: String)

  fun setHint(text: String?)

  fun getInputText(): String
}
