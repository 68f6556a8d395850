// Stands in for the e-wallet server: its posts to "trusted", told apart by their cmd, answered from
// WalletState in the wallet's envelope.
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The app's RequestBuilderInterceptor turns a form into a JSON body {"cmd", "json": {fields}},
 * adding the user's phoneNumber to the fields; calls with a Request body send the same shape.
 * The wallet's envelope is {"appstatus": 0, "json": answer}; an error is {"json": {"error": code,
 * "desc": message}}, which the app's WalletConverterFactory turns into an exception.
 */
public final class WalletRoutes {

    /** Error code of a request the server can't carry out. */
    static final int BAD_REQUEST = 1;

    private final WalletState state;

    private final Map<String, StubServer.Handler> commands = new HashMap<>();

    private WalletRoutes(WalletState state) {
        this.state = state;
    }

    private static final Map<StubServer, WalletRoutes> ROUTES = new java.util.WeakHashMap<>();

    /** The routes registered on a server, for another part's commands. */
    static synchronized WalletRoutes of(StubServer server) {
        return ROUTES.get(server);
    }

    static void register(StubServer server) {
        WalletRoutes routes = new WalletRoutes(WalletState.of(server));
        synchronized (WalletRoutes.class) {
            ROUTES.put(server, routes);
        }
        routes.command("get.pams.catalog.version", call -> routes.state.catalogVersion);
        routes.command("get.pams.catalog", call -> routes.state.categories);
        // Each service in the list is reported with its availability flag off.
        routes.command("get.service.availability", call -> Call.obj("pams", routes.state.unavailable.stream()
                .map(service -> { Map<String, Object> reported = new java.util.LinkedHashMap<>(service);
                    reported.putIfAbsent("isAvailable", false); return reported; })
                .collect(java.util.stream.Collectors.toList())));
        routes.command("new.service", routes::requestService);
        routes.command("send.key.push", call -> Call.obj("success", routes.state.pushKeys.add(require(call, "pushkey"))));
        routes.command("del.key.push", call -> Call.obj("success", routes.state.pushKeys.remove(require(call, "pushkey"))));
        routes.command("get.favorite", call -> Call.obj("fav_user", routes.favoritesWithServices()));
        routes.command("add.favorite", routes::addFavorite);
        routes.command("update.favorite", routes::updateFavorites);
        routes.command("delete.favorite", routes::deleteFavorites);
        routes.command("my.profile", routes::profile);
        routes.command("my.balance.all", routes::balances);
        routes.command("unpaid.invoice.count", call -> Call.obj("json", routes.invoices(call, 1).size()));
        routes.command("my.invoice", call -> Call.obj("list", routes.page(call, routes.invoices(call, routes.number(call, "status")))));
        routes.command("invoice.cancel", routes::cancelInvoice);
        routes.command("get.invoice", routes::issueInvoice);
        routes.command("my.card.del", routes::removeCard);
        routes.command("user.cards.edit", routes::editCards);
        routes.command("history.invoice", routes::history);
        routes.command("get.replenishment.history", routes::replenishments);
        routes.command("get.history.detailing", routes::detailing);
        routes.command("get.category.history", routes::categoryHistory);
        routes.command("detailed.invoice", routes::orderStatement);
        routes.command("add.my.email", routes::addEmail);
        routes.command("confirm.my.email", routes::confirmEmail);
        routes.command("demirbank.get.params", routes::bankFormParams);
        routes.command("my.card.add", routes::addCard);
        routes.command("withdrawal.status", call -> Call.obj("success", true, "identify", routes.purse(call).identified));
        routes.command("withdrawal.request", routes::requestWithdrawal);
        routes.command("withdrawal.check", routes::checkWithdrawal);
        routes.command("withdrawal.pay", routes::withdraw);
        routes.command("get.qr", call -> Call.obj("json", "https://127.0.0.1/qr/" + routes.number(call, "type") + "/" + routes.phone(call) + ".png"));
        routes.command("get.ems.transfer.apps", call -> Call.obj("apps", routes.state.transferApps));
        routes.command("get.contact.book", routes::contactsWithWallet);
        routes.command("get.emv.qr", call -> Call.obj("json", "https://127.0.0.1/qr/emv/" + routes.phone(call) + ".png?amount=" + routes.number(call, "amount")));
        server.route("POST", "trusted", routes::dispatch);
        server.route("GET", "qr/{type}/{file}", call -> Media.png(call.path));
        server.route("POST", "pgate/addcard", routes::bankForm);
        server.route("GET", "db3ds/{result}", call -> page("The bank's answer: " + call.pathParam("result")));
        server.route("GET", "getMapPointsVersion", call -> routes.state.mapPointsVersion);
        server.route("POST", "getAllMapPoints", call -> routes.state.mapPoints);
        server.route("POST", "getOneMapPoint", call -> routes.state.mapPoints.stream()
                .filter(p -> String.valueOf(p.get("id")).equals(call.require("pointId"))).findFirst()
                .orElseThrow(() -> Call.fail("No such point")));
        server.route("GET", "places-of-payment/get-version", call -> routes.state.placesVersion);
        server.route("GET", "places-of-payment/get-categories", call -> routes.state.placeCategories);
        server.route("GET", "places-of-payment/get-subcategories", call -> routes.state.placeSubCategories.stream()
                .filter(s -> String.valueOf(((Map<?, ?>) s.get("category_data")).get("id")).equals(call.require("category_id")))
                .collect(Collectors.toList()));
        server.route("GET", "places-of-payment/get-points", call -> routes.state.places);
        server.route("GET", "infoblock/get_infoblock/", call -> java.util.Optional.ofNullable(routes.state.infoblocks.get(call.require("type")))
                .orElseThrow(() -> Call.fail("No such information block")));
        server.route("GET", "slr-wallet-service/getBalanceModelString/{ban}", call -> {
            Subscriber subscriber = call.state.subscriberByBan(call.pathParam("ban"));
            if (subscriber == null) throw Call.fail("No such account");
            String balance = String.format(java.util.Locale.ROOT, "%.2f", subscriber.balance);
            return Call.obj("currentBalance", balance, "availableBalance", balance, "networkBalance", balance);
        });
        server.route("POST", "getIdentificationInfoByBan", call -> {
            WalletState.Purse purse = routes.state.purse(call.subscriber().msisdn);
            return Call.obj("walletType", purse.business ? "3" : purse.identified ? "1" : "0", "statusIdentify", purse.identified ? "2" : "0");
        });
        server.route("GET", "discount-cards/get-all-services", call -> routes.state.discountProviders);
        server.route("GET", "discount-cards/get/{msisdn}", call -> routes.state.discountCards(call.pathParam("msisdn")).values());
        server.route("POST", "discount-cards/post", routes::saveDiscountCard);
        server.route("POST", "discount-cards/put", routes::saveDiscountCard);
        server.route("POST", "discount-cards/put-all", routes::saveDiscountCards);
        server.route("POST", "discount-cards/delete", call -> {
            if (routes.state.discountCards(call.require("msisdn")).remove(call.require("qrString")) == null) throw Call.fail("No such card");
            return true;
        });
        server.route("POST", "v1/application/getMyTransactions", routes::lastTransactions);
        server.route("GET", "qr-parser/v1/qr", call -> new Call.Reply(200, Call.GSON.toJson(parseQr(call.require("value")))));
    }

