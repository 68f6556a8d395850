package web_browser.intercept

/**
 * Returns true when the implementer already consumed the back press.
 */
interface BackPressListener {

    /**
     * Если был произведен переход назад в истории
     * фрагмента, чтоб не сворачивать приложение.
     */
    fun isBackClickProcessed(): Boolean

}
