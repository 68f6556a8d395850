/*
 * Ties each widget variant to a fixed display label, read through widgetName; the constant names
 * show the size, BIG or SMALL, and the variant.
 */
package kg.o.nurtelecom.model

enum class WidgetNames(val widgetName: String) {
    SMALL_BALANCE_PACKAGE("Виджет маленький ЛК+О!Деньги (данные)"),
    BIG_BALANCE_SCANNER("Виджет большой О!Деньги (только Android)"),
    BIG_PACKAGE_BALANCE_PIE("Виджет большой ЛК+О!Деньги"),
    BIG_PACKAGE_PIE("Виджет большой ЛК (только Android)"),
    SMALL_BALANCE_SCANNER("Виджет маленький О!Деньги"),
    BIG_QR("Виджет большой Мой QR"),
    SMALL_QR("Виджет маленький Мой QR"),
    BIG_QR_WALLET("Виджет большой QR Кошелька"),
    SMALL_QR_WALLET("Виджет маленький QR Кошелька")
}
