// The views of layout service_category, looked up by id on the view that holds them, as the
// Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.service_category.view

import android.view.View
import android.widget.TextView

import com.fendatro.chili2.view.image.SquircleView

import kg.o.nurtelecom.wallet.R

import view.divider.DividerView

val View.icon: SquircleView get() = findViewById(R.id.icon)
val View.title: TextView get() = findViewById(R.id.title)
val View.root: View? get() = findViewById(R.id.root)
val View.divider: DividerView get() = findViewById(R.id.divider)
