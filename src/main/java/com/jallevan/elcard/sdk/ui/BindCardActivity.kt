/*
 * Screen that collects card number, holder name, expiry and CVV, validates them, encrypts them
 * into a payload and reports the outcome through ResultDispatcher. Its locale comes from
 * ResultDispatcher.config, which is applied in attachBaseContext and applyOverrideConfiguration,
 * so bindCard must store the config before the activity launches. Pressing back or the home arrow
 * reports ERROR_CANCELLED. A valid submit reports ERROR_OK or ERROR_RUNTIME_SDK and then finishes.
 * The pan and expiry fields move focus forward once they are fully typed.
 */
package com.jallevan.elcard.sdk.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.jallevan.elcard.sdk.R
import com.jallevan.elcard.sdk.api.Constants.BUNDLE_PARAM_CANCELLED
import com.jallevan.elcard.sdk.api.Constants.BUNDLE_PARAM_CARD_DATA
import com.jallevan.elcard.sdk.api.Constants.BUNDLE_PARAM_MESSAGE
import com.jallevan.elcard.sdk.api.ElcardCodes.ERROR_CANCELLED
import com.jallevan.elcard.sdk.api.ElcardCodes.ERROR_OK
import com.jallevan.elcard.sdk.api.ElcardCodes.ERROR_RUNTIME_SDK
import com.jallevan.elcard.sdk.ui.widget.CardCVVInput
import com.jallevan.elcard.sdk.ui.widget.CardExpiredInput
import com.jallevan.elcard.sdk.ui.widget.CardPanInput
import com.jallevan.elcard.sdk.ui.widget.TitledInput
import app.callback.ResultDispatcher
import app.error.ElcardMessageException
import app.format.LengthReachedWatcher
import app.payment.card.CardPayload
import elcard.sdk.internal.core.ui.dialog.CvvInfoDialog
import androidx.core.os.bundleOf
import elcard.sdk.internal.core.util.joinErrors
import java.text.SimpleDateFormat
import java.util.Locale

