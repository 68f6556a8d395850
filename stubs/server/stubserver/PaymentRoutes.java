// Stands in for the e-wallet server's payments: the wallet commands ("trusted", told apart by
// their cmd) that check a requisite, give limits and payment sources, make an invoice and its
// transaction, compute commissions, pay (with an SMS code for cards), report the status and
// receipt, refund and tip; money moves between the purses of WalletState, the cards and the
// service accounts of PaymentState.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Amounts are in tiyin (1/100 som) except the catalogue's commission tiers and limits, which are
 * in som as the app's ServiceCommission and PaymentLimit read them. Payment methods are the app's
 * PaymentMethod list: {"amount": tiyin, "payment_id": "1" e-wallet, "34" bonus, "24" mobile balance, "11:card_id" card}.
 */
public final class PaymentRoutes {

    static final String E_WALLET = "1", BANK_CARD = "11", BONUS = "34", MOBILE_BALANCE = "24";
    /** The catalogue's services that top up the payer's own wallet and bonus balance. */
    static final long WALLET_TOP_UP = 8580, BONUS_TOP_UP = 31347;
    /** Error codes the app's result screen tells apart. */
    static final int NOT_ENOUGH_MONEY = 109, ALREADY_RETURNED = 170, WRONG_SMS_CODE = 707;

    private final WalletRoutes wallet;
    private final WalletState walletState;
    private final PaymentState state;
    private final StubServer server;

    private PaymentRoutes(StubServer server, WalletRoutes wallet, WalletState walletState, PaymentState state) {
        this.server = server;
        this.wallet = wallet;
        this.walletState = walletState;
        this.state = state;
    }

    static void register(StubServer server) {
        PaymentRoutes routes = new PaymentRoutes(server, WalletRoutes.of(server), WalletState.of(server), PaymentState.of(server));
        routes.wallet.command("get.pams.requisite", routes::checkRequisite);
        routes.wallet.command("get.limits", routes::limits);
        routes.wallet.command("get.payment.methods", routes::sources);
        routes.wallet.command("get.invoice.pams.catalog", routes::createInvoice);
        routes.wallet.command("payment.qr", routes::createTransaction);
        routes.wallet.command("payment.long.qr", routes::createTransaction);
        routes.wallet.command("payment.qr.emv", routes::createEmvTransaction);
        routes.wallet.command("tips.invoice", routes::createTipsInvoice);
        routes.wallet.command("get.commission", routes::paymentInfo);
        routes.wallet.command("get.service.commission", routes::limitedCommission);
        routes.wallet.command("get.service.commission.info", routes::commissionInfo);
        routes.wallet.command("payment.pay", routes::pay);
        routes.wallet.command("payment.confirm", routes::confirm);
        routes.wallet.command("get.transaction.status", call -> Call.obj("status_pay", routes.transaction(call).get("status_pay")));
        routes.wallet.command("info.transaction", routes::transaction);
        routes.wallet.command("get.receipt", routes::receipt);
        routes.wallet.command("refund.payment", routes::refund);
        server.route("POST", "calculator/tax", routes::tax);
        server.route("POST", "v1/requisite/check", routes::checkStation);
        server.route("POST", "v1/payments/create", routes::createFuelPayment);
        server.route("GET", "v1/payments/{id}/check", routes::checkFuelPayment);
        server.route("GET", "v1/payment-system/list", call -> routes.state.transferSystems);
        server.route("POST", "v1/isExist", routes::findTransfer);
        server.route("POST", "v1/payment/create", routes::receiveTransfer);
    }

    /** A service of the catalogue (or of a category's sub-categories) by id. */
    Map<String, Object> service(long id) {
        return walletState.service(id);
    }

    private Map<String, Object> requireService(long id) {
        Map<String, Object> service = service(id);
        if (service == null) throw Call.fail("No service " + id);
        return service;
    }

