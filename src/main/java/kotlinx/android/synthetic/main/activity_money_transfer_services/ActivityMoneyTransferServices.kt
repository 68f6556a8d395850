// The views of layout activity_money_transfer_services, looked up by id in an activity, as the
// Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.activity_money_transfer_services

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import core.custom.CustomToolbar

import kg.o.nurtelecom.wallet.R

import view.item.TitleNavigatorView

val Activity.tb: CustomToolbar get() = findViewById(R.id.tb)
val Activity.transfers: TitleNavigatorView get() = findViewById(R.id.transfers)
val Activity.list: RecyclerView get() = findViewById(R.id.list)