    /** Lets another part of the app add a wallet command. */
    void command(String cmd, StubServer.Handler handler) {
        commands.put(cmd, handler);
    }

    /** The handler another part registered for a command, or null. */
    StubServer.Handler command(String cmd) {
        return commands.get(cmd);
    }

    private Object dispatch(Call call) throws java.io.IOException {
        String cmd = call.field("cmd");
        if (cmd == null && call.json().has("cmd")) cmd = call.json().get("cmd").getAsString();
        StubServer.Handler handler = commands.get(cmd);
        if (handler == null) return error(BAD_REQUEST, "Unknown command: " + cmd);
        try {
            Object answer = handler.handle(call);
            if (answer instanceof Call.Reply) return (Call.Reply) answer;
            return new Call.Reply(200, Call.GSON.toJson(Call.obj("appstatus", blocked(call) ? 77 : 0, "json", answer)));
        } catch (Call.Failure failure) {
            return error(BAD_REQUEST, failure.getMessage());
        }
    }

    /** Whether the wallet of the number the call names, or of the signed-in subscriber, is blocked. */
    private boolean blocked(Call call) {
        String phone = param(call, "phoneNumber");
        if ((phone == null || phone.isEmpty()) && call.header("Authorization") != null) {
            OperatorState.Session session = call.state.sessionOf(call.header("Authorization"));
            if (session != null) phone = session.subscriber.msisdn;
        }
        WalletState.Purse purse = phone == null ? null : state.purses.get(phone);
        return purse != null && purse.blocked;
    }

