/*
 * Draws terminal markers by placing each item's bitmap in the rounded marker layout, with a dot
 * tinted dot_color, and turning the layout into an image with IconGenerator. Cluster bubbles use
 * magenta_1 for every size. The zoom to level 14 runs once, when a click listener is installed,
 * not on each cluster tap as in the other renderers.
 */
package o.map.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import extensions.color
import o.map.R
import o.map.databinding.ViewMarkerRoundedBinding

class TerminalsClusterRenderer(
    val context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<OWalletClusterItem>
) : DefaultClusterRenderer<OWalletClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: OWalletClusterItem, markerOptions: MarkerOptions) {
        item.icon?.apply {
            // return@apply leaves only the lambda, so a null or recycled bitmap leaves
            // markerOptions unchanged.
            if (isRecycled) return@apply
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createCustomIcon(this, R.color.dot_color)))
        }
    }

    override fun getColor(clusterSize: Int) = ContextCompat.getColor(context, R.color.magenta_1)

    private fun createCustomIcon(bitmap: Bitmap, dotColor: Int): Bitmap {
        val binding = ViewMarkerRoundedBinding.inflate(LayoutInflater.from(context))
        binding.viewDot.background.setTint(context.color(dotColor))
        binding.ivIcon.setImageBitmap(bitmap)
        return getBitmap(binding.root)
    }

    private fun getBitmap(view: View): Bitmap {
        // A null background drops the generator's default bubble, so the icon is only the inflated
        // view.
        val iconGenerator = IconGenerator(context).apply {
            setContentView(view)
            setBackground(null)
        }
        return iconGenerator.makeIcon()
    }

    override fun setOnClusterClickListener(listener: ClusterManager.OnClusterClickListener<OWalletClusterItem>?) {
        // The listener, which may be null, goes to the base class unchanged.
        super.setOnClusterClickListener(listener)
        map.animateCamera(CameraUpdateFactory.zoomTo(14f))
    }
}
