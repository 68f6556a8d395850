/*
 * Adds a RemoteViews layout and QR rendering on top of BaseWidget. setupViews builds the layout
 * through setRemoteViews, lets setViews fill it, then pushes it to every placed instance.
 * generateQr and setQrContainerVisibility write into the shared remoteViews, so setRemoteViews
 * must run first, and each of them also pushes an update at once.
 */
package kg.o.nurtelecom.ui.widget.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import kg.o.nurtelecom.R

abstract class BaseQRWidget : BaseWidget() {

    lateinit var remoteViews: RemoteViews

    abstract fun setRemoteViews(context: Context)

    abstract fun setViews(context: Context)

    override fun setupViews(context: Context) {
        setRemoteViews(context)
        setViews(context)
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, remoteViews) }
    }

    protected fun generateQr(urlPersonalQr: String) {
        val writer = QRCodeWriter()
        try {
            // A margin of 1 keeps a one-module quiet zone; the size is read back from the matrix
            // below rather than assumed to be 500.
            val bitMatrix = writer.encode(
                urlPersonalQr, BarcodeFormat.QR_CODE, 500, 500,
                mapOf(EncodeHintType.MARGIN to 1)
            )
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Dark modules are black; light ones are grey with alpha 1 of 255, nearly
                    // transparent, so the widget background shows through.
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.argb(1, 233, 233, 233))
                }
            }
            appWidgetIds.forEach {
                remoteViews.setImageViewBitmap(R.id.iv_personal_qr, bmp)
                appWidgetManager.updateAppWidget(it, remoteViews)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    protected fun setQrContainerVisibility(isVisible: Boolean) {
        appWidgetIds.forEach {
            // INVISIBLE rather than GONE keeps the layout size fixed; the QR container and the
            // error text are always shown opposite each other.
            remoteViews.setViewVisibility(R.id.container_qr, if (isVisible) View.VISIBLE else View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.tv_error, if (isVisible) View.INVISIBLE else View.VISIBLE)
            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }
}