    static Call.Reply error(int code, String message) {
        return new Call.Reply(200, Call.GSON.toJson(Call.obj("json", Call.obj("error", code, "desc", message))));
    }

    private Object requestService(Call call) {
        String name = require(call, "name");
        String comment = param(call, "comment");
        state.requestedServices.add(comment == null || comment.isEmpty() ? name : name + ": " + comment);
        return Call.obj("success", true);
    }

    /** The favourite gets the next id and its creation time, which the app stores. */
    private Object addFavorite(Call call) {
        JsonObject data = call.json().getAsJsonObject("json");
        if (data == null || !data.has("service_id")) throw Call.fail("Missing required parameters");
        long id = state.nextFavoriteId++;
        JsonObject favorite = data.deepCopy();
        favorite.addProperty("id", id);
        favorite.addProperty("created_at", LocalDateTime.now().withNano(0).toString());
        state.favorites.put(id, favorite);
        return favorite;
    }

    /** The stored favourites, each with its service from the catalogue and that service's title, as the app reads them. */
    private List<JsonObject> favoritesWithServices() {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject stored : state.favorites.values()) {
            JsonObject favorite = stored.deepCopy();
            String serviceId = stored.has("service_id") ? stored.get("service_id").getAsString() : "";
            Map<String, Object> service = serviceId.matches("\\d+") ? state.service(Long.parseLong(serviceId)) : null;
            if (service != null) {
                favorite.add("service", Call.GSON.toJsonTree(service));
                favorite.add("serviceTitle", Call.GSON.toJsonTree(service.get("title")));
            }
            answer.add(favorite);
        }
        return answer;
    }

    /** favorites is a JSON array of favourites; each one known by its id replaces the stored one. */
    private Object updateFavorites(Call call) {
        JsonElement sent = JsonParser.parseString(require(call, "favorites"));
        JsonArray favorites = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (sent.isJsonObject()) favorites.add(sent);
        for (JsonElement element : favorites) {
            JsonObject favorite = element.getAsJsonObject();
            long id = favorite.has("id") ? favorite.get("id").getAsLong() : -1;
            JsonObject stored = state.favorites.get(id);
            if (stored == null) throw Call.fail("No favourite " + id);
            favorite.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        }
        return Call.obj("response", true);
    }

    /** favorites_ids is a JSON array of ids (or a comma-separated list). */
    private Object deleteFavorites(Call call) {
        int removed = 0;
        for (String id : List.of(require(call, "favorites_ids").replaceAll("[\\[\\] ]", "").split(","))) {
            if (state.favorites.remove(Long.parseLong(id.trim())) != null) removed++;
        }
        if (removed == 0) throw Call.fail("No such favourites");
        return Call.obj("response", true);
    }

    /** Adds a discount card, or changes the fields sent of the one with that code; its shop comes from the catalogue. */
    private Object saveDiscountCard(Call call) {
        JsonObject card = state.discountCards(call.require("msisdn"))
                .computeIfAbsent(call.require("qrString"), code -> new JsonObject());
        for (String name : List.of("qrString", "barcode_type", "title", "subtitle", "color", "emoji", "sort")) {
            if (call.field(name) != null) card.addProperty(name, call.field(name));
        }
        String service = call.field("service");
        state.discountProviders.stream().filter(p -> String.valueOf(p.get("id")).equals(service)).findFirst()
                .ifPresent(provider -> card.add("service_data", Call.GSON.toJsonTree(provider)));
        return true;
    }

    /** cards: the changed fields of each card, known by its msisdn and qrString. */
    private Object saveDiscountCards(Call call) {
        for (JsonElement element : call.json().getAsJsonArray("cards")) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject card = state.discountCards(sent.get("msisdn").getAsString()).get(sent.get("qrString").getAsString());
            if (card == null) throw Call.fail("No such card");
            sent.entrySet().stream().filter(e -> !e.getKey().equals("msisdn")).forEach(e -> card.add(e.getKey(), e.getValue()));
        }
        return true;
    }

    /** A field of the JSON body's "json" object, or of the form; null when missing. */
    static String param(Call call, String name) {
        JsonElement fields = call.json().get("json");
        if (fields != null && fields.isJsonObject()) {
            JsonElement value = fields.getAsJsonObject().get(name);
            if (value == null || value.isJsonNull()) return null;
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return call.field(name);
    }

    static String require(Call call, String name) {
        String value = param(call, name);
        if (value == null || value.isEmpty()) throw Call.fail("Missing required parameters");
        return value;
    }

    long number(Call call, String name) {
        String value = param(call, name);
        try {
            return value == null || value.isEmpty() ? 0 : new java.math.BigDecimal(value).longValue();
        } catch (NumberFormatException e) {
            throw Call.fail("Wrong " + name);
        }
    }

    /** The number the call names, or else the signed-in subscriber's (calls such as unpaid.invoice.count name none). */
    String phone(Call call) {
        String phone = param(call, "phoneNumber");
        return phone == null || phone.isEmpty() ? call.subscriber().msisdn : phone;
    }

    WalletState.Purse purse(Call call) {
        return state.purse(phone(call));
    }

    /** The wallet profile of the signed-in subscriber, in the names of the app's Account. */
    private Object profile(Call call) {
        Subscriber subscriber = call.state.subscriber(phone(call));
        if (subscriber == null) throw Call.fail("No such user");
        WalletState.Purse purse = purse(call);
        return Call.obj("mobile", subscriber.msisdn, "account_id", subscriber.ban, "ewallet_id", "w" + subscriber.ban,
                "email", subscriber.email, "fname", subscriber.firstName, "lname", subscriber.lastName,
                "sname", subscriber.patronymic, "inn", subscriber.inn, "passport_number", subscriber.passportNumber,
                "wallet_type", purse.business ? "3" : purse.identified ? "1" : "0", "wallet_type_new", purse.identified ? "1" : "0",
                "my_long_invoice_qr", "https://127.0.0.1/qr/1/" + subscriber.msisdn + ".png");
    }

    /** The mobile balance (the subscriber's, in som), the e-wallet, bonuses and bank cards. */
    private Object balances(Call call) {
        WalletState.Purse purse = purse(call);
        Subscriber subscriber = call.state.subscriber(phone(call));
        Object mobile = subscriber == null ? Call.obj("error", 1)
                : Call.obj("balance", Math.round(subscriber.balance * 100), "currency", "KGS");
        return Call.obj("nur", mobile,
                "ewallet", Call.obj("balance", purse.balance, "balancemax", purse.maxBalance, "currency", "KGS",
                        "limit", purse.monthLimitLeft(), "monthlimit", purse.monthLimit),
                "bonus", Call.obj("balance", purse.bonus),
                "cards", Call.obj("list", new ArrayList<>(purse.cards.values())));
    }

    /** Invoices of a status (1 unpaid, 2 cancelled, 3 paid). */
    List<JsonObject> invoices(Call call, long status) {
        return purse(call).invoices.stream().filter(i -> i.get("status_pay").getAsString().equals(String.valueOf(status)))
                .collect(Collectors.toList());
    }

    /** The page (from 1) of the given rows per page that the call asks for. */
    <T> List<T> page(Call call, List<T> items) {
        long page = Math.max(1, number(call, "page"));
        long rows = number(call, "rows") > 0 ? number(call, "rows") : 25;
        return items.stream().skip((page - 1) * rows).limit(rows).collect(Collectors.toList());
    }

    /** An unpaid invoice to the caller, or one the caller issued. */
    private Object cancelInvoice(Call call) {
        String id = require(call, "invoice_id");
        List<JsonObject> unpaid = new ArrayList<>(invoices(call, 1));
        purse(call).issued.stream().filter(i -> i.get("status_pay").getAsString().equals("1")).forEach(unpaid::add);
        for (JsonObject invoice : unpaid) {
            if (id.equals(invoice.get("invoice_id").getAsString())) {
                invoice.addProperty("status_pay", "2");
                return Call.obj("success", true);
            }
        }
        throw Call.fail("No unpaid invoice " + id);
    }

    /**
     * An invoice from the caller (a business: its type "entrepreneur") to the wallet of user_to (amount in tiyin):
     * one record among that wallet's unpaid ones and the caller's issued ones, under a trans_id of the caller's (whose
     * info.transaction finds it there) and an invoice_id naming the caller (unique among the payer's invoices).
     */
    private Object issueInvoice(Call call) {
        String to = require(call, "user_to").replaceAll("\\D", "");
        long amount = number(call, "amount");
        if (amount <= 0) throw Call.fail("Wrong amount");
        String payer = to.startsWith("996") ? to : "996" + to;
        WalletState.Purse issuer = purse(call);
        JsonObject invoice = issuer.operation(phone(call), 0, amount, "1");
        issuer.operations.remove(invoice);
        invoice.addProperty("invoice_id", "inv" + phone(call) + "-" + invoice.get("trans_id").getAsString());
        invoice.addProperty("comment", param(call, "desc"));
        invoice.addProperty("invoice_type", "entrepreneur");
        invoice.addProperty("user_to", payer);
        state.purse(payer).invoices.add(invoice);
        issuer.issued.add(invoice);
        return Call.obj("success", true, "invoice_id", invoice.get("invoice_id").getAsString());
    }

    private Object removeCard(Call call) {
        if (purse(call).cards.remove(require(call, "card_id")) == null) throw Call.fail("No such card");
        return Call.obj("success", true);
    }

    /** list_cards: the cards' new names and order. */
    private Object editCards(Call call) {
        WalletState.Purse purse = purse(call);
        for (JsonElement element : JsonParser.parseString(require(call, "list_cards")).getAsJsonArray()) {
            JsonObject edit = element.getAsJsonObject();
            JsonObject card = purse.cards.get(edit.get("card_id").getAsString());
            if (card == null) throw Call.fail("No such card");
            if (edit.has("card_name")) card.add("card_name", edit.get("card_name"));
            if (edit.has("sort")) card.add("sort", edit.get("sort"));
        }
        return Call.obj("success", true);
    }

    /** Operations between date_from and date_to (dd.MM.yyyy or yyyy-MM-dd, both days included), newest first. */
    private List<JsonObject> operations(Call call) {
        return operations(call, purse(call).operations);
    }

    private List<JsonObject> operations(Call call, List<JsonObject> records) {
        String from = param(call, "date_from"), to = param(call, "date_to");
        LocalDate first = from == null || from.isEmpty() ? LocalDate.MIN : day(from);
        LocalDate last = to == null || to.isEmpty() ? LocalDate.MAX : day(to);
        String search = param(call, "search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject operation : records) {
            LocalDate date = LocalDateTime.parse(operation.get("date_add").getAsString(), WalletState.DATE).toLocalDate();
            boolean matches = search == null || search.isEmpty()
                    || operation.get("site_name").getAsString().toLowerCase().contains(search.toLowerCase());
            if (!date.isBefore(first) && !date.isAfter(last) && matches) found.add(0, operation);
        }
        return found;
    }

    private static LocalDate day(String text) {
        return text.contains("-") ? LocalDate.parse(text) : LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    /** status -2 is every status; a business wallet asks -27 for its own operations and 7 for its bills (the invoices it issued). */
    private Object history(Call call) {
        long status = param(call, "status") == null ? -2 : number(call, "status");
        if (status == 7) return Call.obj("list", page(call, operations(call, purse(call).issued)));
        return Call.obj("list", page(call, operations(call).stream()
                .filter(o -> status == -2 || status == -27 || o.get("status_pay").getAsString().equals(String.valueOf(status)))
                .collect(Collectors.toList())));
    }

    private Object replenishments(Call call) {
        return Call.obj("list", page(call, operations(call).stream()
                .filter(o -> o.get("isCharge").getAsBoolean()).collect(Collectors.toList())));
    }

    /** Spending of the period by service, as the app's CategoryDetailing. */
    private Object detailing(Call call) {
        Map<String, Long> sums = new java.util.LinkedHashMap<>();
        Map<String, String> ids = new HashMap<>();
        for (JsonObject operation : operations(call)) {
            if (operation.get("isCharge").getAsBoolean()) continue;
            String name = operation.get("site_name").getAsString();
            sums.merge(name, operation.get("amount").getAsLong(), Long::sum);
            ids.put(name, operation.get("service_id").getAsString());
        }
        List<Object> list = new ArrayList<>();
        String[] colors = {"#E53935", "#1E88E5", "#43A047", "#FB8C00", "#8E24AA"};
        sums.forEach((name, sum) -> list.add(Call.obj("category", name, "category_id", ids.get(name), "amount", sum,
                "color", colors[list.size() % colors.length])));
        return Call.obj("list", list);
    }

    /** The spending of the period in one category of the detailing (its category_id: the operations' service_id). */
    private Object categoryHistory(Call call) {
        String category = require(call, "category_id");
        return Call.obj("list", page(call, operations(call).stream()
                .filter(o -> !o.get("isCharge").getAsBoolean() && o.get("service_id").getAsString().equals(category))
                .collect(Collectors.toList())));
    }

    private Object orderStatement(Call call) {
        String email = require(call, "email");
        if (!email.contains("@")) throw Call.fail("Wrong e-mail");
        purse(call).statements.add(email);
        return Call.obj("json", "OK");
    }

    /** An address confirmed before needs no code; else a code is "sent" (printed) to it. */
    private Object addEmail(Call call) {
        String email = require(call, "email");
        if (!email.contains("@")) throw Call.fail("Invalid email");
        WalletState.Purse purse = state.purse(require(call, "msisdn"));
        if (purse.confirmedEmails.contains(email)) return Call.obj("isNeedSmsConfirmation", false, "otpTimeout", 0);
        purse.emailToConfirm = email;
        purse.emailCode = String.format("%04d", new Random().nextInt(10_000));
        purse.wrongEmailCodes = 0;
        System.out.println("stub server: e-mail code for " + email + ": " + purse.emailCode);
        return Call.obj("isNeedSmsConfirmation", true, "otpTimeout", 60);
    }

    /** The statuses the app's WalletDetailingVM reads; the third wrong code blocks the code. */
    private Object confirmEmail(Call call) {
        WalletState.Purse purse = state.purse(require(call, "msisdn"));
        if (purse.emailCode == null || !require(call, "email").equals(purse.emailToConfirm)) return Call.obj("status", "EXPIRED_OTP");
        if (!purse.emailCode.equals(require(call, "code"))) {
            if (++purse.wrongEmailCodes < 3) return Call.obj("status", "INVALID_OTP");
            purse.emailCode = null;
            return Call.obj("status", "BLOCKED_OTP");
        }
        purse.confirmedEmails.add(purse.emailToConfirm);
        purse.emailCode = null;
        return Call.obj("status", "CONFIRMED_OTP");
    }

    /** The fields of the bank's card form: an order that the bank's page (bankForm) adds the card for. */
    private Object bankFormParams(Call call) {
        String order = "card-order-" + (state.cardOrders.size() + 1);
        state.cardOrders.put(order, phone(call));
        return Call.obj("clientid", "stand-in", "oid", order, "amount", "0", "lang", "en",
                "okUrl", "https://127.0.0.1/db3ds/success", "failUrl", "https://127.0.0.1/db3ds/fail");
    }

    /**
     * The bank's page that the app's form posts to: without a card number it is the card's form;
     * with one, the card is added to the order's purse and the page goes on to the form's okUrl.
     */
    private Object bankForm(Call call) {
        String order = call.require("oid");
        String phone = state.cardOrders.get(order);
        if (phone == null) return page("Unknown order");
        String pan = call.field("pan") == null ? "" : call.field("pan").replaceAll("\\D", "");
        if (pan.isEmpty()) {
            StringBuilder form = new StringBuilder("<form method='post'>");
            for (String name : List.of("oid", "okUrl", "failUrl")) {
                form.append("<input type='hidden' name='").append(name).append("' value='").append(call.field(name)).append("'/>");
            }
            form.append("<input name='pan' placeholder='Card number'/><input name='expiry' placeholder='MM/YY'/>")
                    .append("<input name='cv2' placeholder='CVV'/><input type='submit' value='Add'/></form>");
            return page(form.toString());
        }
        if (pan.length() != 16) return page("Wrong card number<script>location='" + call.field("failUrl") + "'</script>");
        state.cardOrders.remove(order);
        JsonObject card = addCard(state.purse(phone), pan.startsWith("4") ? "visa" : "mastercard",
                pan.substring(0, 4) + " " + pan.substring(4, 6) + "** **** " + pan.substring(12), PaymentRoutes.BANK_CARD, "Bank card");
        return page("Card " + card.get("card_pan").getAsString() + " added<script>location='" + call.field("okUrl") + "'</script>");
    }

    /** The card-binding SDK's card (its data encrypted for the bank): listed as an Elcart card of the purse. */
    private Object addCard(Call call) {
        require(call, "card_info");
        JsonObject card = addCard(purse(call), "Elcart", "9417 **** **** ****", require(call, "payment_id"), require(call, "card_name"));
        return Call.obj("success", true, "card_id", card.get("card_id").getAsString());
    }

    private static JsonObject addCard(WalletState.Purse purse, String type, String pan, String paymentId, String name) {
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "c" + purse.nextId++);
        card.addProperty("card_pan", pan);
        card.addProperty("card_type", type);
        card.addProperty("payment_id", Integer.parseInt(paymentId));
        card.addProperty("card_name", name);
        card.addProperty("sort", purse.cards.size() + 1);
        purse.cards.put(card.get("card_id").getAsString(), card);
        return card;
    }

    static Call.Reply page(String body) {
        return new Call.Reply(("<html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A code the user shows at a cash desk; the answer tells the cash-out limits. */
    private Object requestWithdrawal(Call call) {
        WalletState.Purse purse = purse(call);
        if (!purse.identified) throw Call.fail("Cash-out is for identified wallets");
        purse.withdrawalCode = String.format("%06d", new Random().nextInt(1_000_000));
        return Call.obj("status", true, "success", true, "otp", purse.withdrawalCode, "payment_information", limits(purse));
    }

    private static Map<String, Object> limits(WalletState.Purse purse) {
        return Call.obj("withdraw_commission", 1.0, "min_amount", 10_000, "max_amount", purse.balance);
    }

    private Object checkWithdrawal(Call call) {
        WalletState.Purse purse = purse(call);
        if (purse.withdrawalCode == null || !purse.withdrawalCode.equals(require(call, "otp"))) {
            throw Call.fail("Wrong code");
        }
        return Call.obj("status", true, "success", true, "payment_information", limits(purse));
    }

    /** amount in tiyin, with the 1% commission taken on top. */
    private Object withdraw(Call call) {
        WalletState.Purse purse = purse(call);
        long amount = number(call, "amount");
        long total = amount + amount / 100;
        if (purse.withdrawalCode == null) throw Call.fail("No cash-out code");
        if (amount < 10_000) throw Call.fail("The amount is below the limit");
        if (total > purse.balance) throw Call.fail("Not enough money");
        purse.balance -= total;
        purse.withdrawalCode = null;
        JsonObject operation = purse.operation("Cash-out", 0, -total, "3");
        return Call.obj("trans_id", operation.get("trans_id").getAsString(), "success", true);
    }

    /** An EMV merchant-presented QR (tags 00..63, CRC-16/CCITT) paying to the phone's wallet. */
    public static String emvQr(String phone, long amountTiyin) {
        StringBuilder qr = new StringBuilder();
        tag(qr, "00", "01");
        tag(qr, "01", amountTiyin > 0 ? "12" : "11");
        tag(qr, "32", tagged("00", "o.kg") + tagged("01", phone));
        tag(qr, "53", "417");
        if (amountTiyin > 0) tag(qr, "54", String.format(java.util.Locale.ROOT, "%d.%02d", amountTiyin / 100, amountTiyin % 100));
        tag(qr, "58", "KG");
        qr.append("6304");
        return qr.append(crc(qr.toString())).toString();
    }

    private static String crc(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return String.format("%04X", crc & 0xFFFF);
    }

    /**
     * The QR parser: an EMV QR whose CRC holds is told as one, with its text; a petrol station's
     * code, a JSON object of its station, pump, nozzle and serviceId that reaches here without its
     * quotes ({station:…,pump:…,nozzle:…,serviceId:…}, as the app's scanner sends it), as a
     * GAS_STATION with those four, which the app checks at the station (PaymentRoutes.checkStation);
     * other codes are not known.
     */
    static List<Object> parseQr(String value) {
        if (value.startsWith("{") && value.endsWith("}")) {
            Map<String, String> parts = new java.util.HashMap<>();
            for (String part : value.substring(1, value.length() - 1).replace("\"", "").split(",")) {
                int colon = part.indexOf(':');
                if (colon > 0) parts.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
            }
            if (!parts.keySet().containsAll(List.of("station", "pump", "nozzle", "serviceId"))) return List.of();
            return List.of(Call.obj("type", "GAS_STATION", "title", parts.get("station"), "data", Call.obj("station", parts.get("station"),
                    "pump", parts.get("pump"), "nozzle", parts.get("nozzle"), "serviceId", parts.get("serviceId"))));
        }
        int end = value.length() - 4;
        if (!value.startsWith("000201") || end < 6 || !value.startsWith("6304", end - 4)
                || !crc(value.substring(0, end)).equals(value.substring(end))) return List.of();
        return List.of(Call.obj("type", "EMV_QR", "title", "QR payment", "data", Call.obj("value", value)));
    }

    private static String tagged(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    private static void tag(StringBuilder qr, String id, String value) {
        qr.append(tagged(id, value));
    }

    /** searchNumbers: a JSON array of numbers; answers those of them that have a wallet here. */
    private Object contactsWithWallet(Call call) {
        List<String> found = new ArrayList<>();
        for (JsonElement number : JsonParser.parseString(require(call, "searchNumbers")).getAsJsonArray()) {
            String digits = number.getAsString().replaceAll("\\D", "");
            if (state.purses.containsKey(digits) || call.state.subscriber(digits) != null) found.add(number.getAsString());
        }
        return Call.obj("json", found);
    }

    /**
     * The wallet home's last operations, newest first, as the card-issuance Transaction (amounts in tiyin); the
     * request is the signed {cmd, identity, data} body, the answer sits under "data" (the
     * envelope of the app's HeaderHashResponseConverterFactory).
     */
    private Object lastTransactions(Call call) {
        JsonElement identity = call.json().get("identity");
        if (identity == null || identity.isJsonNull()) return error(BAD_REQUEST, "Missing required parameters");
        List<JsonObject> operations = new ArrayList<>(state.purse(identity.getAsString()).operations);
        java.util.Collections.reverse(operations);
        List<Object> transactions = new ArrayList<>();
        for (JsonObject operation : operations.subList(0, Math.min(10, operations.size()))) {
            // isCharge marks money coming in, which the app's history shows as DEBIT (+), as the cards' history does.
            boolean incoming = operation.get("isCharge").getAsBoolean();
            transactions.add(Call.obj("transactionName", operation.get("site_name").getAsString(),
                    "transactionId", operation.get("trans_id").getAsLong(),
                    "transactionTotalAmount", operation.get("amount").getAsDouble(),
                    "transactionDirection", incoming ? "DEBIT" : "CREDIT", "transactionState", "SUCCESS",
                    "transactionDate", LocalDateTime.parse(operation.get("date_add").getAsString(), WalletState.DATE)
                            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
        }
        return new Call.Reply(200, Call.GSON.toJson(Call.obj("data", Call.obj("transactions", transactions))));
    }
}
