/*
 * Receives the emoji the user picks in the emoji picker dialog.
 */
package wallet.ui.card.discount.edit

import kg.o.nurtelecom.network_api.moy_o.model.Emoji

interface EmojiPickerListener {
    fun onEmojiSelection(emoji: Emoji)
}
