/*
 * Fixed set of notification channels, each pairing a channel id string with a string resource
 * describing it. Being sealed, it allows only these five subclasses.
 */
package kg.o.nurtelecom.push_messages.model

import androidx.annotation.StringRes
import kg.o.nurtelecom.R

sealed class PushNotificationChannel(
    val channelId: String,
    @StringRes
    val channelDescription: Int
) {
    /**
     * Uses the app name string as its description.
     */
    class CommonChanel : PushNotificationChannel(
        channelId = "common",
        channelDescription = R.string.my_o_app_name
    )

    class PromotionChannel : PushNotificationChannel(
        channelId = "promotion",
        channelDescription = R.string.promotion_channel_desc
    )

    class LkChannel : PushNotificationChannel(
        channelId = "lk",
        channelDescription = R.string.lk_channel_desc
    )

    class WalletChanel : PushNotificationChannel(
        channelId = "wallet",
        channelDescription = R.string.wallet_channel_desc
    )

    class MarketplaceChanel : PushNotificationChannel(
        channelId = "marketplace",
        channelDescription = R.string.marketplace_channel_desc
    )
}
