// The views of layout item_bill, looked up by id on the view that holds them, as the Kotlin
// Android Extensions plugin made them.
package kotlinx.android.synthetic.main.item_bill.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kg.o.nurtelecom.wallet.R

val View.iv_fine_status: ImageView get() = findViewById(R.id.iv_fine_status)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_subtitle: TextView get() = findViewById(R.id.tv_subtitle)
val View.iv_drag: ImageView get() = findViewById(R.id.iv_drag)
val View.iv_remove: ImageView get() = findViewById(R.id.iv_remove)
val View.iv_chevron: ImageView get() = findViewById(R.id.iv_chevron)
val View.iv_icon: ImageView get() = findViewById(R.id.iv_icon)
val View.root: View get() = findViewById(R.id.root)
val View.divider: View get() = findViewById(R.id.divider)
