// Stands in for the operator's servers: promotions and news, the notification centre, in-app pushes, push tokens
// and push reports, the two lotteries, the onboarding hints, avatars and the online support's chats, answered from SettingsState.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paths are those of the app's PromotionsNewsApi, TargetMarketingApi, NotificationCenterApi,
 * DiscountCardApi's avatar upload, OnlineSupportApi, InAppApi and the in-app status of NetworkApi, PushApi, PushServiceApi, LkLotteryApi, WalletLotteryApi and OnboardingApi, and the wallet's profile settings.
 */
final class SettingsRoutes {

    /** Notifications of one page (getNotifications pageId, from 1). */
    static final int PAGE_SIZE = 20;

    /** Lottery tickets of one page (tickets index, from 0). */
    static final int TICKET_PAGE_SIZE = 200;

    private final SettingsState state;

    private SettingsRoutes(SettingsState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        SettingsRoutes routes = new SettingsRoutes(SettingsState.of(server));
        server.route("GET", "news-promotions/get-news-promotions", routes::promotions);
        server.route("GET", "news-promotions/get-news-promotion/{id}", routes::promotion);
        server.route("GET", "news-promotions/get-unread-count", routes::unreadPromotions);
        server.route("POST", "news-promotions/set-events-read", routes::readPromotions);
        server.route("GET", "news-promotions/get-version", call -> Call.obj(
                "news_promotions_key", routes.state.promotionsVersion(), "notification_key", routes.state.notificationsVersion));
        server.route("POST", "target-analyze", routes::targetAnalyze);
        server.route("POST", "getNotificationServiceState", call -> !routes.state.pushServiceOff.contains(call.subscriber().msisdn));
        server.route("POST", "setPushService", routes::setPushService);
        server.route("POST", "getNotificationSenders", routes::senders);
        server.route("GET", "getTotalUnreadNotifications/{ban}", call -> Call.obj("unread_notifications", routes.unread(call, null)));
        server.route("POST", "getNotifications", routes::notifications);
        server.route("POST", "readAll", routes::readAll);
        server.route("POST", "searchByQuery", routes::search);
        server.route("POST", "updateSubscriberToken", routes::updateToken);
        server.route("POST", "receivePushNotification", call -> {
            routes.state.receivedPushes.add(call.require("pushId"));
            return null;
        });
        server.route("POST", "push-notification", routes::pushRead);
        server.route("POST", "yandex/trusted/v1/status", routes::yandexStatus);
        server.route("POST", "avatar-storage/update-avatar/{msisdn}", routes::avatar);
        server.route("GET", "avatar-storage/get-avatar/{msisdn}", call ->
                Call.obj("msisdn", call.pathParam("msisdn"), "avatar", routes.state.avatars.get(call.pathParam("msisdn"))));
        server.route("GET", "application-banners/get-banners", routes::banners);
        server.route("GET", "app-banners/{theme}/{file}", call -> Media.png(call.path));
        server.route("GET", "avatars/{msisdn}/{file}", routes::avatarImage);
        // The messenger client's list of support chats: a JSON file, without the envelope.
        server.route("GET", "call-center/cc_account_info_android.json", call ->
                new Call.Reply(200, Call.GSON.toJson(routes.state.supportChats)));
        server.route("GET", "call-center/icons/{file}", call -> Media.png(call.path));
        server.route("GET", "promotions/{file}", call -> Media.png(call.path));
        WalletRoutes wallet = WalletRoutes.of(server);
        wallet.command("get.profile.settings", call -> Call.obj("isEWalletSearchable", !routes.state.hiddenWallets.contains(wallet.phone(call))));
        wallet.command("update.profile.settings", call -> {
            JsonObject settings = JsonParser.parseString(WalletRoutes.require(call, "settings")).getAsJsonObject();
            if (settings.get("isEWalletSearchable").getAsBoolean()) routes.state.hiddenWallets.remove(wallet.phone(call));
            else routes.state.hiddenWallets.add(wallet.phone(call));
            return Call.obj();
        });
        server.route("POST", "notification/createOrder", routes::createInAppOrder);
        server.route("POST", "notification/getOrderResult", routes::inAppOrderResult);
        server.route("POST", "set-targeted-notification-status", routes::inAppStatus);
        server.route("GET", "myo-hints/hints/{msisdn}/{version}/{deviceType}", routes::hints);
        server.route("POST", "myo-hints/display", routes::hintShown);
        for (String lottery : new String[] {"lottery", "green-lottery/v1"}) {
            String name = lottery.startsWith("green") ? "green-lottery" : "lottery";
            server.route("POST", lottery + "/infos", call -> routes.lotteryInfo(call, name));
            server.route("POST", lottery + "/wintickets", call -> routes.winningTickets(call, name));
            server.route("POST", lottery + "/tickets", call -> routes.tickets(call, name));
        }
    }