    /** The service's regex, or its mask's places (X), must match; a phone of a subscriber gives a name. */
    @SuppressWarnings("unchecked")
    private Object checkRequisite(Call call) {
        Map<String, Object> service = requireService(wallet.number(call, "id"));
        String main = WalletRoutes.param(call, "main_field");
        String requisite = main != null ? main : WalletRoutes.require(call, "user_field");
        Map<String, Object> fields = (Map<String, Object>) service.get("fields");
        String regex = fields == null ? null : (String) fields.get("regex");
        String mask = fields == null ? null : (String) fields.get("mask");
        boolean valid = !requisite.isBlank();
        if (valid && regex != null && !regex.isEmpty()) valid = Pattern.matches(regex, requisite);
        else if (valid && mask != null && !mask.isEmpty()) {
            valid = requisite.replaceAll("\\D", "").length() == mask.replaceAll("[^Xx]", "").length();
        }
        if (!valid) return Call.obj("present", false, "requisite", requisite, "message", "No such account: " + requisite);
        Subscriber subscriber = call.state.subscriber(requisite.replaceAll("\\D", ""));
        String fullName = subscriber == null || subscriber.firstName == null ? null
                : (subscriber.firstName + " " + (subscriber.lastName == null ? "" : subscriber.lastName)).trim();
        return Call.obj("present", true, "requisite", requisite, "fullName", fullName);
    }

    /** The service's min and max (som) for each source, the e-wallet's up to the purse's maximum. */
    private Object limits(Call call) {
        long id = wallet.number(call, "id");
        Map<String, Object> service = service(id);
        double min = service != null && service.get("min") != null ? ((Number) service.get("min")).doubleValue() : 1;
        double max = service != null && service.get("max") != null ? ((Number) service.get("max")).doubleValue()
                : wallet.purse(call).maxBalance / 100.0;
        List<Object> limits = new ArrayList<>();
        for (String source : List.of(E_WALLET, BANK_CARD, BONUS)) limits.add(Call.obj("paymentType", source, "min", min, "max", max));
        return Call.obj("type", WalletRoutes.param(call, "type"), "limits", limits);
    }

    /** The purse's e-wallet (chosen first) and bonuses, its bank cards, then the payer's mobile balance. */
    private Object sources(Call call) {
        WalletState.Purse purse = wallet.purse(call);
        List<Object> wallets = new ArrayList<>();
        wallets.add(Call.obj("paymentSourceName", "E-wallet", "paymentSourceId", E_WALLET, "paymentSourceBalance", purse.balance,
                "paymentSourceState", Call.obj("isSelected", true, "status", "ACTIVE", "isAvailableForMixedPay", true)));
        wallets.add(Call.obj("paymentSourceName", "Bonuses", "paymentSourceId", BONUS, "paymentSourceBalance", purse.bonus,
                "paymentSourceState", Call.obj("isSelected", false, "status", "ACTIVE", "isAvailableForMixedPay", true)));
        List<Object> cards = new ArrayList<>();
        for (JsonObject card : purse.cards.values()) {
            cards.add(Call.obj("paymentSourceName", card.get("card_name").getAsString(), "paymentSourceId", BANK_CARD,
                    "paymentSourceCardId", card.get("card_id").getAsString(),
                    "paymentSourceDescription", card.get("card_pan").getAsString(),
                    "paymentSourceState", Call.obj("isSelected", false, "status", "ACTIVE", "isAvailableForMixedPay", false)));
        }
        return Call.obj("paymentSourceGroups", List.of(
                Call.obj("paymentSourceGroupName", "Wallet", "paymentSourceGroupList", wallets),
                Call.obj("paymentSourceGroupName", "Cards", "paymentSourceGroupList", cards),
                Call.obj("paymentSourceGroupName", "Mobile", "paymentSourceGroupList", List.of(
                        Call.obj("paymentSourceName", "Mobile balance", "paymentSourceId", MOBILE_BALANCE,
                                "paymentSourceBalance", Math.round(call.subscriber().balance * 100),
                                "paymentSourceState", Call.obj("isSelected", false, "status", "ACTIVE", "isAvailableForMixedPay", false))))));
    }

    private static JsonArray methods(Call call) {
        JsonElement methods = JsonParser.parseString(WalletRoutes.require(call, "payment_methods"));
        if (!methods.isJsonArray() || methods.getAsJsonArray().size() == 0) throw Call.fail("No payment methods");
        return methods.getAsJsonArray();
    }

    private static long sum(JsonArray methods) {
        long sum = 0;
        for (JsonElement method : methods) sum += method.getAsJsonObject().get("amount").getAsLong();
        return sum;
    }

    private String nextId(String prefix) {
        return prefix + (700000 + state.nextId++);
    }

    /** An invoice for the service and requisite, of the payment methods' sum. */
    private Object createInvoice(Call call) {
        long serviceId = wallet.number(call, "id");
        requireService(serviceId);
        long amount = sum(methods(call));
        if (amount <= 0) throw Call.fail("Wrong amount");
        JsonObject invoice = new JsonObject();
        String id = nextId("pi");
        invoice.addProperty("invoice_id", id);
        invoice.addProperty("service_id", serviceId);
        invoice.addProperty("user_field", WalletRoutes.require(call, "account_input"));
        String fields = WalletRoutes.param(call, "additional_fields");
        if (fields != null && !fields.isEmpty()) invoice.addProperty("main_field", fields);
        invoice.addProperty("amount", amount);
        invoice.addProperty("payer", wallet.phone(call));
        state.invoices.put(id, invoice);
        return Call.obj("invoice_id", id);
    }

