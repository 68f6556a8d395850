// Stands in for the operator's servers: the bonus programme (balance, statistics, partners and
// their addresses, banners), the subscriber's utility bills (accounts, bill details, gas meter
// readings) and the tokens handed to partner web services, as the app's BonusApi,
// BonusBannerApi, MunicipalServicesApi and ExternalServiceTokenApi call them.
// The state is kept in memory (BonusRoutes.State) and changed by the calls.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;

/**
 * Partners give bonuses as a percentage of what is spent with them; the operator itself ("Nur") is
 * the partner whose bonuses replenish the phone balance. A utility account is a bill number of a
 * type (GAZPROM or CAR); its balance is the sum owed, as the app reads it (positive while money is owed,
 * negative when overpaid).
 */
public final class BonusRoutes {

    /** The partner that is the operator itself. */
    public static final int NUR_PARTNER_ID = 1;
    /** A gas account with a debt at start. */
    public static final String TRY_GAS_BILL = "1002003004";
    /** The wallet's service that pays a utility bill. */
    public static final long UTILITY_SERVICE_ID = 7000;

    public static final class Bill {
        public final long id;
        public final String type;
        public String bill;
        public String template;
        /** The sum owed, in tiyin (1/100 som), so that sums paid off leave it exact. */
        public long balance;
        public final String address, owner;
        public final List<String> readings = new ArrayList<>();

        Bill(long id, String type, String bill, String template, long balance, String address, String owner) {
            this.id = id;
            this.type = type;
            this.bill = bill;
            this.template = template;
            this.balance = balance;
            this.address = address;
            this.owner = owner;
        }
    }

    public static final class State {
        public final Map<Integer, Map<String, Object>> partners = new LinkedHashMap<>();
        public final Map<String, List<Bill>> bills = new HashMap<>();
        /** The utility companies' accounts by number, which a subscriber may add: their type, address, owner and balance. */
        public final Map<String, Bill> accounts = new LinkedHashMap<>();
        /** The days of the month on which gas readings are taken. */
        public int readingsFrom = 1, readingsTo = 31;
        public final Map<String, Long> externalTokens = new HashMap<>();
        long nextId = 100;

        State() {
            partner(NUR_PARTNER_ID, "Nur", "Mobile operator", 3, null, "SERVICE", 5000L,
                    "REPLENISH_BALANCE_WITH_BONUS", List.of(address(11, NUR_PARTNER_ID, "Chui Avenue 1", 42.8765, 74.6036)));
            partner(2, "Coffee House", "Cafe", 5, 30, "MERCHANT", null, null,
                    List.of(address(21, 2, "Kievskaya 95", 42.8756, 74.5952),
                            address(22, 2, "Manas Avenue 40", 42.8661, 74.5868)));
            partner(3, "Book Store", "Books", 2.5, 2880, "MERCHANT", null, null,
                    List.of(address(31, 3, "Toktogul 120", 42.8712, 74.6110)));
            account(new Bill(0, "GAZPROM", TRY_GAS_BILL, "Home gas", 43_075, "Bishkek, Kievskaya 1", "A. Testov"));
            account(new Bill(0, "GAZPROM", "5006007008", "Gas", 8_520, "Bishkek, Manas 12", "A. Testov"));
            account(new Bill(0, "GAZPROM", "1002003005", "Gas", 0, "Osh, Lenin 5", "B. Usenov"));
        }

        private void account(Bill account) {
            accounts.put(account.bill, account);
        }

        /** A subscriber's copy of a company's account, under the subscriber's name for it. */
        Bill added(String number, String type, String template) {
            Bill account = accounts.get(number);
            if (account == null || !account.type.equals(type)) throw Call.fail("BILL_NOT_FOUND");
            return new Bill(nextId++, type, number, template == null ? account.template : template, account.balance,
                    account.address, account.owner);
        }