    /** Each banner's image is the one of the theme asked for. */
    private Object banners(Call call) {
        String theme = call.require("theme_type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> banner : state.banners) {
            Map<String, Object> answer = new java.util.LinkedHashMap<>(banner);
            answer.put("banner", "https://127.0.0.1/" + String.valueOf(banner.get("banner")).replace("{theme}", theme));
            list.add(answer);
        }
        return list;
    }

    private Map<String, Object> promotion(SettingsState.Promotion promotion, Set<Long> read) {
        return Call.obj("id", promotion.id, "title", promotion.title, "description", promotion.description,
                "deeplink", promotion.deeplink, "image", "https://127.0.0.1/promotions/" + promotion.id + ".png",
                "read_status", read.contains(promotion.id),
                "created_at_milliseconds", promotion.createdAt);
    }

    private Object promotions(Call call) {
        Set<Long> read = state.read(state.readPromotions, call.subscriber().msisdn);
        List<Object> list = new ArrayList<>();
        for (SettingsState.Promotion promotion : state.promotions) list.add(promotion(promotion, read));
        return list;
    }

    private Object promotion(Call call) {
        Set<Long> read = state.read(state.readPromotions, call.subscriber().msisdn);
        for (SettingsState.Promotion promotion : state.promotions) {
            if (String.valueOf(promotion.id).equals(call.pathParam("id"))) return promotion(promotion, read);
        }
        throw Call.fail("Promotion not found");
    }

    private Object unreadPromotions(Call call) {
        Set<Long> read = state.read(state.readPromotions, call.subscriber().msisdn);
        return Call.obj("unreadEvents", (int) state.promotions.stream().filter(p -> !read.contains(p.id)).count());
    }

    private Object readPromotions(Call call) {
        Set<Long> read = state.read(state.readPromotions, call.subscriber().msisdn);
        JsonElement ids = call.json().get("events_id");
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(id -> read.add(id.getAsLong()));
        return null;
    }

    private Object targetAnalyze(Call call) {
        state.targetReports.add(Call.obj("type", call.field("target_marketing_type"),
                "banner", call.field("banner_id"), "target", call.field("target"), "msisdn", call.field("msisdn")));
        return null;
    }

    private Object setPushService(Call call) {
        String msisdn = call.subscriber().msisdn;
        if (Boolean.parseBoolean(call.require("isEnabled"))) state.pushServiceOff.remove(msisdn);
        else state.pushServiceOff.add(msisdn);
        return null;
    }

    /** Unread notifications of a sender, or of all when categoryId is null. */
    private int unread(Call call, Integer categoryId) {
        Set<Long> read = state.read(state.readNotifications, call.subscriber().msisdn);
        int count = 0;
        for (SettingsState.Notification n : state.notifications) {
            if ((categoryId == null || n.categoryId == categoryId) && !read.contains(n.id)) count++;
        }
        return count;
    }