    /** The invoice of the app's own earlier call, or one issued to the user (WalletState). */
    private JsonObject invoice(Call call, String id) {
        JsonObject invoice = state.invoices.get(id);
        if (invoice != null) return invoice;
        for (JsonObject issued : wallet.purse(call).invoices) {
            if (id.equals(issued.get("invoice_id").getAsString()) && "1".equals(issued.get("status_pay").getAsString())) return issued;
        }
        throw Call.fail("No invoice " + id);
    }

    /** An unpaid transaction for the invoice, as the app's TransactionInfo reads it. */
    private Object createTransaction(Call call) {
        return createTransaction(call, WalletRoutes.require(call, "invoice_id"));
    }

    private JsonObject createTransaction(Call call, String invoiceId) {
        JsonObject invoice = invoice(call, invoiceId);
        JsonObject transaction = new JsonObject();
        String id = nextId("");
        transaction.addProperty("trans_id", id);
        transaction.addProperty("invoice_id", invoiceId);
        long serviceId = invoice.get("service_id").getAsLong();
        transaction.addProperty("service_id", serviceId);
        Map<String, Object> service = service(serviceId);
        String name = service != null ? (String) service.get("title")
                : invoice.has("site_name") ? invoice.get("site_name").getAsString() : "Payment";
        transaction.addProperty("site_name", name);
        if (invoice.has("comment")) transaction.add("comment", invoice.get("comment"));
        if (invoice.has("user_field")) transaction.add("user_field", invoice.get("user_field"));
        if (invoice.has("main_field")) transaction.add("mainField", invoice.get("main_field"));
        if (invoice.has("payee")) transaction.add("mobile_to", invoice.get("payee"));
        if (invoice.has("invoice_type")) transaction.add("invoice_type", invoice.get("invoice_type"));
        transaction.addProperty("amount", invoice.get("amount").getAsLong());
        transaction.addProperty("status_pay", "1");
        transaction.addProperty("payment_id", E_WALLET);
        transaction.addProperty("isFavorable", true);
        transaction.addProperty("isRepeatable", true);
        transaction.addProperty("date_add", LocalDateTime.now().withNano(0).format(WalletState.DATE));
        transaction.addProperty("payer", wallet.phone(call));
        state.transactions.put(id, transaction);
        return transaction;
    }

    /** data: an EMV merchant-presented QR (WalletRoutes.emvQr) naming a wallet (tag 32/01) and amount (tag 54). */
    private Object createEmvTransaction(Call call) {
        String data = WalletRoutes.require(call, "data");
        Map<String, String> tags = emvTags(data);
        String payee = tags.containsKey("32") ? emvTags(tags.get("32")).get("01") : null;
        if (payee == null || !walletState.purses.containsKey(payee)) throw Call.fail("Unknown QR code");
        JsonObject invoice = new JsonObject();
        String id = nextId("qr");
        invoice.addProperty("invoice_id", id);
        invoice.addProperty("service_id", WALLET_TOP_UP);
        invoice.addProperty("user_field", payee);
        invoice.addProperty("payee", payee);
        String amount = tags.get("54");
        invoice.addProperty("amount", amount == null ? 0 : Math.round(Double.parseDouble(amount) * 100));
        state.invoices.put(id, invoice);
        return createTransaction(call, id);
    }

    private static Map<String, String> emvTags(String data) {
        Map<String, String> tags = new java.util.HashMap<>();
        for (int i = 0; i + 4 <= data.length(); ) {
            int length = Integer.parseInt(data.substring(i + 2, i + 4));
            tags.put(data.substring(i, i + 2), data.substring(i + 4, Math.min(data.length(), i + 4 + length)));
            i += 4 + length;
        }
        return tags;
    }