        private void partner(int id, String name, String type, double percentage, Integer waitingMinutes,
                             String channel, Long serviceId, String operation, List<Object> addresses) {
            partners.put(id, Call.obj("id", id, "name", name, "logoUrl", "https://127.0.0.1/logo/" + id + ".png",
                    "partnerType", Call.obj("name", type), "percentage", percentage,
                    "description", name + " gives " + percentage + "% of each purchase back as bonuses.",
                    "waitingMinutes", waitingMinutes, "addresses", addresses, "serviceId", serviceId,
                    "partnerOperation", operation, "channel", channel));
        }

        private static Object address(int id, int partnerId, String address, double latitude, double longitude) {
            return Call.obj("id", id, "partnerId", partnerId, "address", address,
                    "latitude", latitude, "longitude", longitude);
        }

        /** The bonuses (tiyin) that a payment of an amount (tiyin) at the partner earns: its percentage. */
        long bonuses(int partnerId, long amount) {
            return Math.round(amount * ((Number) partners.get(partnerId).get("percentage")).doubleValue() / 100);
        }

        public List<Bill> billsOf(String msisdn) {
            return bills.computeIfAbsent(msisdn, m -> {
                List<Bill> list = new ArrayList<>();
                list.add(added(TRY_GAS_BILL, "GAZPROM", null));
                return list;
            });
        }

        /** A payment (som) to the company's account of the number: its debt is less, in each subscriber's copy too. */
        public void pay(String number, double sum) {
            Bill account = accounts.get(number);
            if (account == null) throw Call.fail("BILL_NOT_FOUND");
            account.balance -= Math.round(sum * 100);
            for (List<Bill> list : bills.values()) {
                for (Bill bill : list) if (bill.bill.equals(number)) bill.balance = account.balance;
            }
        }

