/*
 * Converts three network models (service centers, terminal offices and card issue locations) into
 * the map module's Location, each with a MarkerType that picks the map pin. ServiceCenter maps its
 * own type enum. TerminalOfficesInfo derives its type from a numeric category. Card issue
 * locations are always shown as offices.
 */
package offices.extension

import kg.o.nurtelecom.network_api.moy_o.model.CardIssueLocation
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import o.map.model.Location
import o.map.model.MarkerType

fun ServiceCenter.toLocation(): Location =
    Location(
        lat = lat,
        lng = lng,
        name = title,
        address = address,
        type = type?.toMarkerType(),
        workTime = workTime,
    )

fun ServiceCenter.Type.toMarkerType(): MarkerType {
    return when (this) {
        ServiceCenter.Type.OFFICE -> MarkerType.OFFICE
        ServiceCenter.Type.TERMINAL -> MarkerType.TERMINAL
        ServiceCenter.Type.CASH_OUT_TERMINAL -> MarkerType.CASH_OUT_TERMINAL
        else -> MarkerType.POINT
    }
}

fun TerminalOfficesInfo.toLocation(): Location =
    Location(
        id = id?.toInt(),
        lat = location?.latitude,
        lng = location?.longitude,
        name = title,
        address = address,
        type = toMarkerType(),
        categoryId = categoryId
    )

fun TerminalOfficesInfo.toMarkerType(): MarkerType {
    return when (categoryId) {
        // Category 0 means an office and 1 a cash-out terminal; every other value falls to POINT.
        0L -> MarkerType.OFFICE
        1L -> MarkerType.CASH_OUT_TERMINAL
        else -> MarkerType.POINT
    }
}

fun CardIssueLocation.toLocation(): Location =
    Location(
        id = id?.toInt(),
        lat = location?.latitude,
        lng = location?.longitude,
        address = address,
        type = MarkerType.OFFICE
    )
