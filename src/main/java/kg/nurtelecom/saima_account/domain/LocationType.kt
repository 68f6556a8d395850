/*
 * Location levels from region down to house, each with a Russian label, a rank from 1 to 6, and a
 * flag that is true for every level except HOUSE.
 */
package kg.nurtelecom.saima_account.domain

enum class LocationType(val value: String, val number: Int, val bool: Boolean) {
    REGION("Область",1,true),
    REGION_DISTRICT("Район области",2,true),
    CITY("Населенный пункт",3,true),
    CITY_DISTRICT("Район в населенном пункте",4,true),
    STREET("Улица",5,true),
    HOUSE("Дом",6,false);
}
