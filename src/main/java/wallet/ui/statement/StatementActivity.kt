/*
 * A screen that shows a payment statement text. It contains the stored phone number and an amount
 * passed in the launching Intent. start() writes the amount under Double's canonical class name,
 * and onCreate reads it back under that same key.
 */
package wallet.ui.statement

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityStatementBinding

import storage.extension.roundUp
import storage.prefs.AppPreferences

import wallet.di.DaggerWalletComponent

@ActivityInjector
class StatementActivity :
    BaseActivity<ActivityStatementBinding, StatementViewModel>(StatementViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.tb.initForActivity(this, getString(R.string.toolbar_statement))
        // The key must match the one in start(). A missing extra, or a null amount, reads back as
        // the default 0.0 before it is rounded.
        val amount = intent.getDoubleExtra(Double::class.java.canonicalName, 0.0).roundUp()
        // The string resource takes two format arguments in this order: the phone from
        // AppPreferences, then the rounded amount.
        vb.statement.text =
            getString(R.string.payment_statement, AppPreferences.getInstance().phone, amount)

    }

    override fun inflateViewBinging(): ActivityStatementBinding {
        return ActivityStatementBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    companion object {
        /**
         * A null context starts nothing. A nullable amount is put as a boxed Double, which
         * getDoubleExtra still reads.
         */
        fun start(context: Activity?, amount: Double?) {
            context?.startActivity(
                Intent(
                    context,
                    StatementActivity::class.java
                ).putExtra(Double::class.java.canonicalName, amount)
            )
        }
    }

}