    /** A tip (amount) to the payee of a paid transaction's invoice: a new invoice of the same service. */
    private Object createTipsInvoice(Call call) {
        String paidId = WalletRoutes.require(call, "invoice_id");
        JsonObject paid = state.invoices.get(paidId);
        // An invoice issued to the wallet is among its own, paid by now.
        for (JsonObject issued : wallet.purse(call).invoices) {
            if (paid == null && paidId.equals(issued.get("invoice_id").getAsString())) paid = issued;
        }
        if (paid == null) throw Call.fail("No invoice " + paidId);
        long amount = wallet.number(call, "amount");
        if (amount <= 0) throw Call.fail("Wrong amount");
        JsonObject tip = paid.deepCopy();
        String id = nextId("tip");
        tip.addProperty("invoice_id", id);
        tip.addProperty("amount", amount);
        tip.addProperty("invoice_type", "tips");
        state.invoices.put(id, tip);
        return Call.obj("invoice_id", id);
    }

    /** The service's commission (tiyin) on an amount (tiyin): the tier with the highest "from" not above it. */
    @SuppressWarnings("unchecked")
    long commission(Map<String, Object> service, long amount) {
        if (service == null) return 0;
        Map<String, Object> tier = null;
        for (Map<String, Object> commission : (List<Map<String, Object>>) service.getOrDefault("commissions", List.of())) {
            double from = ((Number) commission.getOrDefault("from", 0)).doubleValue();
            if (from * 100 <= amount && (tier == null || from > ((Number) tier.getOrDefault("from", 0)).doubleValue())) tier = commission;
        }
        if (tier == null) return 0;
        Number percent = (Number) tier.get("percent");
        if (percent != null && percent.doubleValue() > 0) return Math.round(amount * percent.doubleValue() / 100);
        Number fixed = (Number) tier.get("fixed");
        return fixed == null ? 0 : Math.round(fixed.doubleValue() * 100);
    }

    private JsonObject transaction(Call call) {
        return transaction(call, WalletRoutes.require(call, "trans_id"));
    }

    private JsonObject transaction(Call call, String id) {
        JsonObject transaction = state.transactions.get(id);
        if (transaction == null) {
            WalletState.Purse purse = wallet.purse(call);
            // The caller's operations, the invoices it issued, and those to it (which their list's "Pay" pays by trans_id).
            for (List<JsonObject> records : List.of(purse.operations, purse.issued, purse.invoices)) {
                for (JsonObject record : records) {
                    if (id.equals(record.get("trans_id").getAsString())) return record;
                }
            }
            throw Call.fail("No transaction " + id);
        }
        return transaction;
    }

    /** The app's PaymentInfo for the invoice paid by the methods. */
    private Object paymentInfo(Call call) {
        JsonObject invoice = invoice(call, WalletRoutes.require(call, "invoice_id"));
        JsonArray methods = methods(call);
        long amount = sum(methods);
        long commission = commission(service(invoice.get("service_id").getAsLong()), amount);
        long bonus = wallet.purse(call).bonus;
        long paid = amount;
        for (JsonElement method : methods) {
            if (BONUS.equals(method.getAsJsonObject().get("payment_id").getAsString())) paid -= method.getAsJsonObject().get("amount").getAsLong();
        }
        String requisite = invoice.has("user_field") ? invoice.get("user_field").getAsString() : "";
        long earned = bonusReplenishment(call, invoice.get("service_id").getAsLong(), requisite, paid);
        return Call.obj("amount", amount, "total_amount", amount + commission, "service_commission", commission,
                "payment_commission", 0, "payment_methods", methods,
                "is_available_mixed_pay", bonus > 0, "is_available_bonus_pay", bonus > 0,
                "bonus_replenishment", earned > 0 ? earned : null);
    }

    /** The app's PaymentCommission of a service (or a merchant, which has none here). */
    private Object limitedCommission(Call call) {
        String serviceId = WalletRoutes.param(call, "service_id");
        long amount = sum(methods(call));
        long commission = serviceId == null ? 0 : commission(service(Long.parseLong(serviceId)), amount);
        return Call.obj("amount", amount, "total_amount", amount + commission, "total_commission", commission,
                "payment_commission", Call.obj("commission", 0), "service_commission", Call.obj("commission", commission));
    }

    /** The app's CommissionInfo list: the service's tiers for the e-wallet. */
    @SuppressWarnings("unchecked")
    private Object commissionInfo(Call call) {
        String serviceId = WalletRoutes.param(call, "service_id");
        Map<String, Object> service = serviceId == null ? null : service(Long.parseLong(serviceId));
        List<Object> tiers = new ArrayList<>();
        if (service != null) {
            for (Map<String, Object> tier : (List<Map<String, Object>>) service.getOrDefault("commissions", List.of())) {
                tiers.add(Call.obj("from", ((Number) tier.getOrDefault("from", 0)).intValue(), "percent", tier.get("percent"),
                        "fixed", tier.get("fixed") == null ? null : ((Number) tier.get("fixed")).intValue()));
            }
        }
        return Call.obj("json", List.of(Call.obj("payment_id", E_WALLET, "commissions", tiers)));
    }

