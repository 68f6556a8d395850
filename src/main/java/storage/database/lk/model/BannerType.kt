/*
 * Lists the banner kinds; BannerEntity gives TM_ADD_TARGET special handling.
 */
package storage.database.lk.model

enum class BannerType {
    COMMON, TM_SLR, TM_ADD_TARGET
}
