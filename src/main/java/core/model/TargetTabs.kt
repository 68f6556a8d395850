/*
 * Maps each tab to a page label string held in tabLabel.
 */
package core.model

enum class TargetTabs(val tabLabel: String) {
    LK("cabinet_page"),
    WALLET("odengi_page"),
    MARKET("omarket_page"),
    MENU("menu_page");
}