    /**
     * Pays the transaction by the methods: the commission is added to the first method that isn't
     * bonuses. A card payment waits for the SMS code printed here; the others are paid at once.
     */
    private Object pay(Call call) {
        JsonObject transaction = transaction(call);
        if (!"1".equals(transaction.get("status_pay").getAsString())) throw Call.fail("The transaction is not payable");
        JsonArray methods = methods(call);
        long amount = sum(methods);
        if (amount != transaction.get("amount").getAsLong()) throw Call.fail("The amount differs from the invoice");
        transaction.add("payment_methods", methods);
        String id = transaction.get("trans_id").getAsString();
        boolean card = false;
        for (JsonElement method : methods) card |= method.getAsJsonObject().get("payment_id").getAsString().startsWith(BANK_CARD + ":");
        if (card) {
            String code = String.format("%04d", new Random().nextInt(10_000));
            state.smsCodes.put(id, code);
            System.out.println("stub server: SMS code " + code + " confirms payment " + id);
            return Call.obj("trans_id", id, "success", true, "confirm", "sms", "msg_pay", "Enter the code sent by SMS");
        }
        return settle(call, transaction);
    }

    private Object confirm(Call call) {
        JsonObject transaction = transaction(call);
        String id = transaction.get("trans_id").getAsString();
        String code = state.smsCodes.get(id);
        if (code == null || !code.equals(WalletRoutes.require(call, "sms"))) return WalletRoutes.error(WRONG_SMS_CODE, "Wrong SMS code");
        state.smsCodes.remove(id);
        return settle(call, transaction);
    }

    /** Takes the money from the payer's sources, gives it to the service account, and records the operation. */
    private Object settle(Call call, JsonObject transaction) {
        WalletState.Purse purse = wallet.purse(call);
        JsonArray methods = transaction.getAsJsonArray("payment_methods");
        long serviceId = transaction.get("service_id").getAsLong();
        long amount = transaction.get("amount").getAsLong();
        long commission = commission(service(serviceId), amount);
        long fromWallet = 0, fromBonus = 0, fromMobile = 0;
        boolean commissionTaken = false;
        for (JsonElement element : methods) {
            JsonObject method = element.getAsJsonObject();
            String source = method.get("payment_id").getAsString();
            long part = method.get("amount").getAsLong();
            if (!source.equals(BONUS) && !commissionTaken) {
                part += commission;
                commissionTaken = true;
            }
            if (source.equals(E_WALLET)) fromWallet += part;
            else if (source.equals(BONUS)) fromBonus += part;
            else if (source.equals(MOBILE_BALANCE)) fromMobile += part;
            else if (!source.startsWith(BANK_CARD + ":") || !purse.cards.containsKey(source.substring(3))) {
                throw Call.fail("Unknown payment source " + source);
            }
        }
        if (fromWallet > purse.balance || fromBonus > purse.bonus || fromMobile > 0 && fromMobile / 100.0 > call.subscriber().balance) {
            return WalletRoutes.error(NOT_ENOUGH_MONEY, "Not enough money");
        }
        String requisite = transaction.has("user_field") ? transaction.get("user_field").getAsString() : "";
        long earned = 0;
        if (serviceId == WALLET_TOP_UP) walletState.purse(requisite.replaceAll("\\D", "")).balance += amount;
        else if (!reachAccount(call, serviceId, requisite, transaction, amount / 100.0)) {
            Subscriber subscriber = subscriberOf(call, requisite);
            Map<String, Object> service = service(serviceId);
            boolean phone = service != null && Boolean.TRUE.equals(service.get("is_phone_number"));
            // The bonus top-up (the balance screen's "Top up with bonuses") pays the number's mobile balance.
            if (subscriber != null && (serviceId == BONUS_TOP_UP || phone)) {
                subscriber.balance += amount / 100.0;
            }
            earned = bonusReplenishment(call, serviceId, requisite, amount - fromBonus);
        }
        purse.balance -= fromWallet;
        purse.bonus += earned - fromBonus;
        if (earned > 0) purse.bonusesEarned.merge(java.time.YearMonth.now(), earned, Long::sum);
        call.subscriber().balance -= fromMobile / 100.0;
        state.serviceAccounts.merge(serviceId + ":" + requisite, amount, Long::sum);
        String invoiceId = transaction.get("invoice_id").getAsString();
        for (JsonObject issued : purse.invoices) {
            if (invoiceId.equals(issued.get("invoice_id").getAsString())) issued.addProperty("status_pay", "3");
        }
        // A business's invoice pays its issuer's purse.
        for (WalletState.Purse issuer : walletState.purses.values()) {
            for (JsonObject issued : issuer.issued) {
                if (invoiceId.equals(issued.get("invoice_id").getAsString())) issuer.balance += amount;
            }
        }
        transaction.addProperty("status_pay", "3");
        transaction.addProperty("isCharge", false);
        transaction.addProperty("order_id", "pay" + transaction.get("trans_id").getAsString());
        Map<String, Object> information = Call.obj("amount", amount, "total_amount", amount + commission,
                "service_commission", commission, "payment_methods", methods, "bonus_replenishment", earned > 0 ? earned : null);
        // Kept on the transaction, as history returns it: a repeat starts with its amount and sources.
        transaction.add("payment_information", Call.GSON.toJsonTree(information));
        purse.operations.add(transaction);
        return Call.obj("trans_id", transaction.get("trans_id").getAsString(), "success", true, "confirm", "",
                "msg_pay", "Paid", "payment_information", information);
    }

