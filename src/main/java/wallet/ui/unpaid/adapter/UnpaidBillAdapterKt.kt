/*
 * Declares the top-level constant MANUAL_FINES_CELL, which Java sees as a static field of
 * UnpaidBillAdapterKt.
 */
@file:JvmName("UnpaidBillAdapterKt")

package wallet.ui.unpaid.adapter

const val MANUAL_FINES_CELL = 1