        Bill bill(String msisdn, String type, String number) {
            for (Bill bill : billsOf(msisdn)) {
                if (bill.type.equals(type) && bill.bill.equals(number)) return bill;
            }
            throw Call.fail("BILL_NOT_FOUND");
        }
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    /** The state of a server whose routes BonusRoutes registered. */
    public static synchronized State state(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    private BonusRoutes() {
    }

    static void register(StubServer server) {
        State state = state(server);
        // The subscriber's bonuses are the bonus balance of their wallet (WalletState.Purse), earned and spent by payments.
        WalletState wallet = WalletState.of(server);
        server.route("GET", "bonuses/balance/amount", call -> wallet.purse(call.subscriber().msisdn).bonus / 100.0);
        server.route("GET", "bonuses/statistics", call -> {
            WalletState.Purse purse = wallet.purse(call.require("msisdn"));
            java.time.YearMonth month = java.time.YearMonth.now();
            long year = 0;
            for (Map.Entry<java.time.YearMonth, Long> earned : purse.bonusesEarned.entrySet()) {
                if (earned.getKey().getYear() == month.getYear()) year += earned.getValue();
            }
            return Call.obj("monthBonuses", purse.bonusesEarned.getOrDefault(month, 0L) / 100.0, "yearBonuses", year / 100.0);
        });
        server.route("GET", "bonuses/get-nur-partner", call -> NUR_PARTNER_ID);
        server.route("GET", "bonuses/info", call -> Call.obj("description", "<p>Pay at our partners and get bonuses back.</p>"));
        server.route("GET", "bonuses", call -> new ArrayList<>(state.partners.values()));
        server.route("GET", "bonuses/{id}", call -> {
            Map<String, Object> partner = state.partners.get(Integer.parseInt(call.pathParam("id")));
            if (partner == null) throw Call.fail("PARTNER_NOT_FOUND");
            return partner;
        });
        server.route("GET", "logo/{file}", call -> Media.png(call.path));
        server.route("GET", "banner/{file}", call -> Media.png(call.path));
        server.route("GET", "bonus_system/get-all-banners", call -> List.of(
                Call.obj("id", 1, "img_url", "https://127.0.0.1/banner/2.png", "partnerId", 2)));

        server.route("GET", "requisites", call -> bills(state.billsOf(call.subscriber().msisdn)));
        server.route("GET", "types", call -> List.of(Call.obj("typeUtilityService", "GAZPROM", "template", "Gas")));
        server.route("GET", "configuration/validations/{type}", call -> List.of(
                Call.obj("field", "bill", "type", "integer", "requered", true, "min_length", 10, "max_length", 10,
                        "hint", "Account number", "description", "10 digits from the gas bill"),
                Call.obj("field", "template", "type", "text", "requered", true, "min_length", 1, "max_length", 30,
                        "hint", "Name", "description", "How the account is shown in the app")));
        server.route("GET", "configuration/indication-period/{type}", call ->
                Call.obj("after", state.readingsFrom, "before", state.readingsTo));
        server.route("GET", "requisites/{type}/bill/{bill}", call ->
                bill(state.bill(call.subscriber().msisdn, call.pathParam("type"), call.pathParam("bill"))));
        server.route("POST", "requisites/{type}", call -> {
            JsonObject fields = call.json();
            String number = fields.has("bill") ? fields.get("bill").getAsString() : "";
            if (!number.matches("\\d{10}")) throw Call.fail("INVALID_BILL");
            List<Bill> bills = state.billsOf(call.subscriber().msisdn);
            for (Bill bill : bills) if (bill.bill.equals(number)) throw Call.fail("BILL_ALREADY_EXISTS");
            Bill bill = state.added(number, call.pathParam("type"), fields.has("template") ? fields.get("template").getAsString() : null);
            bills.add(bill);
            return bill(bill);
        });
        server.route("PUT", "requisites/{type}/{billId}", call -> {
            Bill bill = byId(state, call);
            JsonObject fields = call.json();
            if (fields.has("template")) bill.template = fields.get("template").getAsString();
            return bill(bill);
        });
        server.route("DELETE", "requisites/{utilityId}", call -> {
            state.billsOf(call.subscriber().msisdn).remove(byId(state, call));
            return null;
        });
        server.route("POST", "gazprom/dispatch-counters", call -> {
            JsonObject info = call.json();
            Bill bill = state.bill(call.subscriber().msisdn, "GAZPROM", info.get("bill").getAsString());
            int day = java.time.LocalDate.now().getDayOfMonth();
            if (day < state.readingsFrom || day > state.readingsTo) throw Call.fail("INDICATION_PERIOD_CLOSED");
            String reading = info.has("counterDetail") ? info.get("counterDetail").getAsString() : "";
            if (!reading.matches("\\d+")) throw Call.fail("INVALID_COUNTER");
            bill.readings.add(reading);
            return "OK";
        });

        // The app's wallet client posts {"cmd", "data": {form fields}} and reads {"data": result}.
        server.route("POST", "v1/application/getExternalToken", call -> {
            call.subscriber();
            String token = UUID.randomUUID().toString();
            state.externalTokens.put(token, call.json().getAsJsonObject("data").get("serviceId").getAsLong());
            return new Call.Reply(200, Call.GSON.toJson(Call.obj("data", Call.obj("token", token))));
        });
    }

    private static Bill byId(State state, Call call) {
        String id = call.pathParam("billId") != null ? call.pathParam("billId") : call.pathParam("utilityId");
        for (Bill bill : state.billsOf(call.subscriber().msisdn)) {
            if (String.valueOf(bill.id).equals(id)) return bill;
        }
        throw Call.fail("BILL_NOT_FOUND");
    }

    private static List<Object> bills(List<Bill> bills) {
        List<Object> list = new ArrayList<>();
        for (Bill bill : bills) list.add(bill(bill));
        return list;
    }

    private static Object bill(Bill bill) {
        return Call.obj("id", bill.id, "serviceId", UTILITY_SERVICE_ID, "typeUtilityService", bill.type, "bill", bill.bill,
                "template", bill.template, "address", bill.address, "balance", bill.balance / 100.0,
                "debt", bill.balance > 0, "fio", bill.owner);
    }
}
