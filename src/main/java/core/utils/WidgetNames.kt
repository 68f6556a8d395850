/*
 * Each constant carries one display label in widgetName; code that needs a human-readable widget
 * title reads that string rather than the constant name.
 */
package core.utils

/**
 *  Список названий виджетов
 */
enum class WidgetNames(
    val widgetName: String
) {
    SMALL_BALANCE_PACKAGE("Виджет маленький ЛК+О!Деньги (данные)"),
    SMALL_BALANCE_PIE("Виджет маленький ЛК+О!Деньги (пайчарт)"),
    /**
     * Any platform restriction exists only inside the label text, because the enum has no separate
     * platform field.
     */
    BIG_BALANCE_SCANNER("Виджет большой О!Деньги (только Android)"),
    BIG_PACKAGE_BALANCE_PIE("Виджет большой ЛК+О!Деньги"),
    BIG_PACKAGE_PIE("Виджет большой ЛК (только Android)"),
    SMALL_BALANCE_SCANNER("Виджет маленький О!Деньги"),
    SMALL_PACKAGE_PIE("Виджет маленький ЛК"),
    BIG_QR("Виджет большой Мой QR"),
    SMALL_QR("Виджет маленький Мой QR"),
    BIG_QR_WALLET("Виджет большой QR Кошелька"),
    SMALL_QR_WALLET("Виджет маленький QR Кошелька")
}