    /** The operator's subscriber whose number the requisite is: one without its country code (996) is the subscriber's too. */
    private static Subscriber subscriberOf(Call call, String requisite) {
        String digits = requisite.replaceAll("\\D", "");
        return call.state.subscriber(digits.length() == 9 ? "996" + digits : digits);
    }

    /**
     * The bonuses (tiyin) that paying the requisite at the service earns the payer, as the check
     * announces and the payment adds them: paying an operator's number is paying at its partner
     * "Nur", whose percentage of what isn't paid with bonuses goes to a participant of the bonus
     * programme (its terms accepted) alone.
     */
    private long bonusReplenishment(Call call, long serviceId, String requisite, long paid) {
        Map<String, Object> service = service(serviceId);
        boolean phone = service != null && Boolean.TRUE.equals(service.get("is_phone_number"));
        if (!phone || subscriberOf(call, requisite) == null
                || !ServicesState.of(server).bonusTermsAccepted.contains(call.subscriber().msisdn)) return 0;
        return BonusRoutes.state(server).bonuses(BonusRoutes.NUR_PARTNER_ID, paid);
    }

    /**
     * The account that the requisite names at the service paid (som): a fine is paid, a patent
     * extended or paid, a certificate issued, a bill's debt less, the credit account up, a credit
     * repaid or prolonged, a home account up. False for a service of none of them.
     */
    private boolean reachAccount(Call call, long serviceId, String requisite, JsonObject transaction, double som) {
        if (serviceId == FinesRoutes.FINE_SERVICE_ID || serviceId == FinesRoutes.MANUAL_FINE_SERVICE_ID) {
            FinesRoutes.state(server).paid(requisite);
        } else if (serviceId == FinesRoutes.PATENT_SERVICE_ID) {
            FinesRoutes.state(server).patentPaid(requisite);
        } else if (serviceId == FinesRoutes.CERTIFICATE_SERVICE_ID) {
            FinesRoutes.state(server).certificatePaid(requisite);
        } else if (serviceId == BonusRoutes.UTILITY_SERVICE_ID) {
            BonusRoutes.state(server).pay(requisite, som);
        } else if (serviceId == SaimaState.SERVICE_ID) {
            SaimaState.of(server).accountByNumber(requisite).balance += som;
        } else if (serviceId == CreditsState.TOP_UP_SERVICE_ID) {
            CreditsState.of(server).topUp(requisite, som);
        } else if (serviceId == CreditsState.REPAYMENT_SERVICE_ID) {
            CreditsState.of(server).client(wallet.phone(call)).repay(Long.parseLong(requisite), som);
        } else if (serviceId == CreditsState.PROLONG_SERVICE_ID) {
            String fields = transaction.has("mainField") ? transaction.get("mainField").getAsString() : "{}";
            JsonElement type = JsonParser.parseString(fields).getAsJsonObject().get("prolongationType");
            CreditsState.of(server).client(wallet.phone(call)).prolong(Long.parseLong(requisite), type == null ? null : type.getAsString());
        } else {
            return false;
        }
        return true;
    }