    private Object senders(Call call) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> sender : state.senders.entrySet()) {
            list.add(Call.obj("id", sender.getKey(), "name", sender.getValue(), "unread_count", unread(call, sender.getKey())));
        }
        return list;
    }

    private List<Object> notifications(Call call, Integer categoryId, String text) {
        Set<Long> read = state.read(state.readNotifications, call.subscriber().msisdn);
        List<Object> list = new ArrayList<>();
        for (SettingsState.Notification n : state.notifications) {
            if (categoryId != null && n.categoryId != categoryId) continue;
            if (text != null && !n.content.toLowerCase().contains(text.toLowerCase())) continue;
            list.add(Call.obj("content", n.content, "date", n.date, "deeplink", n.deeplink, "isRead", read.contains(n.id)));
        }
        return list;
    }

    private Object notifications(Call call) {
        List<Object> all = notifications(call, Integer.valueOf(call.require("categoryId")), null);
        int page = Integer.parseInt(call.require("pageId")) - 1;
        return all.subList(Math.min(all.size(), page * PAGE_SIZE), Math.min(all.size(), (page + 1) * PAGE_SIZE));
    }

    private Object readAll(Call call) {
        int categoryId = Integer.parseInt(call.require("categoryId"));
        Set<Long> read = state.read(state.readNotifications, call.subscriber().msisdn);
        for (SettingsState.Notification n : state.notifications) if (n.categoryId == categoryId) read.add(n.id);
        return null;
    }

    private Object search(Call call) {
        String category = call.field("categoryId");
        return notifications(call, category == null || category.isEmpty() ? null : Integer.valueOf(category), call.require("textPart"));
    }

    /** An empty deviceId removes the subscriber's token. */
    private Object updateToken(Call call) {
        String msisdn = call.subscriber().msisdn;
        String token = call.field("deviceId");
        if (token == null || token.isEmpty()) state.deviceTokens.remove(msisdn);
        else state.deviceTokens.put(msisdn, token);
        return null;
    }

    private Object pushRead(Call call) {
        Map<String, Object> report = Call.GSON.fromJson(call.body, Map.class);
        state.readPushes.add(report);
        return null;
    }

    /** The partner's subscription: connected for the subscribers in yandexActive, else offered (without a background image, its title dark on the app's light card). */
    private Object yandexStatus(Call call) {
        boolean active = state.yandexActive.contains(call.subscriber().msisdn);
        return Call.obj("status", active ? "ACTIVE" : "AVAILABLE",
                "connected", Call.obj("icon", "", "title", "Plus is on"),
                "notConnected", Call.obj("icon", "", "title", "Try Plus", "titleColor", "#21201F", "backgroundImage", ""),
                "serviceUrl", state.yandexUrl);
    }

    private Object lotteryInfo(Call call, String lottery) {
        call.subscriber();
        return Call.obj("id", 1, "title", "Spring drive", "type", "SPRING_DRIVE", "show", true,
                "details_link", "https://127.0.0.1/" + lottery + "/terms", "image_link", "",
                "tickets_total", state.tickets.get(lottery).size());
    }

    private Object winningTickets(Call call, String lottery) {
        call.subscriber();
        List<Object> won = new ArrayList<>();
        for (Map<String, Object> ticket : state.tickets.get(lottery)) if (ticket.containsKey("prize")) won.add(ticket);
        return won;
    }

    /** index is the page, from 0, of TICKET_PAGE_SIZE tickets. */
    private Object tickets(Call call, String lottery) {
        call.subscriber();
        List<Map<String, Object>> all = state.tickets.get(lottery);
        int page = Integer.parseInt(call.require("index"));
        return all.subList(Math.min(all.size(), page * TICKET_PAGE_SIZE), Math.min(all.size(), (page + 1) * TICKET_PAGE_SIZE));
    }

    /** An order for the number's in-app push; its result is read by the order's id. */
    private Object createInAppOrder(Call call) {
        long id = state.inAppOrders.size() + 1;
        state.inAppOrders.put(id, call.require("msisdn"));
        return id;
    }

    /** The push as the app's InAppNotification (in JSON text), or no action once the number answered it. */
    private Object inAppOrderResult(Call call) {
        String msisdn = state.inAppOrders.get(Long.valueOf(call.require("id")));
        if (msisdn == null) throw Call.fail("Order not found");
        if (state.inAppStatuses.containsKey(msisdn)) return "{}";
        return Call.GSON.toJson(Call.obj("action", "DATA_MODEL", "notificationType", "IN_APP", "body", state.inAppPush));
    }

    private Object inAppStatus(Call call) {
        if (!String.valueOf(state.inAppPush.get("id")).equals(call.require("inAppId"))) throw Call.fail("Notification not found");
        state.inAppStatuses.put(call.subscriber().msisdn, call.require("status"));
        return null;
    }

    /** The hints not yet shown to the number of the path, as {"name": hint}. */
    private Object hints(Call call) {
        Set<String> shown = state.shownHints.getOrDefault(call.pathParam("msisdn"), Set.of());
        List<Object> list = new ArrayList<>();
        for (String hint : state.hints) if (!shown.contains(hint)) list.add(Call.obj("name", hint));
        return list;
    }

    /** hintDisplayModel is the JSON of the app's HintDisplayModel: msisdn and the hint's code. */
    private Object hintShown(Call call) {
        JsonObject shown = JsonParser.parseString(call.require("hintDisplayModel")).getAsJsonObject();
        state.shownHints.computeIfAbsent(shown.get("msisdn").getAsString(), m -> new HashSet<>()).add(shown.get("code").getAsString());
        return null;
    }

    /** A multipart upload of the avatar file (the part "avatar"); each upload gets a new address, where its picture is kept. */
    private Object avatar(Call call) {
        String msisdn = call.pathParam("msisdn");
        String type = call.header("Content-Type");
        // Bytes read one to one as characters, so the file's part is cut out as it was sent.
        String body = new String(call.bodyBytes, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"avatar\"; filename=");
        if (type == null || !type.contains("boundary=") || part < 0) throw Call.fail("Missing required parameters");
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        String path = "avatars/" + msisdn + "/" + (state.avatarImages.size() + 1) + ".jpg";
        state.avatarImages.put(path, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        // The avatar's address also points at the loopback host, where the avatars route of this
        // stub serves the uploaded bytes, unlike the operator's servers, which give an address on
        // their own storage.
        String url = "https://127.0.0.1/" + path;
        state.avatars.put(msisdn, url);
        return Call.obj("msisdn", msisdn, "avatar", url);
    }

    /** The picture uploaded at this address. */
    private Object avatarImage(Call call) {
        byte[] image = state.avatarImages.get("avatars/" + call.pathParam("msisdn") + "/" + call.pathParam("file"));
        if (image == null) throw new Call.Failure(404, "Not found", null);
        return new Call.Reply(image, "image/jpeg");
    }
}
