// State of the stand-in virtual-card processing (CardsRoutes): each subscriber's cards with their
// full numbers, PINs and options, the Elcart application, the Visa document code, and the server's
// own RSA key pair, with which the app encrypts PINs and card data.
package stubserver;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardsState {

    private static final Map<StubServer, CardsState> STATES = new WeakHashMap<>();

    public static synchronized CardsState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new CardsState());
    }

    /** One card of a subscriber. */
    public static final class Card {
        public String uuid;
        public String type;
        public String state = "OPEN";
        public String pan;
        public String cvv;
        public String expiry;
        public String owner = "CARD HOLDER";
        public double balance;
        public String pin;
        public boolean internet = true;
        /** Until when (epoch millis) a block by the owner lasts; the app is sent the seconds left. */
        public long blockExpiry;
        public final List<Map<String, Object>> tokens = new ArrayList<>();
        /** The card's operations, newest first, in the names of the app's Transaction. */
        public final List<Map<String, Object>> transactions = new ArrayList<>();

        /**
         * Records an operation of the given amount in tiyin (negative: money off the card) of a TransactionType;
         * the app's card history reads the amount in tiyin, and DEBIT as money onto the card.
         */
        public void record(String name, String type, long tiyin) {
            transactions.add(0, Call.obj("transactionName", name, "transactionId", (long) transactions.size() + 1,
                    "transactionTotalAmount", (double) Math.abs(tiyin), "transactionDirection", tiyin < 0 ? "CREDIT" : "DEBIT",
                    "transactionState", "SUCCESS", "transactionType", type,
                    "transactionDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))));
        }
    }

    /** The wallet's services that top a card up from the e-wallet and withdraw from it to the e-wallet. */
    public static final long TOP_UP_SERVICE_ID = 7101, WITHDRAWAL_SERVICE_ID = 7102;

    /** Cards by uuid, in order of issue. */
    public final Map<String, Card> cards = new LinkedHashMap<>();

    /** The owner (phone number) of each card uuid. */
    public final Map<String, String> owners = new HashMap<>();

    /** The pin-setting tokens that checkCardData gave out, by card uuid. */
    public final Map<String, String> pinTokens = new HashMap<>();

    /** The Visa documents' SMS code last sent to each subscriber, and whether it was confirmed. */
    public final Map<String, String> documentCodes = new HashMap<>();
    public final Map<String, Boolean> documentsConfirmed = new HashMap<>();

    /** Offices where an Elcart card is picked up: id, address, location {latitude, longitude}. */
    public final List<Map<String, Object>> offices = new ArrayList<>();

    public boolean visaAvailable = true;

    /** Subscriptions paid from the wallet, by the subscriber's phone, as the app's Subscription reads them. */
    public final Map<String, List<Map<String, Object>>> subscriptions = new HashMap<>();

    /** A change waiting for its SMS code, by subscription id: the payment source and the code. */
    public final Map<String, String[]> pendingSubscriptions = new HashMap<>();

    public final KeyPair keys;

    private int nextCard = 1;

    private CardsState() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        offices.add(Call.obj("id", 1L, "address", "Chui avenue 1", "location", Call.obj("latitude", 42.8746, "longitude", 74.5698)));
    }

    /** Adds a card for the owner; a Visa card opens at once, an Elcart one waits to be made. */
    public Card issue(String owner, String type) {
        Card card = new Card();
        int n = nextCard++;
        card.uuid = "card-" + n;
        card.type = type;
        card.state = "VISA".equals(type) ? "OPEN" : "NOT_READY";
        String body = ("VISA".equals(type) ? "4169" : "9417") + String.format("%011d", 100000L + n);
        card.pan = body + luhnDigit(body);
        card.cvv = String.format("%03d", 100 + n);
        card.expiry = "2030-12-31";
        cards.put(card.uuid, card);
        owners.put(card.uuid, owner);
        return card;
    }

    /** The check digit that makes a card number pass the Luhn test, as real card numbers do. */
    private static int luhnDigit(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int digit = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return (10 - sum % 10) % 10;
    }
}
