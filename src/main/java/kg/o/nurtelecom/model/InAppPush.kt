/*
 * One in-app push, with every field nullable and defaulting to null.
 */
package kg.o.nurtelecom.model

data class InAppPush(
        var id: Long? = null,
        var title: String? = null,
        var description: String? = null,
        var banner_url: String? = null,
        var button_title: String? = null,
        var deeplink: String? = null,
        var sub_title: String? = null,
        var type: InAppType? = null
) {
    /**
     * True only when id is null and title, description, banner_url and button_title are null or
     * empty; deeplink, sub_title and type are not checked.
     */
    fun isEmpty(): Boolean = id == null && title.isNullOrEmpty() && description.isNullOrEmpty() && banner_url.isNullOrEmpty() && button_title.isNullOrEmpty()
    fun isBonusGift(): Boolean = type == InAppType.BONUS_LK
}
