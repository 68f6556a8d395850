// The views of layout activity_unpaid_bills, looked up by id in an activity, as the Kotlin
// Android Extensions plugin made them.
package kotlinx.android.synthetic.main.activity_unpaid_bills

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import core.custom.CustomToolbar

import kg.o.nurtelecom.wallet.R

val Activity.cv_toolbar: CustomToolbar get() = findViewById(R.id.cv_toolbar)
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh)
val Activity.btn_add: Button get() = findViewById(R.id.btn_add)
val Activity.rv_unpaid_bills: RecyclerView get() = findViewById(R.id.rv_unpaid_bills)
val Activity.bill_stub: View get() = findViewById(R.id.bill_stub)
val Activity.tv_message: TextView get() = findViewById(R.id.tv_message)
val Activity.root_layout: View get() = findViewById(R.id.root_layout)
