/*
 * Turns a partner JSON string into a list of addresses plus one marker bitmap shared by every pin,
 * and publishes both together through partnersInfo. The work runs on the IO scheduler because
 * building the marker downloads the partner logo over the network, and the result is delivered on
 * the UI scheduler. The JSON must hold an "addresses" array and a "logoUrl" value, each read by
 * its own JSONObject parse of the same string.
 */
package o.kg.ui.map

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.base.BaseVM
import core.utils.SchedulerProvider
import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import o.kg.R
import o.kg.domain.model.BonusEvent
import o.map.model.PartnerAddress
import org.json.JSONObject

class BonusPartnersOnMapVM @Inject constructor(
    private val resources: Resources,
    private val scheduler: SchedulerProvider
) : BaseVM<BonusEvent>() {

    val partnersInfo = MutableLiveData<Pair<List<PartnerAddress>, Bitmap>>()

    fun parsePartnersInfoFromJson(partnersJson: String?) {
        // A null string, such as absent fragment arguments, starts no work and leaves partnersInfo
        // without a value.
        partnersJson?.let {
            Observable.fromCallable {
                val addresses = parsePartnerAddressesFromJson(it)
                val pinBitmap = createCustomPinBitmap(it)
                addresses to pinBitmap
            }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { partnersInfo.value = it },
                    {}
                )
        }
    }

    private fun parsePartnerAddressesFromJson(partnersJsonString: String): List<PartnerAddress> {
        val addressesJsonString =
            JSONObject(partnersJsonString).get("addresses").toString()
        val type = object : TypeToken<List<PartnerAddress>>() {}.type
        // The TypeToken keeps the generic List<PartnerAddress> type so Gson builds PartnerAddress
        // elements rather than generic maps.
        return Gson().fromJson(addressesJsonString, type)
    }

    private fun createCustomPinBitmap(partnersJsonString : String) : Bitmap {
        val imageUrl =
            JSONObject(partnersJsonString).get("logoUrl").toString()
        val bg: Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_map_marker_circular)
        // The marker background is drawn at half its resource size.
        val scaledBG = Bitmap.createScaledBitmap(bg, bg.width / 2, bg.height / 2, false)
        val connection = URL(imageUrl).openConnection()
        val bmp: Bitmap = try {
            // Blocking download on the IO thread; the finally block disconnects even if decoding
            // throws.
            connection.getInputStream().use { BitmapFactory.decodeStream(it) }
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
        // The logo becomes a square whose side is the background width / 1.6, truncated; a 100 px
        // wide background gives 62 px.
        val scaledIcon = Bitmap.createScaledBitmap(
            bmp,
            (scaledBG.width / 1.6).toInt(),
            (scaledBG.width / 1.6).toInt(),
            false
        )

        val result =
            Bitmap.createBitmap(scaledBG.width, scaledBG.height, scaledBG.config)
        val pinCanvas = Canvas(result)
        pinCanvas.drawBitmap(scaledBG, Matrix(), null)

        pinCanvas.drawBitmap(
            scaledIcon,
            (scaledBG.width - scaledIcon.width) / 2f,
            (scaledBG.height - scaledIcon.height) / 3.1f,
            Paint()
        )

        return result
    }
}
