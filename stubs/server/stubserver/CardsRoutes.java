// Stands in for the virtual-card processing server (the app's CardIssuanceApi, v1/processing/...):
// issue Elcart and Visa cards, their details, state, options, PIN, funds and tokens, answered from
// CardsState.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The app's CardIssuanceRequestInterceptor posts {"cmd", "identity" (the phone), "pubKey", "data":
 * {form fields}}; the answer is {"data": result}, or {"error": {"code", "description"}}, which its converter
 * throws as WalletApiException, whose description the screens show. PINs and card data come RSA-encrypted
 * with the key of getPublicKey; the card's number and CVV go back encrypted with the public key that the app sends.
 */
final class CardsRoutes {

    private static final String PATH = "v1/processing/";
    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private interface CardHandler {
        Object handle(JsonObject data, String owner, JsonObject request) throws GeneralSecurityException;
    }

    private final CardsState state;
    private final WalletState wallet;
    private final Random random = new Random();

    private CardsRoutes(CardsState state, WalletState wallet) {
        this.state = state;
        this.wallet = wallet;
    }

    static void register(StubServer server) {
        CardsRoutes r = new CardsRoutes(CardsState.of(server), WalletState.of(server));
        r.route(server, "getCardsList", r::cardsList);
        r.route(server, "getCardInfo", r::cardInfo);
        r.route(server, "issueCard", r::issue);
        r.route(server, "setCardState", r::setState);
        r.route(server, "setCardOptions", r::setOptions);
        r.route(server, "getCardSecurity", r::security);
        r.route(server, "getPublicKey", (d, o, q) -> Call.obj("publicKey",
                Base64.getEncoder().encodeToString(r.state.keys.getPublic().getEncoded())));
        r.route(server, "checkCardData", r::checkCardData);
        r.route(server, "setCardPin", r::setPin);
        r.route(server, "FundsOperation", r::funds);
        r.route(server, "getElcartTransactions", (d, o, q) -> Call.obj("transactions", r.card(d, o).transactions));
        r.route(server, "getVisaTransactions", (d, o, q) -> Call.obj("transactions", r.card(d, o).transactions));
        r.route(server, "getCardTokenState", (d, o, q) -> Call.obj("cardTokens", r.card(d, o).tokens));
        r.route(server, "setCardTokenState", r::setTokenState);
        r.route(server, "getOpaquePaymentCard", r::opaqueCard);
        r.route(server, "visaAvailable", (d, o, q) -> Call.obj("available", r.state.visaAvailable));
        r.route(server, "getTemporaryVisaDocuments", (d, o, q) -> Call.obj("documents", List.of(
                Call.obj("text", "I agree to the terms of the card", "markedText", "terms of the card",
                        "textWithHtmlLink", "I agree to the <a href=\"https://127.0.0.1/docs/visa-terms.pdf\">terms of the card</a>"))));
        server.route("GET", "docs/visa-terms.pdf", call -> Media.pdf("Terms of the card", List.of("I agree to the terms of the card")));
        r.route(server, "getVisaDocumentOtp", r::sendDocumentCode);
        r.route(server, "validateVisaDocumentOtp", r::checkDocumentCode);
        WalletRoutes wallet = WalletRoutes.of(server);
        wallet.command("get.subscription.list", call -> r.subscriptionsOf(call));
        wallet.command("get.subscription.info", call -> r.subscription(call));
        // The command is shared with the payments' sources (PaymentRoutes), which answer every type but a subscription's.
        StubServer.Handler paymentSources = wallet.command("get.payment.methods");
        wallet.command("get.payment.methods", call -> "SUBSCRIBE".equals(WalletRoutes.param(call, "type"))
                ? r.paymentMethods(call) : paymentSources.handle(call));
        // The wallet's balances (WalletRoutes) carry the subscriber's virtual cards as "internalCards",
        // which the app keeps for its card list and the cards' history.
        StubServer.Handler balances = wallet.command("my.balance.all");
        wallet.command("my.balance.all", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) balances.handle(call);
            List<Map<String, Object>> internalCards = new ArrayList<>();
            for (CardsState.Card card : r.cardsOf(wallet.phone(call))) internalCards.add(r.detail(card));
            answer.put("internalCards", internalCards);
            return answer;
        });
        wallet.command("get.subscription.count", call -> {
            List<Map<String, Object>> subscriptions = r.state.subscriptions.getOrDefault(wallet.phone(call), List.of());
            return Call.obj("subscription_created", subscriptions.stream().filter(s -> "NEW".equals(s.get("status"))).count(),
                    "subscription_confirmed", subscriptions.stream().filter(s -> "CONFIRMED".equals(s.get("status"))).count());
        });
        wallet.command("subscription.save", r::saveSubscription);
        wallet.command("subscription.save.confirm", r::confirmSubscription);
        wallet.command("subscription.cancel", call -> {
            r.subscription(call).put("status", "REJECTED");
            return Call.obj("response", true);
        });
    }

    private List<Map<String, Object>> subscriptionsOf(Call call) {
        return state.subscriptions.computeIfAbsent(WalletRoutes.require(call, "phoneNumber"), p -> new ArrayList<>());
    }

    private Map<String, Object> subscription(Call call) {
        String id = WalletRoutes.require(call, "id");
        for (Map<String, Object> subscription : subscriptionsOf(call)) if (id.equals(subscription.get("id"))) return subscription;
        throw Call.fail("No such subscription");
    }

    /** The wallet (1) and the subscriber's open virtual cards (their uuid) can pay a subscription. */
    private Object paymentMethods(Call call) {
        subscription(call);
        List<Map<String, Object>> sources = new ArrayList<>();
        sources.add(Call.obj("paymentSourceName", "E-wallet", "paymentSourceId", "1", "paymentSourceType", "E_WALLET",
                "paymentSourceBalance", wallet.purse(WalletRoutes.require(call, "phoneNumber")).balance, "paymentSourceState", Call.obj("status", "ACTIVE")));
        for (CardsState.Card card : cardsOf(WalletRoutes.require(call, "phoneNumber"))) {
            if ("OPEN".equals(card.state)) sources.add(Call.obj("paymentSourceName", card.type, "paymentSourceId",
                    String.valueOf(2 + new ArrayList<>(state.cards.keySet()).indexOf(card.uuid)), "paymentSourceCardId", card.uuid,
                    "paymentSourceType", "CARD", "paymentSourceBalance", (long) (card.balance * 100), "paymentSourceState", Call.obj("status", "ACTIVE")));
        }
        return Call.obj("paymentSourceGroups", List.of(Call.obj("paymentSourceGroupName", "Payment sources", "paymentSourceGroupList", sources)));
    }

    /** A new payment source waits for the SMS code sent to the subscriber. */
    private Object saveSubscription(Call call) {
        Map<String, Object> subscription = subscription(call);
        if ("REJECTED".equals(subscription.get("status"))) throw Call.fail("The subscription is cancelled");
        String code = String.format("%04d", random.nextInt(10000));
        // The subscription code is only printed to this server's console for whoever runs it.
        // Nothing is sent to the subscriber, unlike the operator's server, which has to deliver
        // the code so that the subscriber can type it into the app.
        System.out.println("stub server: subscription code for " + WalletRoutes.require(call, "phoneNumber") + ": " + code);
        state.pendingSubscriptions.put((String) subscription.get("id"), new String[]{WalletRoutes.require(call, "subscribed_payment_source"), code});
        return Call.obj("otpTimeout", 60);
    }

    private Object confirmSubscription(Call call) {
        Map<String, Object> subscription = subscription(call);
        String[] pending = state.pendingSubscriptions.get(subscription.get("id"));
        if (pending == null) return Call.obj("status", "EXPIRED_OTP", "expiredTimeout", 0);
        if (!pending[1].equals(String.format("%04d", Integer.parseInt(WalletRoutes.require(call, "code"))))) return Call.obj("status", "INVALID_OTP");
        state.pendingSubscriptions.remove(subscription.get("id"));
        subscription.put("subscribed_payment_source", Integer.parseInt(pending[0]));
        subscription.put("status", "CONFIRMED");
        return Call.obj("status", "CONFIRMED_OTP", "deeplink", "https://127.0.0.1/subscriptions/" + subscription.get("id"));
    }

    private void route(StubServer server, String cmd, CardHandler handler) {
        server.route("POST", PATH + cmd, call -> {
            JsonObject request = call.json();
            JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
            String owner = request.has("identity") && !request.get("identity").isJsonNull() ? request.get("identity").getAsString() : "";
            try {
                return new Call.Reply(200, Call.GSON.toJson(Call.obj("data", handler.handle(data, owner, request))));
            } catch (Call.Failure | GeneralSecurityException failure) {
                return new Call.Reply(200, Call.GSON.toJson(Call.obj("error", Call.obj("code", 1, "description", failure.getMessage()))));
            }
        });
    }

    private static String text(JsonObject data, String name) {
        JsonElement value = data.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private CardsState.Card card(JsonObject data, String owner) {
        CardsState.Card card = state.cards.get(text(data, "cardUUID"));
        if (card == null || !owner.equals(state.owners.get(card.uuid))) throw Call.fail("No such card");
        return card;
    }

    private List<CardsState.Card> cardsOf(String owner) {
        List<CardsState.Card> cards = new ArrayList<>();
        for (CardsState.Card card : state.cards.values()) if (owner.equals(state.owners.get(card.uuid))) cards.add(card);
        return cards;
    }

    /** The card as InternalPaymentCardDetail reads it; balances in tiyin, as the app shows them; a Visa card can go to Google Pay. */
    private Map<String, Object> detail(CardsState.Card card) {
        Map<String, Object> detail = Call.obj(
                "paymentCardId", card.uuid, "paymentCardUUID", card.uuid, "paymentSystemName", card.type, "paymentCardState", card.state,
                "paymentCardVariant", "VIRTUAL", "paymentCardMaskedPan", card.pan.substring(0, 4) + " **** **** " + card.pan.substring(12),
                "paymentCardBalance", card.balance * 100, "cardAvailableBalance", card.balance * 100, "cardCurrencyCode", "KGS",
                "cardCurrencySymbol", "KGS", "cardExpirationDate", card.expiry, "cardOwner", card.owner,
                "cardBlockExpiry", Math.max(0L, (card.blockExpiry - System.currentTimeMillis()) / 1000), "cardProduct", card.type,
                "cardOptions", Call.obj("internet", card.internet),
                "cardTopupId", CardsState.TOP_UP_SERVICE_ID, "cardWithdrawalId", CardsState.WITHDRAWAL_SERVICE_ID,
                "cardPinData", Call.obj("toChange", card.pin == null, "toChangeText", card.pin == null ? "Set the card's PIN" : ""));
        detail.put("cardTokens", card.tokens);
        detail.put("isTokenisable", "VISA".equals(card.type));
        return detail;
    }

    private Object cardsList(JsonObject data, String owner, JsonObject request) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (CardsState.Card card : cardsOf(owner)) cards.add(detail(card));
        return Call.obj("cards", cards);
    }

    /** A card by uuid; without one, the owner's card of the type with its Elcart application state. */
    private Object cardInfo(JsonObject data, String owner, JsonObject request) {
        if (text(data, "cardUUID") != null) return detail(card(data, owner));
        String type = text(data, "cardType") == null ? "ELCART" : text(data, "cardType");
        CardsState.Card card = null;
        for (CardsState.Card c : cardsOf(owner)) if (c.type.equals(type)) card = c;
        if (card == null) throw Call.fail("No application");
        Map<String, Object> info = detail(card);
        boolean ready = !"NOT_READY".equals(card.state);
        info.put("walletId", owner);
        info.put("cardPickupTitle", ready ? "Your card is ready" : "Your card is being made");
        info.put("cardPickupSubtitle", ready ? "Pick it up at any office below" : "We will send an SMS when it is ready");
        info.put("opioLocations", state.offices);
        return info;
    }

    /** An Elcart card is ordered; a Visa card needs the documents confirmed and comes with its PIN. */
    private Object issue(JsonObject data, String owner, JsonObject request) throws GeneralSecurityException {
        String type = text(data, "cardType");
        if ("VISA".equals(type)) {
            if (!Boolean.TRUE.equals(state.documentsConfirmed.get(owner))) throw Call.fail("Documents are not signed");
            CardsState.Card card = state.issue(owner, type);
            if (text(data, "cardPin") != null) card.pin = decrypt(text(data, "cardPin"));
            state.documentsConfirmed.remove(owner);
            return detail(card);
        }
        for (CardsState.Card c : cardsOf(owner)) if ("ELCART".equals(c.type)) throw Call.fail("The card is already ordered");
        state.issue(owner, "ELCART");
        JsonObject elcart = new JsonObject();
        elcart.addProperty("cardType", "ELCART");
        return cardInfo(elcart, owner, request);
    }

    /** Blocking by the owner lasts a day; opening clears it. */
    private Object setState(JsonObject data, String owner, JsonObject request) {
        CardsState.Card card = card(data, owner);
        if ("CLOSED".equals(card.state)) throw Call.fail("The card is closed");
        card.state = text(data, "cardState");
        card.blockExpiry = "BLOCKED_MANUALLY".equals(card.state) ? System.currentTimeMillis() + 24L * 3600 * 1000 : 0L;
        return detail(card);
    }

    private Object setOptions(JsonObject data, String owner, JsonObject request) {
        CardsState.Card card = card(data, owner);
        JsonElement options = data.get("cardOptions");
        JsonObject sent = options.isJsonObject() ? options.getAsJsonObject() : JsonParser.parseString(options.getAsString()).getAsJsonObject();
        if (sent.has("internet")) card.internet = sent.get("internet").getAsBoolean();
        return Call.obj("cardOptions", Call.obj("internet", card.internet));
    }

    /** The fields asked for in cardSecurity ("pan", "cvv"), each encrypted with the app's key. */
    private Object security(JsonObject data, String owner, JsonObject request) throws GeneralSecurityException {
        CardsState.Card card = card(data, owner);
        JsonElement asked = data.get("cardSecurity");
        JsonObject fields = asked.isJsonObject() ? asked.getAsJsonObject() : JsonParser.parseString(asked.getAsString()).getAsJsonObject();
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(request.get("pubKey").getAsString())));
        Cipher cipher = Cipher.getInstance(RSA);
        Map<String, Object> answer = Call.obj();
        for (String name : fields.keySet()) {
            String value = name.equals("pan") ? card.pan : name.equals("cvv") ? card.cvv : null;
            if (value == null) continue;
            cipher.init(Cipher.ENCRYPT_MODE, key);
            answer.put(name, Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8))));
        }
        return Call.obj("cardSecurity", answer);
    }

    private String decrypt(String value) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.DECRYPT_MODE, state.keys.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** The number and expiry (MM/yy or the card's own form) must be the card's; then a PIN may be set. */
    private Object checkCardData(JsonObject data, String owner, JsonObject request) throws GeneralSecurityException {
        CardsState.Card card = card(data, owner);
        String pan = decrypt(text(data, "cardPan")).replace(" ", "");
        String expiry = decrypt(text(data, "cardExpirationDate"));
        String shortExpiry = card.expiry.substring(5, 7) + "/" + card.expiry.substring(2, 4);
        if (!pan.equals(card.pan) || !(expiry.equals(shortExpiry) || expiry.equals(card.expiry) || expiry.replace("/", "").equals(shortExpiry.replace("/", "")))) {
            throw Call.fail("The card's data is wrong");
        }
        String token = UUID.randomUUID().toString();
        state.pinTokens.put(card.uuid, token);
        return Call.obj("cardUUID", card.uuid, "cardSetPinToken", token);
    }

    private Object setPin(JsonObject data, String owner, JsonObject request) throws GeneralSecurityException {
        CardsState.Card card = card(data, owner);
        String token = text(data, "cardSetPinToken");
        if (token == null || !token.equals(state.pinTokens.get(card.uuid))) throw Call.fail("Confirm the card's data first");
        card.pin = decrypt(text(data, "cardPin"));
        state.pinTokens.remove(card.uuid);
        return Call.obj("message", "The PIN is set");
    }

    /** REPLENISHMENT moves the amount (in tiyin) from the owner's e-wallet to the card, WITHDRAWAL back. */
    private Object funds(JsonObject data, String owner, JsonObject request) {
        CardsState.Card card = card(data, owner);
        if (!"OPEN".equals(card.state)) throw Call.fail("The card is not open");
        long tiyin = Math.round(Double.parseDouble(text(data, "operationAmount")));
        double amount = tiyin / 100.0;
        WalletState.Purse purse = wallet.purse(owner);
        if ("WITHDRAWAL".equals(text(data, "operationType"))) {
            if (amount > card.balance) throw Call.fail("Not enough money on the card");
            amount = -amount;
            tiyin = -tiyin;
        } else if (tiyin > purse.balance) throw Call.fail("Not enough money in the e-wallet");
        card.balance += amount;
        purse.balance -= tiyin;
        card.record(tiyin < 0 ? "Withdrawal to the e-wallet" : "Top-up from the e-wallet", tiyin < 0 ? "INTERNET" : "REPLENISHMENT", tiyin);
        return Call.obj("operationSuccess", true);
    }

    private Object setTokenState(JsonObject data, String owner, JsonObject request) {
        CardsState.Card card = card(data, owner);
        String reference = text(data, "tokenReferenceID");
        if ("DELETE".equals(text(data, "tokenState"))) card.tokens.removeIf(t -> reference != null && reference.equals(t.get("tokenReferenceID")));
        return Call.obj("success", true);
    }

    private Object opaqueCard(JsonObject data, String owner, JsonObject request) {
        CardsState.Card card = card(data, owner);
        return Call.obj("cardUUID", card.uuid, "clientDeviceID", text(data, "clientDeviceID"),
                "clientWalletAccountID", text(data, "clientWalletAccountID"), "name", card.owner, "cardHolder", card.owner,
                "msisdn", owner, "panLastDigits", card.pan.substring(12), "OPC", Base64.getEncoder().encodeToString(card.uuid.getBytes(StandardCharsets.UTF_8)));
    }

    private Object sendDocumentCode(JsonObject data, String owner, JsonObject request) {
        state.documentCodes.put(owner, String.format("%06d", random.nextInt(1_000_000)));
        // The document code is also only printed to the console and never reaches the subscriber's
        // phone. The answer's otpTimeout of 60 and blockedRequestToSendOtp of false are fixed, so
        // repeated requests are never refused here.
        System.out.println("stub server: card document code for " + owner + ": " + state.documentCodes.get(owner));
        return Call.obj("otpTimeout", 60, "blockedRequestToSendOtp", false, "result", false);
    }

    private Object checkDocumentCode(JsonObject data, String owner, JsonObject request) {
        boolean right = text(data, "otp") != null && text(data, "otp").equals(state.documentCodes.get(owner));
        if (right) {
            state.documentCodes.remove(owner);
            state.documentsConfirmed.put(owner, true);
        }
        return Call.obj("otpTimeout", 60, "blockedRequestToSendOtp", false, "result", right);
    }
}