class BindCardActivity : AppCompatActivity() {
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API 21-25 the SDK locale is also set on the override configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && overrideConfiguration != null) {
            // A null overrideConfiguration skips this step and is passed to super unchanged.
            overrideConfiguration.setLocale(ResultDispatcher.config.language)
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // This locale comes from the config stored by the most recent bindCard call.
        val language = ResultDispatcher.config.language
        var context = newBase
        if (context != null) {
            val resources = context.resources
            // On API 24 and up, a new configuration context is built with a one-entry LocaleList,
            // and the process-wide default LocaleList is replaced too. Older versions instead
            // change the existing resources configuration in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val configuration = Configuration(resources.configuration)
                configuration.setLocale(language)
                val localeList = LocaleList(language)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                context = context.createConfigurationContext(configuration)
            } else {
                val configuration = resources.configuration
                configuration.locale = language
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        // If newBase was null, the wrapper is built around null.
        super.attachBaseContext(ContextWrapper(context))
    }

    override fun onBackPressed() {
        // Cancellation is reported before super closes the screen, with cancelled=true in the
        // bundle and no cause.
        ResultDispatcher.instance.notifyListeners(ERROR_CANCELLED, bundleOf(
                BUNDLE_PARAM_CANCELLED to true
        ), null)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ec_activity_bind_card)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.ec_title_bind_card)

        // Marking the name field as required affects the TitledInput checks that isFormValid runs.
        findViewById<TitledInput>(R.id.card_name_input)?.required = true
        findViewById<Button>(R.id.card_bind)?.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.also { imm ->
                        currentFocus?.also {
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                    }

            if (isFormValid()) {
                val pan = findViewById<CardPanInput>(R.id.card_pan_input).cardPan
                val holder = findViewById<TitledInput>(R.id.card_name_input).value
                // The expiry is formatted as a two-digit year followed by a two-digit month, for
                // example a date in March 2027 becomes "2703".
                val expire = SimpleDateFormat("yyMM", Locale.getDefault())
                        .format(findViewById<CardExpiredInput>(R.id.card_expires_input).date)
                val cvv = findViewById<CardCVVInput>(R.id.card_cvv_input).value

                // The application's package name goes into the payload together with the four card
                // fields before encryption.
                val payload = CardPayload(pan, holder, expire, cvv, applicationContext.packageName)
                        .encryptCredentials("ELCARD_KEY_ID_PLACEHOLDER",
                                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwylLxcm9l+o/YIseSo3wZyuTXT4u+ge2/UGLPpu+ccxqiTPJ2psoGiK8CWeWH3IShWi3e1WzQHw1wMHGDy9NxWVwt7y/rdUbvzgvB4wRU80mOIpn78diSmMK9jRyYWhrkQL1PNc0+wat/+EUWSOuAP6miSL3T6LuYKufAOX+C+rHb8yYk5UMY74gEdEx0jTxTgyalmeSUWYqx/Taiz4OKzCi05Qe2R97HmefiDD5hhhxWm591Wn/BroHSGYJIlZWEzOri38enGV9oQeBV7k9Bd+OiDYiCNZym1siy3YWL3HlMwl4Pz5arY3rezoKYVFLAL6FGKGj8EUfErrQlBIQ5wIDAQAB")

                // An empty encrypted result counts as failure and is reported with a localized
                // message under the message key. Otherwise the encrypted string is returned under
                // the card_data key.
                if (payload.isEmpty()) {
                    ResultDispatcher.instance.notifyListeners(ERROR_RUNTIME_SDK, bundleOf(
                            BUNDLE_PARAM_MESSAGE to this.getString(R.string.ec_error_cant_prepare_card_data)
                    ), ElcardMessageException("Can't prepare card data"))
                } else {
                    ResultDispatcher.instance.notifyListeners(ERROR_OK, bundleOf(
                            BUNDLE_PARAM_CARD_DATA to payload
                    ), null)
                }

                // The screen finishes after either outcome. An invalid form skips this block, so
                // the screen stays open showing its errors.
                finish()
            }
        }

        // Move focus to the next field once the current one is fully typed
        findViewById<CardPanInput>(R.id.card_pan_input)?.also { input ->
            input.uiEditText.addTextChangedListener(LengthReachedWatcher(19) {
                findViewById<CardExpiredInput>(R.id.card_expires_input).requestFocus()
            })
        }

        findViewById<CardExpiredInput>(R.id.card_expires_input)?.also { input ->
            input.uiEditText.addTextChangedListener(LengthReachedWatcher(7) {
                findViewById<CardCVVInput>(R.id.card_cvv_input).requestFocus()
            })
        }

        findViewById<AppCompatImageView>(R.id.card_cvv_info)?.setOnClickListener {
            // The new dialog is stored in the shared CvvInfoDialog.dialog field before it is shown
            // under the tag.
            CvvInfoDialog.dialog = CvvInfoDialog()
            CvvInfoDialog.dialog.show(supportFragmentManager, "card_cvv_info_dialog")
        }

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The home arrow reuses onBackPressed, so it also reports ERROR_CANCELLED before super
            // handles the item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isFormValid(): Boolean {
        // All four applyError calls run before any isValid check, so every field shows its error
        // at once. The short-circuiting && below does not affect what is displayed.
        findViewById<CardCVVInput>(R.id.card_cvv_input).applyError()
        findViewById<TitledInput>(R.id.card_name_input).applyError()
        findViewById<CardExpiredInput>(R.id.card_expires_input).applyError()
        findViewById<CardPanInput>(R.id.card_pan_input).applyError()

        // Only the expiry and CVV errors go into the shared error text, joined by joinErrors with
        // the given separator.
        findViewById<TextView>(R.id.card_bind_error).text = listOf(
                findViewById<CardExpiredInput>(R.id.card_expires_input).error,
                findViewById<CardCVVInput>(R.id.card_cvv_input).error
        ).joinErrors(" и ")

        return findViewById<CardCVVInput>(R.id.card_cvv_input).isValid() &&
                findViewById<CardExpiredInput>(R.id.card_expires_input).isValid() &&
                findViewById<TitledInput>(R.id.card_name_input).isValid() &&
                findViewById<CardPanInput>(R.id.card_pan_input).isValid()
    }
}
