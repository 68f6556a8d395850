package wallet.model

/**
 * Тип фаворита
 * @property value строковое значение для поля фаворита
 */
enum class FavoriteVersion(val value: String) {
    /**
     * Match on value, not name: the wire strings differ from the constant names.
     */
    USER_FAV("fav_user"),
    ADDED_BY_SYSTEM("fav_history")
}
