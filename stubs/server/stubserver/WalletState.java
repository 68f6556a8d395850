// Stands in for the e-wallet server's data: the services catalogue, the services reported
// unavailable, the user's favourites, the services users asked to add, each user's purse
// (balances, bank cards, invoices, operations) and discount cards, the cash-out terminals on the map and the places of payment. Kept in memory and changed by the wallet's calls
// (WalletRoutes).
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;

public final class WalletState {

    private static final Map<StubServer, WalletState> STATES = new WeakHashMap<>();

    /** The wallet state of a server whose routes WalletRoutes registered. */
    public static synchronized WalletState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new WalletState());
    }

    public int catalogVersion = 1;

    /** Categories as get.pams.catalog answers them, each with its "services" and "sub_category". */
    public final List<Map<String, Object>> categories = new ArrayList<>();

    /** Services reported unavailable: id, serviceCode, message and timeout (ms from now). */
    public final List<Map<String, Object>> unavailable = new ArrayList<>();

    /** The user's favourites by id, as the app sent them, with their id and created_at. */
    public final Map<Long, JsonObject> favorites = new LinkedHashMap<>();

    public long nextFavoriteId = 1;

    /** Names (and comments) of the services users asked to add. */
    public final List<String> requestedServices = new ArrayList<>();

    /** The devices' push keys that the wallet sends notifications to. */
    public final Set<String> pushKeys = new LinkedHashSet<>();

    /** Dates as the app's TransactionInfo reads them. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");

    /** The next operation's or invoice's trans_id (above 100000), counted for every purse: no two records share one. */
    long nextTransId = 1;

    /** One user's wallet. Amounts are in tiyin (1/100 som), as the app's Balance reads them. */
    public final class Purse {
        public long balance;
        public long maxBalance = 10_000_000;
        public long bonus;
        /** What may be spent in a calendar month; the money paid out of the purse this month counts against it. */
        public long monthLimit = 10_000_000;
        /** Bonuses earned (tiyin) by month, which the bonus programme's statistics add up. */
        public final Map<java.time.YearMonth, Long> bonusesEarned = new HashMap<>();
        public boolean identified = true;
        /** A blocked wallet: every answer carries appstatus 77, which the app shows as its blocked screen. */
        public boolean blocked;
        /** A business wallet issues invoices. */
        public boolean business;
        /** Bank cards by card_id, in the names of the app's BankCard. */
        public final Map<String, JsonObject> cards = new LinkedHashMap<>();
        /** Invoices issued to the user, in the names of the app's TransactionInfo. */
        public final List<JsonObject> invoices = new ArrayList<>();
        /** Invoices the user issued (a business wallet's bills), oldest first: the same records as in their payers' invoices. */
        public final List<JsonObject> issued = new ArrayList<>();
        /** Operations, oldest first, in the names of the app's TransactionInfo. */
        public final List<JsonObject> operations = new ArrayList<>();
        /** The cash-out code last given, until it is checked. */
        public String withdrawalCode;
        /** E-mail addresses that statements were sent to. */
        public final List<String> statements = new ArrayList<>();
        /** The code last sent to confirm an e-mail address, with the address, until it is confirmed. */
        public String emailCode;
        public String emailToConfirm;
        public int wrongEmailCodes;
        public final Set<String> confirmedEmails = new LinkedHashSet<>();
        long nextId = 1;

        /** What is left of this month's limit: the limit less the money paid out this month. */
        public long monthLimitLeft() {
            java.time.YearMonth month = java.time.YearMonth.now();
            long spent = 0;
            for (JsonObject operation : operations) {
                boolean thisMonth = java.time.YearMonth.from(LocalDateTime.parse(operation.get("date_add").getAsString(), DATE)).equals(month);
                if (thisMonth && !operation.get("isCharge").getAsBoolean()) spent += operation.get("amount").getAsLong();
            }
            return Math.max(0, monthLimit - spent);
        }

        /** Records an operation of the given amount (negative: money out; isCharge marks money in, as the app reads it) and returns it. */
        public JsonObject operation(String siteName, long serviceId, long amount, String status) {
            JsonObject operation = new JsonObject();
            operation.addProperty("trans_id", String.valueOf(100000 + nextTransId++));
            operation.addProperty("order_id", "op" + ++nextId);
            operation.addProperty("service_id", serviceId);
            operation.addProperty("site_name", siteName);
            operation.addProperty("amount", Math.abs(amount));
            operation.addProperty("isCharge", amount > 0);
            operation.addProperty("description", siteName);
            operation.addProperty("payment_id", "1");
            operation.addProperty("status_pay", status);
            operation.addProperty("date_add", LocalDateTime.now().withNano(0).format(DATE));
            operations.add(operation);
            return operation;
        }
    }

    public final Map<String, Purse> purses = new HashMap<>();

    /** The bank form's orders (demirbank.get.params) by order id: the phone whose card the form adds. */
    public final Map<String, String> cardOrders = new HashMap<>();

    /** Cash-in/out terminals and offices on the map (getAllMapPoints), as the app's TerminalOfficesInfo. */
    public final List<Map<String, Object>> mapPoints = new ArrayList<>(List.of(
            Call.obj("id", 1L, "categoryId", 1L, "title", "Terminal, Main square", "address", "1 Main square",
                    "location", Call.obj("latitude", 42.8746, "longitude", 74.5698), "attributes", List.of("CASHINOUT"),
                    "terminalInfo", Call.obj("maxCashOut", 1_000_000L, "availableDenominations", List.of("DENOMINATION_1000", "DENOMINATION_500"))),
            Call.obj("id", 2L, "categoryId", 2L, "title", "Sales office", "address", "10 Station street",
                    "location", Call.obj("latitude", 42.8650, "longitude", 74.6000), "attributes", List.of())));

    public String mapPointsVersion = "1";

    /** Places of payment (places-of-payment/get-points), their categories and subcategories, as the app's Place, PlaceCategory and PlaceSubCategory. */
    public final List<Map<String, Object>> placeCategories = new ArrayList<>(List.of(
            Call.obj("id", 1, "title", "Shops", "amount_points", 1), Call.obj("id", 2, "title", "Pharmacies", "amount_points", 0)));

    public final List<Map<String, Object>> placeSubCategories = new ArrayList<>(List.of(
            Call.obj("id", 11, "title", "Groceries", "category_data", placeCategories.get(0))));

    public final List<Map<String, Object>> places = new ArrayList<>(List.of(
            Call.obj("id", 1, "title", "Corner shop", "category", 1, "subcategory", 11, "address", "5 Park street",
                    "position", Call.obj("latitude", 42.8760, "longitude", 74.5720), "service", "17")));

    public String placesVersion = "1";

    /** Information blocks by type (infoblock/get_infoblock): the identification promo and the mobile balance's explanation. */
    public final Map<String, Map<String, Object>> infoblocks = new HashMap<>(Map.of(
            "for_ident", Call.obj("is_enable", true, "title", "Identify your wallet", "sub_title", "Get a bonus for it",
                    "description", "Identified wallets pay and cash out more"),
            "balance_info", Call.obj("description", "Balance CURRENT_BALANCE, available AVAILABLE_BALANCE")));

    /** Shops whose discount cards can be added (discount-cards/get-all-services), as the app's DiscountCardProvider. */
    public final List<Map<String, Object>> discountProviders = new ArrayList<>(List.of(
            Call.obj("id", 1L, "title", "Grocery chain", "color", "#2E7D32"),
            Call.obj("id", 2L, "title", "Pharmacy", "color", "#1565C0")));

    /** Each phone's discount cards by their code (qrString), in the names of the app's DiscountCard. */
    public final Map<String, Map<String, JsonObject>> discountCards = new HashMap<>();

    public Map<String, JsonObject> discountCards(String phone) {
        return discountCards.computeIfAbsent(phone, p -> new LinkedHashMap<>());
    }

    /** Apps that can pay a wallet's EMV QR (get.ems.transfer.apps), as the app's TransferService. */
    public final List<Map<String, Object>> transferApps = new ArrayList<>(List.of(
            Call.obj("name", "Partner bank", "icon", ""), Call.obj("name", "Bank app", "icon", "")));

    /** A service of the catalogue (or of a category's sub-categories) by id, or null. */
    public Map<String, Object> service(long id) {
        for (Map<String, Object> category : categories) {
            Map<String, Object> found = find(category, id);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(Map<String, Object> category, long id) {
        for (Map<String, Object> service : (List<Map<String, Object>>) category.getOrDefault("services", List.of())) {
            if (((Number) service.get("id")).longValue() == id) return service;
        }
        for (Map<String, Object> sub : (List<Map<String, Object>>) category.getOrDefault("sub_category", List.of())) {
            Map<String, Object> found = find(sub, id);
            if (found != null) return found;
        }
        return null;
    }

    /** The purse of a phone number, made empty at its first use. */
    public Purse purse(String phone) {
        return purses.computeIfAbsent(phone, p -> new Purse());
    }

    public WalletState() {
        Purse trial = purse(OperatorState.TRY_MSISDN);
        trial.balance = 150_000;
        trial.bonus = 12_000;
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "c1");
        card.addProperty("card_pan", "4169 58** **** 1234");
        card.addProperty("card_type", "visa");
        card.addProperty("payment_id", 11);
        card.addProperty("card_name", "Salary card");
        card.addProperty("sort", 1);
        trial.cards.put("c1", card);
        purse(OperatorState.TRY_MSISDN_WALLET_BLOCKED).blocked = true;
        trial.operation("Mobile operator", 17, -5_000, "3");
        JsonObject invoice = trial.operation("Home internet", 31, 60_000, "1");
        trial.operations.remove(invoice);
        invoice.addProperty("invoice_id", "inv1");
        invoice.addProperty("comment", "Internet, December");
        trial.invoices.add(invoice);

        // The own number's top-up moves the subscriber's mobile balance (PaymentRoutes.settle).
        Map<String, Object> phone = Call.obj("id", 17L, "parent", 1L, "title", "Mobile operator", "priority", 1,
                "is_phone_number", true, "fields", Call.obj("mask", "XXX-XXX-XXX", "regex", "(0|996|\\+996)?(70\\d|50\\d)-?\\d{3}-?\\d{3}"));
        Map<String, Object> internet = Call.obj("id", 31L, "parent", 2L, "title", "Home internet", "priority", 2,
                "fields", Call.obj("regex", "\\d+"));
        // The home internet account's refill (ManageSaimaFragment), paid to the account number (SaimaState).
        Map<String, Object> homeInternet = Call.obj("id", 62L, "parent", 2L, "title", "Home internet refill", "priority", 3,
                "fields", Call.obj("title", "Personal account", "type", "NUMBER", "mask", "XXXXXXX", "regex", "\\d{7}"));
        categories.add(category(1, "Mobile operators", phone));
        categories.add(category(2, "Internet", internet, homeInternet));
        // The services that top up the own wallet (PaymentRoutes.WALLET_TOP_UP) and bonuses (BONUS_TOP_UP), paid to a phone.
        Map<String, Object> walletTopUp = Call.obj("id", PaymentRoutes.WALLET_TOP_UP, "parent", 3L, "title", "E-wallet top-up", "priority", 3);
        Map<String, Object> bonusTopUp = Call.obj("id", PaymentRoutes.BONUS_TOP_UP, "parent", 3L, "title", "Bonus top-up", "priority", 4);
        categories.add(category(3, "E-wallet", walletTopUp, bonusTopUp));
        // The services that top the credit account up, and repay and prolong a credit (CreditsState's ids).
        categories.add(category(4, "Credits",
                Call.obj("id", CreditsState.TOP_UP_SERVICE_ID, "parent", 4L, "title", "Credit account top-up", "priority", 3,
                        "fields", Call.obj("title", "Credit account", "type", "TEXT", "regex", "CA\\d{12}")),
                Call.obj("id", CreditsState.REPAYMENT_SERVICE_ID, "parent", 4L, "title", "Credit repayment", "priority", 4),
                Call.obj("id", CreditsState.PROLONG_SERVICE_ID, "parent", 4L, "title", "Credit prolongation", "priority", 5)));
        // The services that top a payment card up from the e-wallet and withdraw from it (CardsState's ids).
        categories.add(category(5, "Payment cards",
                Call.obj("id", CardsState.TOP_UP_SERVICE_ID, "parent", 5L, "title", "Card top-up", "priority", 6),
                Call.obj("id", CardsState.WITHDRAWAL_SERVICE_ID, "parent", 5L, "title", "Card withdrawal", "priority", 7)));
        // Fines (FinesRoutes: the payment number F<id>), patents (payment code P<id>-<n>) and certificates (G<id>).
        categories.add(category(6, "Fines",
                Call.obj("id", 357L, "parent", 6L, "title", "Traffic fines", "priority", 1,
                        "fields", Call.obj("title", "Payment number", "type", "TEXT", "regex", "F\\d+")),
                Call.obj("id", 332L, "parent", 6L, "title", "Fines by taxpayer number", "priority", 2,
                        "fields", Call.obj("title", "Payment number", "type", "TEXT", "regex", "F\\d+"))));
        categories.add(category(7, "Government services",
                Call.obj("id", 4321L, "parent", 7L, "title", "Patents", "priority", 1,
                        "fields", Call.obj("title", "Payment code", "type", "TEXT", "regex", "P\\d+-\\d+")),
                Call.obj("id", 5121L, "parent", 7L, "title", "Certificates", "priority", 2,
                        "fields", Call.obj("title", "Payment code", "type", "TEXT", "regex", "G\\d+"))));
        // Utility bills (BonusRoutes: a bill's 10-digit number).
        categories.add(category(12, "Utilities",
                Call.obj("id", BonusRoutes.UTILITY_SERVICE_ID, "parent", 12L, "title", "Utility bills", "priority", 1,
                        "fields", Call.obj("title", "Account number", "type", "NUMBER", "mask", "XXXXXXXXXX"))));
    }

    /**
     * A category whose services stand in one sub-category, "All" and its title (id 100 + the category's): the
     * app stores a category's own services with its id, and lists under a category only the services whose
     * category id is empty (ServiceDao.getServiceWithoutSubCategory) and its sub-categories.
     */
    @SafeVarargs
    static Map<String, Object> category(long id, String title, Map<String, Object>... services) {
        return Call.obj("id", id, "parent", 0L, "priority", id, "title", title, "services", List.of(),
                "sub_category", List.of(Call.obj("id", 100 + id, "parent", id, "title", "All " + title.toLowerCase(java.util.Locale.ROOT),
                        "services", List.of(services))));
    }
}
