/*
 * Lets chat code use the input form's group buttons under a chat name.
 */
package kg.nurtelecom.chat_engine.custom_views

typealias ChatButtonsGroup = o.credits.new_ui.input_form.input_form_custom_views.InputFormGroupButtons
