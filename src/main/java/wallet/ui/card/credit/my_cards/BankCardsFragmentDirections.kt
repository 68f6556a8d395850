/*
 * Builds the navigation action from the bank card list to BankCardEditFragment. The arguments
 * bundle puts the card under the key "card", with the same Parcelable-or-Serializable choice that
 * BankCardEditFragmentArgs uses, because fromBundle reads that key back. The two classes must
 * therefore change together.
 */
package wallet.ui.card.credit.my_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.BankCard

class BankCardsFragmentDirections private constructor() {
    private data class ToBankCardEditFragment(
            val card: BankCard
    ) : NavDirections {

        override fun getActionId() = R.id.toBankCardEditFragment

        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(BankCard::class.java)) {
                putParcelable("card", this@ToBankCardEditFragment.card as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankCard::class.java)) {
                putSerializable("card", this@ToBankCardEditFragment.card as Serializable)
            } else {
                throw UnsupportedOperationException(BankCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        /**
         * The only way to build the private direction type, because the outer class's constructor
         * is private too.
         */
        fun toBankCardEditFragment(card: BankCard): NavDirections =
                ToBankCardEditFragment(card)
    }
}
