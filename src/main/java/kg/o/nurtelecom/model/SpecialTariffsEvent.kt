package kg.o.nurtelecom.model

import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo

/**
 * Events for the special tariffs flow. Objects mark steps that need no data, such as registration
 * complete, tariff changed or tariffs info updated. Classes carry results: fetched certificate
 * types, regions, areas or cities, a created application id, dialog text, tariff info to describe,
 * or a compressed document photo.
 */
sealed class SpecialTariffsEvent : Event() {

    /**
     * These are singletons because they carry no data, so every emission is the same instance.
     */
    object ShowStudyCategoryFragment : SpecialTariffsEvent()
    object TariffsInfoUpdated : SpecialTariffsEvent()
    object RegistrationComplete : SpecialTariffsEvent()
    object TariffChangedSuccess : SpecialTariffsEvent()
    object ResendApplicationQueryEvent : SpecialTariffsEvent()

    /**
     * Plain classes rather than data classes, so two events with equal payloads are still not
     * equal.
     */
    class ShowDescriptionFragment(val info: SpecialPricePlanInfo) : SpecialTariffsEvent()
    class FetchedCertTypes(val types: List<String>) : SpecialTariffsEvent()
    class FetchedRegions(val regions: List<Region>) : SpecialTariffsEvent()
    class FetchedAreas(val areas: List<Area>) : SpecialTariffsEvent()
    class FetchedCities(val cities: List<City>) : SpecialTariffsEvent()
    class ApplicationCreated(val id: Long) : SpecialTariffsEvent()
    class ShowDialog(val description: String) : SpecialTariffsEvent()
    class FileCompressed(val documentPhoto: DocumentPhoto): SpecialTariffsEvent()
}
