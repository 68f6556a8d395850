/*
 * Shows one child's location on an osmdroid map. It reads a LocationModel from the launching
 * intent and passes it to ChildLocationVM, which turns it into a point, a street name and toolbar
 * labels. onCreate must store the model in the view model before setupMap and setupViews run,
 * since both read it. The map gets a translucent circle around the point. A touch listener adds a
 * pin marker when the map is zoomed out to level 10 or less and removes it when zoomed back in.
 */
package kg.o.nurtelecom.ui.services.service.where.childLocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import core.base_new.activity.BaseActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityChildLocationBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.LocationModel
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.parceler.Parcels

@ActivityInjector
class ChildLocationActivity : BaseActivity<ActivityChildLocationBinding, ChildLocationVM>(ChildLocationVM::class.java) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
        setupMap()
        setupViews()
    }

    override fun inflateViewBinging(): ActivityChildLocationBinding {
        return ActivityChildLocationBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    private fun parseDataFromIntent() {
        vm.locationModel = Parcels.unwrap(intent.getParcelableExtra(LocationModel::class.java.canonicalName))
    }

    private fun setupMap() {
        // osmdroid settings are loaded from the default shared preferences before the tile source
        // is set and any tiles are requested.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this))
        vb.map.setTileSource(TileSourceFactory.MAPNIK)
        vb.map.setBuiltInZoomControls(false)
        vb.map.setMultiTouchControls(true)
        zoomToChildPosition()
        drawCircle()
        setZoomListener()
    }

    private fun zoomToChildPosition() {
        // The zoom is applied at once, but the pan to the child's point waits 500 ms, posted
        // through a Handler created on the thread running onCreate.
        vb.map.controller.setZoom(17)
        Handler().postDelayed(
            {
                vb.map.controller.animateTo(vm.getGeoPoint())
            }, 500
        )
    }

    private fun drawCircle() {
        // The 200.0 radius is in meters around the child's point; osmdroid returns the circle as a
        // ring of points that the polygon fills.
        val circlePoints = Polygon.pointsAsCircle(vm.getGeoPoint(), 200.0)
        val polygon = Polygon()
        val fillColor = ContextCompat.getColor(this, R.color.red_1)
        // An alpha of 51 out of 255 makes the fill and the stroke about 20 % opaque, both in the
        // same red.
        polygon.fillColor = ColorUtils.setAlphaComponent(fillColor, 51)
        polygon.strokeColor = ColorUtils.setAlphaComponent(fillColor, 51)
        polygon.points = circlePoints
        // The circle is added first, so it holds overlay index 0, and the zoom listener can treat
        // any second overlay as the marker.
        vb.map.overlayManager.add(polygon)
    }

    private fun setZoomListener() {
        // At zoom 10 or less a marker is added if none is shown, otherwise one is removed. Returning false leaves
        // the touch unconsumed, so the map still pans and zooms.
        vb.map.setOnTouchListener { _, _ ->
            val scaledToZoomEnough = vb.map.zoomLevel <= 10
            if (scaledToZoomEnough && vb.map.overlays.size <= 1) {
                addMarker()
            } else if (!scaledToZoomEnough) {
                removeMarker()
            }
            false
        }
    }

    private fun addMarker() {
        val marker = Marker(vb.map)
        marker.icon = ContextCompat.getDrawable(this, R.drawable.ic_map_marker)
        marker.position = vm.getGeoPoint()
        // Anchor (0.5, 1) puts the bottom centre of the icon on the point, so the pin's tip marks
        // the location.
        marker.setAnchor(0.5f, 1f)
        vb.map.overlayManager.add(marker)
    }

    private fun removeMarker() {
        val overlays = vb.map.overlays
        // Index 1 is the marker added after the circle; when only the circle is present, nothing
        // is removed.
        if (overlays.size > 1) overlays.removeAt(1)
    }

    private fun setupViews() {
        vb.tbLayout.initForActivity(this, vm.getPhoneNumber())
        actionBar?.subtitle = vm.getPseudoName()
        vb.tvStreetName.text = vm.getStreetName()
    }

    companion object {
        fun start(context: Context?, locationModel: LocationModel) {
            // A null context makes start return without launching anything.
            val intent = Intent(context ?: return, ChildLocationActivity::class.java)
            // The key is LocationModel's canonical name, which is the same key parseDataFromIntent
            // reads.
            intent.putExtra(LocationModel::class.java.canonicalName, Parcels.wrap(locationModel))
            context?.startActivity(intent)
        }
    }
}
