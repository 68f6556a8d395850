// Stands in for the operator's servers: the promotions, the notification centre, the push tokens
// and reports, and the lotteries, kept in memory per stand-in server.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Field names are the JSON names of the app's Promotion, NotificationSenderModel,
 * NotificationModel, LotteryInfo and Ticket. What is read is kept per subscriber number.
 */
public final class SettingsState {

    private static final Map<StubServer, SettingsState> STATES = new WeakHashMap<>();

    public static synchronized SettingsState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new SettingsState());
    }

    /** A promotion or news item, in the app's Promotion form (read_status is per subscriber). */
    public static final class Promotion {
        public final long id;
        public final String title;
        public final String description;
        public final String deeplink;
        public final long createdAt;

        public Promotion(long id, String title, String description, String deeplink, long createdAt) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.deeplink = deeplink;
            this.createdAt = createdAt;
        }
    }

    /** A notification of a sender (category); read is per subscriber. */
    public static final class Notification {
        public final long id;
        public final int categoryId;
        public final String content;
        public final String deeplink;
        public final long date;

        Notification(long id, int categoryId, String content, String deeplink, long date) {
            this.id = id;
            this.categoryId = categoryId;
            this.content = content;
            this.deeplink = deeplink;
            this.date = date;
        }
    }

    /** The promotions' version, which changes whenever the promotions do (the app fetches them again then). */
    public String promotionsVersion() {
        StringBuilder content = new StringBuilder();
        for (Promotion promotion : promotions) content.append(promotion.id).append(promotion.title).append(promotion.description);
        return Integer.toHexString(content.toString().hashCode());
    }


    public final String notificationsVersion = "1";
    public final List<Promotion> promotions = new ArrayList<>();
    /** The account tab's banners (application-banners/get-banners), as the app's BannerModel; the image is of the app's theme. */
    public final List<Map<String, Object>> banners = new ArrayList<>(List.of(
            Call.obj("banner", "app-banners/{theme}/1.png", "deeplink", "https://mobile-operator.example/a?t=cmn_promo", "orderId", 1L, "bannerType", "COMMON"),
            Call.obj("banner", "app-banners/{theme}/2.png", "orderId", 2L, "bannerType", "COMMON")));
    /** Ids of the promotions each subscriber has read. */
    public final Map<String, Set<Long>> readPromotions = new HashMap<>();
    /** Target-marketing reports: type, banner and target. */
    public final List<Map<String, Object>> targetReports = new ArrayList<>();

    public final Map<Integer, String> senders = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final Map<String, Set<Long>> readNotifications = new HashMap<>();
    /** Subscribers who turned the notification service off. */
    public final Set<String> pushServiceOff = new HashSet<>();

    /** Each subscriber's device token; removing it leaves none. */
    public final Map<String, String> deviceTokens = new HashMap<>();
    /** Ids of the pushes the app said it received. */
    public final List<String> receivedPushes = new ArrayList<>();
    /** The app's reports of a push read: pushTaskId, pushType and adTargetId. */
    public final List<Map<String, Object>> readPushes = new ArrayList<>();

    /** The partner's web page, and the subscribers whose subscription to it is on. */
    public String yandexUrl = "https://127.0.0.1/yandex-plus/";
    public final Set<String> yandexActive = new HashSet<>();

    /** The address of each subscriber's uploaded avatar (by number). */
    public final Map<String, String> avatars = new HashMap<>();
    /** The pictures uploaded, by their path (avatars/number/file), each served back at its address. */
    public final Map<String, byte[]> avatarImages = new HashMap<>();

    /** The online support's chats (the app's OnlineSupportInfo): the chat opens at action + account. */
    public final List<Map<String, Object>> supportChats = new ArrayList<>(List.of(
            Call.obj("type", "WHATSAPP", "account", "996700000111", "title", "WhatsApp",
                    "icon", "https://127.0.0.1/call-center/icons/whatsapp.png", "action", "https://wa.me/"),
            Call.obj("type", "TELEGRAM", "account", "operator_support", "title", "Telegram",
                    "icon", "https://127.0.0.1/call-center/icons/telegram.png", "action", "https://t.me/")));

    /** Wallets (by number) that their owners hid from search by number (isEWalletSearchable false). */
    public final Set<String> hiddenWallets = new HashSet<>();

    /** The in-app push offered on the home screen (the app's InAppPush), the orders made for it
     *  (order id to number) and what each subscriber did with it (CLICKED or SKIPPED, by number). */
    public final Map<String, Object> inAppPush = Call.obj("id", 5L, "title", "Double internet",
            "description", "Twice the internet on your tariff this week.", "button_title", "More",
            "deeplink", "https://mobile-operator.example/a?t=cmn_promo");
    public final Map<Long, String> inAppOrders = new HashMap<>();
    public final Map<String, String> inAppStatuses = new HashMap<>();

    /** The onboarding hints the app may show, and those each subscriber was shown (by number). */
    public final List<String> hints = new ArrayList<>(List.of("LK_PERSONAL_QR", "WA_CATALOG", "WA_CHOOSE_FROM_GALLERY", "WA_LOANS"));
    public final Map<String, Set<String>> shownHints = new HashMap<>();

    /** Tickets of each lottery ("lottery" for the subscriber's, "green-lottery" for the wallet's). */
    public final Map<String, List<Map<String, Object>>> tickets = new HashMap<>();

    SettingsState() {
        long now = System.currentTimeMillis();
        promotions.add(new Promotion(1, "Summer internet", "Double internet for the summer months.", null, now - 86_400_000L));
        promotions.add(new Promotion(2, "New tariff", "A tariff with unlimited calls inside the network.", null, now - 2 * 86_400_000L));
        senders.put(1, "Operator");
        senders.put(2, "Wallet");
        notifications.add(new Notification(1, 1, "Your package was renewed.", "", now - 3_600_000L));
        notifications.add(new Notification(2, 1, "Promotions of the week: <a href=\"https://mobile-operator.example/a?t=cmn_promo\">open</a>", "", now - 7_200_000L));
        notifications.add(new Notification(3, 2, "Payment of 100 som done.", "", now - 10_800_000L));
        for (String lottery : new String[] {"lottery", "green-lottery"}) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 25; i++) {
                list.add(Call.obj("id", (long) i, "date", "2026-11-" + String.format("%02d", 1 + i % 28) + "T10:00:00.000",
                        "description", "Ticket for a payment", "prize", i % 10 == 0 ? "1000 som" : null));
            }
            tickets.put(lottery, list);
        }
    }

    Set<Long> read(Map<String, Set<Long>> reads, String msisdn) {
        return reads.computeIfAbsent(msisdn, m -> new HashSet<>());
    }
}
