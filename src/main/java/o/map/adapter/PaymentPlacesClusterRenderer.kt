/*
 * Draws payment-place markers with the maps clustering library. A single item whose place is a
 * Location and whose bitmap is usable gets a pin drawn off-screen from the ViewMarker layout, with
 * a gradient from the place's two color strings, and the pin is cached by bitmap and colors. A
 * cluster becomes a bubble showing its item count. Grouping happens only from four items while the
 * hosting MapActivity is below its max zoom, and tapping a cluster zooms to level 10 before
 * calling any listener.
 */
package o.map.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import o.map.databinding.ViewMarkerBinding
import o.map.databinding.ViewNumberedMarkerBinding
import o.map.model.Location
import o.map.ui.MapActivity

class PaymentPlacesClusterRenderer(
    val context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<OWalletClusterItem>
) : DefaultClusterRenderer<OWalletClusterItem>(context, map, clusterManager) {

    /**
     * Holds up to 20 descriptors and drops the least recently used first, so pins that share a
     * bitmap and colors reuse one descriptor.
     */
    private val markerIconCache = LruCache<String, BitmapDescriptor>(20)

    override fun onBeforeClusterItemRendered(
        item: OWalletClusterItem,
        markerOptions: MarkerOptions
    ) {
        // Non-Location places, and null or recycled bitmaps, leave markerOptions unchanged.
        val place = item.place as? Location
        place?.let {
            val icon = item.icon
            if (icon != null && !icon.isRecycled)
                markerOptions.icon(getCustomIconDescriptor(icon, place.gradientStart, place.gradientEnd))
        }
    }

    private fun getCustomIconDescriptor(
        bitmap: Bitmap,
        gradientStart: String?,
        gradientEnd: String?
    ): BitmapDescriptor {
        // Example: gradients "FF0000" and null give "<hash>_FF0000_null", because Kotlin writes a
        // null string as null.
        val cacheKey = bitmap.hashCode().toString() + "_" + gradientStart + "_" + gradientEnd
        return markerIconCache.get(cacheKey) ?: BitmapDescriptorFactory.fromBitmap(
            createCustomIcon(bitmap, gradientStart, gradientEnd)
        ).also { markerIconCache.put(cacheKey, it) }
    }


    private fun createCustomIcon(bitmap: Bitmap, gradientStart: String?, gradientEnd: String?): Bitmap {
        val binding = ViewMarkerBinding.inflate(LayoutInflater.from(context))
        // A color string that still does not parse after formatColor makes Color.parseColor throw.
        val endColor = Color.parseColor(formatColor(gradientEnd))
        val colors = intArrayOf(Color.parseColor(formatColor(gradientStart)), endColor)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
            cornerRadius = 360f
        }
        binding.ivBackground.background = gradientDrawable
        // The dot and the arrow take the gradient's end color so they match its bottom edge.
        binding.viewDot.background.setTint(endColor)
        binding.pinArrow.setColorFilter(endColor)
        binding.ivIcon.setImageBitmap(bitmap)
        return getBitmap(binding.root)
    }

    /**
     * Example: "FF8800" becomes "#FF8800", "#FF8800" stays as it is, and null becomes black,
     * "#000000".
     */
    private fun formatColor(color: String?): String {
        return if (color != null) {
            if (color.startsWith("#")) color
            else "#$color"
        } else "#000000"
    }

    override fun setOnClusterClickListener(listener: ClusterManager.OnClusterClickListener<OWalletClusterItem>?) {
        // Zooms to level 10 when a cluster is tapped, then passes the tap on to the listener, if any.
        // ClusterManager.setRenderer hands over a null listener when none was set.
        super.setOnClusterClickListener { cluster ->
            map.animateCamera(CameraUpdateFactory.zoomTo(10f))
            // With no listener, true is returned so the tap counts as handled.
            listener?.onClusterClick(cluster) ?: true
        }
    }
    override fun onBeforeClusterRendered(
        cluster: Cluster<OWalletClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // Builds the same bitmap as getDescriptorForCluster, anew on each call and with no cache.
        val binding = ViewNumberedMarkerBinding.inflate(LayoutInflater.from(context))
        binding.tvNumber.text = cluster.size.toString()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(binding.root)))
    }

    private fun getBitmap(view: View): Bitmap {
        view.apply {
            // UNSPECIFIED lets the view take its own preferred size, and layout then places it at
            // that size, since a view that was never laid out has nothing to draw.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // A layout that measures zero wide or zero high makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun getDescriptorForCluster(cluster: Cluster<OWalletClusterItem>): BitmapDescriptor {
        val binding = ViewNumberedMarkerBinding.inflate(LayoutInflater.from(context))
        binding.tvNumber.text = cluster.size.toString()
        return BitmapDescriptorFactory.fromBitmap(getBitmap(binding.root))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<OWalletClusterItem>): Boolean {
        val activity = context as? MapActivity ?: return false
        // Example: three items always show as separate pins, while four show as one bubble until
        // max zoom. Outside MapActivity nothing is grouped.
        return !activity.isMaxZoomLevelReached && cluster.size >= 4
    }
}
