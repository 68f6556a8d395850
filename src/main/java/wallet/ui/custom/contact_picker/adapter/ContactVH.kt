/*
 * Renders one contact row with a title, a formatted number, a wallet icon, a divider and an
 * avatar. The avatar comes from one of four cases, chosen by whether a photo URI exists and
 * whether haveEWallet is set. A photo URI is shown as an image; otherwise initials are shown. The
 * wallet flag adds a magenta background to the avatar frame. Rows are filled through bind rather
 * than onBind, because bind also needs isFirst for the rounded corners. The click listener set up
 * in create reads the phoneNumber field that bind assigns, so a row must be bound before it can be
 * clicked.
 */
package wallet.ui.custom.contact_picker.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import extensions.renderRoundedCornersWithDivider
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemContactBinding
import o.search.SearchAdapter
import storage.database.wallet.model.PhoneNumber
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class ContactVH(private val binding: ItemContactBinding) : CoreViewHolder<PhoneNumber>(binding.root) {

    override fun onBind(item: PhoneNumber, isLast: Boolean) {}

    lateinit var phoneNumber: PhoneNumber

    fun bind(phoneNumber: PhoneNumber, isFirst: Boolean, isLast: Boolean) {
        this.phoneNumber = phoneNumber

        with(binding) {
            // A contact with no name shows the raw number as its title.
            tvTitle.text = phoneNumber.name ?: phoneNumber.phoneNumber
            tvSubtitle.text = phoneNumber.phoneNumber.parsePhoneNumber.toPhoneFormatWithCountryCode
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without wallets
            // stay aligned.
            ivWallet.visibility = if (phoneNumber.haveEWallet) View.VISIBLE else View.INVISIBLE
            divider.visibility = if (isLast) View.GONE else View.VISIBLE
            renderContactAvatar()
        }
        itemView.renderRoundedCornersWithDivider(isFirst, isLast, binding.divider)
    }

    private fun renderContactAvatar() {
        // The cases cover photo with wallet, photo without wallet, initials with wallet, and
        // initials without wallet, in that order.
        when {
            phoneNumber.avatar != null && phoneNumber.haveEWallet -> {
                showAvatarWithWalletLabel()
            }
            phoneNumber.avatar != null && !phoneNumber.haveEWallet -> {
                showAvatarWithoutWalletLabel()
            }
            phoneNumber.avatar == null && phoneNumber.haveEWallet -> {
                showAvatarByNameWithWalletLabel()
            }
            else -> {
                showAvatarByNameWithoutWalletLabel()
            }
        }
    }

    private fun showAvatarWithWalletLabel() {
        with(binding) {
            tvName.gone()
            ivAvatar.setImageURI(Uri.parse(phoneNumber.avatar))
            flSuperellipse.setBackgroundResource(R.drawable.magenta_transparent_superellipse_bg)
        }
    }

    private fun showAvatarWithoutWalletLabel() {
        with(binding) {
            tvName.gone()
            ivAvatar.setImageURI(Uri.parse(phoneNumber.avatar))
            // A resource id of 0 clears any wallet background left from an earlier binding of this
            // recycled view.
            flSuperellipse.setBackgroundResource(0)
        }
    }

    private fun showAvatarByNameWithWalletLabel() {
        renderContactAvatarByName(binding, phoneNumber.name)
        binding.ivAvatar.setImageResource(R.drawable.superellipse_bg)
        binding.flSuperellipse.setBackgroundResource(R.drawable.magenta_transparent_superellipse_bg)
    }

    private fun showAvatarByNameWithoutWalletLabel() {
        renderContactAvatarByName(binding, phoneNumber.name)
        binding.ivAvatar.setImageResource(R.drawable.superellipse_bg)
        binding.flSuperellipse.setBackgroundResource(0)
    }

    private fun renderContactAvatarByName(binding: ItemContactBinding, name: String?) {
        binding.tvName.apply {
            if (name != null) {
                // Example: "Ann Lee Smith" gives "AL", and "Ann" gives "A". An empty name splits
                // to [""], whose first character is null, so the text ends up empty.
                val splitName = name.split(" ")
                val firstLetterName = splitName.firstOrNull()?.firstOrNull() ?: ""
                val lastLetterName = splitName.getOrNull(1)?.firstOrNull() ?: ""
                text = "$firstLetterName$lastLetterName".trim()
            } else {
                text = ""
            }
            // The name view is shown again here because the photo branches hide it, and holders
            // are reused between rows.
            visible()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: SearchAdapter.Listener): ContactVH {
            val binding = ItemContactBinding.bind(parent.inflate(R.layout.item_contact))
            val vh = ContactVH(binding)
            // phoneNumber is read when the click happens, so it reports the contact from the most
            // recent bind.
            vh.itemView.setOnSingleClickListener {
                listener.onItemClick(vh.phoneNumber)
            }
            return vh
        }
    }

}