    /** A PNG of the paid transaction's lines, in Base64. */
    private Object receipt(Call call) throws IOException {
        JsonObject transaction = transaction(call, WalletRoutes.require(call, "id"));
        if (!"3".equals(transaction.get("status_pay").getAsString())) throw Call.fail("No receipt for an unpaid transaction");
        List<String> lines = List.of("Receipt " + transaction.get("trans_id").getAsString(),
                transaction.get("site_name").getAsString(),
                transaction.has("user_field") ? transaction.get("user_field").getAsString() : "",
                String.format(java.util.Locale.ROOT, "%.2f KGS", transaction.get("amount").getAsLong() / 100.0),
                transaction.get("date_add").getAsString());
        BufferedImage image = new BufferedImage(360, 30 + 24 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) graphics.drawString(lines.get(i), 16, 30 + 24 * i);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Call.obj("image", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /**
     * Returns the amount of a paid transaction to its payer from the purse of the user that
     * received it (a business wallet): 170 when it was returned already, 109 without the money.
     */
    private Object refund(Call call) {
        JsonObject transaction = transaction(call);
        if (!"3".equals(transaction.get("status_pay").getAsString())) throw Call.fail("The transaction is not paid");
        if (transaction.has("refunded")) return WalletRoutes.error(ALREADY_RETURNED, "The money was returned already");
        long amount = wallet.number(call, "amount");
        if (amount <= 0 || amount > transaction.get("amount").getAsLong()) throw Call.fail("Wrong amount");
        WalletState.Purse business = wallet.purse(call);
        if (amount > business.balance) return WalletRoutes.error(NOT_ENOUGH_MONEY, "Not enough money");
        business.balance -= amount;
        // A business's invoice names its payer in user_to.
        String payer = transaction.has("payer") ? "payer" : "user_to";
        if (transaction.has(payer)) walletState.purse(transaction.get(payer).getAsString()).balance += amount;
        transaction.addProperty("refunded", amount);
        JsonObject operation = business.operation("Refund " + transaction.get("site_name").getAsString(),
                transaction.get("service_id").getAsLong(), -amount, "3");
        operation.addProperty("order_id", "refund" + transaction.get("trans_id").getAsString());
        return Call.obj("success", true, "trans_id", operation.get("trans_id").getAsString());
    }

    /**
     * serviceId (query) names a catalogue service with "taxRate" (percent); the body is the app's
     * list of filled tax fields {code, value}: the tax is the rate of the numeric values' sum, in som.
     */
    private Object tax(Call call) {
        Map<String, Object> service = requireService(Long.parseLong(call.require("serviceId")));
        Number rate = (Number) service.get("taxRate");
        if (rate == null) throw Call.fail("The service has no tax calculator");
        double base = 0;
        for (JsonElement field : JsonParser.parseString(call.body).getAsJsonArray()) {
            JsonElement value = field.getAsJsonObject().get("value");
            if (value == null || value.isJsonNull()) throw Call.fail("Fill in every field");
            try {
                base += Double.parseDouble(value.getAsString().replace(',', '.'));
            } catch (NumberFormatException e) {
                // A chosen option, not a sum.
            }
        }
        return Math.round(base * rate.doubleValue()) / 100.0;
    }

    /**
     * The fuel stations: a QR names a station, pump and nozzle; each pump sells one product at a
     * price per litre, paid to the station's catalogue service.
     */
    static final Map<String, Object[]> PUMPS = Map.of("1", new Object[]{"AI-92", 62.5}, "2", new Object[]{"DT", 70.0});
    static final long FUEL_SERVICE = 9001;

    private JsonObject fuel(JsonObject qr) {
        String pump = qr.has("pump") ? qr.get("pump").getAsString() : null;
        Object[] product = pump == null ? null : PUMPS.get(pump);
        if (product == null) throw Call.fail("Unknown pump");
        JsonObject info = new JsonObject();
        info.addProperty("station", qr.has("station") ? qr.get("station").getAsString() : "Fuel station");
        info.addProperty("pump", pump);
        info.addProperty("nozzle", qr.has("nozzle") ? qr.get("nozzle").getAsString() : "1");
        info.addProperty("product", (String) product[0]);
        info.addProperty("price", (Double) product[1]);
        info.addProperty("serviceId", String.valueOf(FUEL_SERVICE));
        info.addProperty("requisite", info.get("station").getAsString() + "/" + pump);
        info.addProperty("state", "NEW");
        return info;
    }

    private Object checkStation(Call call) {
        return fuel(call.json());
    }

    /** amount (tiyin, as the app writes it) of fuel at a pump: an invoice to the fuel service, and the litres it buys. */
    private Object createFuelPayment(Call call) {
        JsonObject sent = call.json();
        JsonObject info = fuel(sent);
        long amount = sent.has("amount") ? Math.round(Double.parseDouble(sent.get("amount").getAsString())) : 0;
        if (amount <= 0) throw Call.fail("Wrong amount");
        String payer = sent.has("msisdn") ? sent.get("msisdn").getAsString() : call.subscriber().msisdn;
        JsonObject invoice = new JsonObject();
        String id = nextId("fuel");
        invoice.addProperty("invoice_id", id);
        invoice.addProperty("service_id", FUEL_SERVICE);
        invoice.addProperty("site_name", info.get("station").getAsString());
        invoice.addProperty("user_field", info.get("requisite").getAsString());
        invoice.addProperty("amount", amount);
        invoice.addProperty("payer", payer);
        state.invoices.put(id, invoice);
        int fuelId = (int) state.nextId++;
        info.addProperty("id", fuelId);
        info.addProperty("invoiceId", id);
        info.addProperty("sid", id);
        info.addProperty("amount", String.valueOf(amount));
        info.addProperty("sumAmount", amount);
        info.addProperty("litreAmount", Math.round(amount / info.get("price").getAsDouble()) / 100.0);
        info.addProperty("state", "CREATED");
        state.fuelPayments.put(fuelId, info);
        return info;
    }

    /**
     * The fuelling of a paid fuel payment: each check pours the rest at once (CONFIRMED); an
     * unpaid one stays CREATED.
     */
    private Object checkFuelPayment(Call call) {
        JsonObject info = state.fuelPayments.get(Integer.parseInt(call.pathParam("id")));
        if (info == null) throw Call.fail("No fuel payment");
        JsonObject transaction = null;
        for (JsonObject t : state.transactions.values()) {
            if (t.get("invoice_id").getAsString().equals(info.get("invoiceId").getAsString())) transaction = t;
        }
        if (transaction != null && "3".equals(transaction.get("status_pay").getAsString())) {
            info.addProperty("sumShipment", info.get("sumAmount").getAsLong());
            info.addProperty("litreShipment", info.get("litreAmount").getAsDouble());
            info.addProperty("state", "CONFIRMED");
        }
        return info;
    }

    /** The money-transfer server's error envelope: its detailCode tells the app what failed. */
    private static Call.Reply transferError(int detailCode, String message) {
        return new Call.Reply(200, Call.GSON.toJson(Call.obj("status", "FAIL", "message", message, "detailCode", detailCode)));
    }

    /** A transfer waiting under its control code, if the system, amount and currency match. */
    private JsonObject waitingTransfer(JsonObject sent) {
        JsonObject transfer = state.transfers.get(sent.has("transferCode") ? sent.get("transferCode").getAsString() : "");
        if (transfer == null) return null;
        boolean matches = sent.has("paymentSystemId") && transfer.get("paymentSystemId").getAsInt() == sent.get("paymentSystemId").getAsInt()
                && sent.has("originalAmount") && transfer.get("originalAmount").getAsDouble() == sent.get("originalAmount").getAsDouble()
                && sent.has("currency") && transfer.get("currency").getAsString().equals(sent.get("currency").getAsString());
        return matches ? transfer : null;
    }

    private Object findTransfer(Call call) {
        JsonObject transfer = waitingTransfer(call.json());
        if (transfer == null) return transferError(304, "No such transfer");
        if (transfer.has("received")) return transferError(201, "The transfer was received already");
        return transfer;
    }

    /** Credits the transfer's amount (som) to the recipient's e-wallet, once. */
    private Object receiveTransfer(Call call) {
        JsonObject sent = call.json();
        JsonObject transfer = waitingTransfer(sent);
        if (transfer == null) return transferError(304, "No such transfer");
        if (transfer.has("received")) return transferError(201, "The transfer was received already");
        WalletState.Purse purse = walletState.purse(sent.has("msisdn") ? sent.get("msisdn").getAsString() : call.subscriber().msisdn);
        long amount = Math.round(transfer.get("amount").getAsDouble() * 100);
        if (purse.balance + amount > purse.maxBalance) return transferError(325, "The wallet's limit would be passed");
        purse.balance += amount;
        transfer.addProperty("received", true);
        transfer.addProperty("state", "MONEY_RECEIVED");
        purse.operation("Money transfer " + transfer.get("transferCode").getAsString(), 0, amount, "3");
        return Call.obj("id", transfer.get("transferId").getAsLong(), "state", "MONEY_RECEIVED");
    }
}
