/*
 * Maps payment types and bank card types to string and drawable resource ids, and sorts scan
 * formats into a barcode group and a two-dimensional group.
 */
package wallet.extension

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kg.o.nurtelecom.wallet.R

import scanner.model.ScanType

import storage.database.wallet.model.BankCard
import storage.database.wallet.model.PaymentType

/**
 * Any payment type other than the three listed falls back to the card-payment label.
 */
@get:StringRes
val PaymentType.paidViaLabelId: Int
    get() = when (this) {
        PaymentType.NURTELECOM -> R.string.return_advance
        PaymentType.E_WALLET -> R.string.e_wallet_balance
        PaymentType.BONUS -> R.string.bonuses
        else -> R.string.paid_by_card_payment
    }

/**
 * MASTER_CARD, and any type not listed, gets the master card title; logoId below uses the same
 * fallback.
 */
@get:StringRes
val BankCard.Type.titleId: Int
    get() = when (this) {
        BankCard.Type.VISA -> R.string.label_payment_type_visa_card
        BankCard.Type.ELCARD -> R.string.label_payment_type_elcard
        BankCard.Type.MAESTRO -> R.string.label_payment_type_maestro
        else -> R.string.label_payment_type_master_card
    }

@get:DrawableRes
val BankCard.Type.logoId: Int
    get() = when (this) {
        BankCard.Type.VISA -> R.drawable.ic_visa_48dp
        BankCard.Type.ELCARD -> R.drawable.ic_el_card_48dp
        BankCard.Type.MAESTRO -> R.drawable.ic_maestro_48dp
        else -> R.drawable.ic_master_card_48dp
    }

/**
 * Only ELCARD and MASTER_CARD have their own backgrounds; VISA, MAESTRO and any other type use the
 * Visa background.
 */
@get:DrawableRes
val BankCard.bgDrawableId: Int
    get() = when (this.type) {
        BankCard.Type.ELCARD -> R.drawable.bg_elcard_card
        BankCard.Type.MASTER_CARD -> R.drawable.bg_master_card
        else -> R.drawable.bg_visa_card
    }

/**
 * Covers the one-dimensional formats. A new list is built on each call, and a type can belong to
 * neither this group nor isQrType's.
 */
fun ScanType.isBarcode() = listOf(
    ScanType.EAN_8,
    ScanType.EAN_13,
    ScanType.UPC_A,
    ScanType.UPC_E,
    ScanType.CODABAR,
    ScanType.CODE_39,
    ScanType.CODE_93,
    ScanType.CODE_128,
    ScanType.ITF
).contains(this)

fun ScanType.isQrType() = listOf(
    ScanType.QR_CODE,
    ScanType.DATA_MATRIX,
    ScanType.PDF_417,
    ScanType.AZTEC
).contains(this)
