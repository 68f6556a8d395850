/*
 * Holds the LocationModel the activity assigns and derives the map point, street text, phone label
 * and pseudonym shown on screen. locationModel is lateinit, so every getter throws until it is
 * set.
 */
package kg.o.nurtelecom.ui.services.service.where.childLocation

import android.content.res.Resources
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.LocationModel
import kg.o.nurtelecom.model.WhereServiceNumber
import org.osmdroid.util.GeoPoint
import storage.extension.toPhoneFormatWithCountryCode

class ChildLocationVM @Inject constructor(private val resources: Resources) : BaseViewModel() {
    lateinit var locationModel: LocationModel

    fun getGeoPoint(): GeoPoint =
        GeoPoint(locationModel.latitude!!, locationModel.longitude!!)

    fun getStreetName(): String = locationModel.description ?: ""

    fun getPhoneNumber(): String? =
        locationModel.whereServiceNumber?.targetPhoneNumber?.toPhoneFormatWithCountryCode

    fun getPseudoName(): String =
        locationModel.whereServiceNumber?.childsPseudoName ?: resources.getString(R.string.service_name_not_set)
}
