// Stands in for the home internet and TV operator's data: the home accounts with their tariffs,
// services and TV, the catalogues, and the applications for a new connection with the address
// directory. Kept in memory and changed by the calls of SaimaRoutes.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * At start: home account {@value #TRY_LOGIN} with password {@value #TRY_PASSWORD} (wired, tariff
 * 1, balance 700, service 21 connected, TV with services 31 and 32 of which 31 is connected), and
 * 4G account {@value #TRY_LOGIN_4G} with the same password and no TV.
 */
public final class SaimaState {

    public static final String TRY_LOGIN = "100200";
    public static final String TRY_LOGIN_4G = "100300";
    public static final String TRY_PASSWORD = "home2020";
    /** The wallet's service that refills a home account, paid to its personal account number. */
    public static final long SERVICE_ID = 62;

    private static final Map<StubServer, SaimaState> STATES = new WeakHashMap<>();

    /** The state of a server whose routes SaimaRoutes registered. */
    public static synchronized SaimaState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new SaimaState());
    }

    public static final class Account {
        public final long profileId;
        public final String login;
        public String password;
        public String account;
        public String fullName;
        public double balance;
        public String connectionType;
        public long tariffId;
        public String language = "RU";
        public long internetTotal;
        public long internetRemained;
        /** The TV login and password, null while the account has no TV. */
        public String otvLogin;
        public String otvPassword;
        /** The phone that asked for TV to be connected, null while none did. */
        public String otvRequestedBy;
        public final Set<Long> services = new LinkedHashSet<>();

        Account(long profileId, String login, String password) {
            this.profileId = profileId;
            this.login = login;
            this.password = password;
        }
    }

    public static final class Tariff {
        public final long id;
        public final String name;
        public final int cost;
        public final double switchCost;
        public final String speed;
        public final String connectionType;

        Tariff(long id, String name, int cost, double switchCost, String speed, String connectionType) {
            this.id = id;
            this.name = name;
            this.cost = cost;
            this.switchCost = switchCost;
            this.speed = speed;
            this.connectionType = connectionType;
        }
    }

    public static final class Service {
        public final long id;
        public final String name;
        public final String description;
        /** A TV service (getNurMediaServicesInfo) rather than a service of the internet tariff. */
        public final boolean tv;
        public final boolean disconnectable;

        Service(long id, String name, String description, boolean tv, boolean disconnectable) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.tv = tv;
            this.disconnectable = disconnectable;
        }
    }

    public static final class Location {
        public final long id;
        public final String name;
        public final String type;
        public final long parentId;
        public final String zone;

        Location(long id, String name, String type, long parentId, String zone) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.parentId = parentId;
            this.zone = zone;
        }
    }

    /** The stages an application passes, in order; CLOSED is the last. */
    public static final String[] STAGES = {"OPENED", "IN_PROGRESS", "INSTALLATION_KIT", "CLOSED"};

    public static final class Application {
        public final long id;
        public final String jiraNumber;
        public final String owner;
        public final Map<String, Object> data;
        /** Index in STAGES of the stage reached, and when each stage was reached. */
        public int stage;
        public final long[] reachedAt = new long[STAGES.length];

        Application(long id, String jiraNumber, String owner, Map<String, Object> data) {
            this.id = id;
            this.jiraNumber = jiraNumber;
            this.owner = owner;
            this.data = data;
            reachedAt[0] = System.currentTimeMillis();
        }

        /** Moves on to the next stage, as the operator's staff would. */
        public void advance() {
            if (stage < STAGES.length - 1) reachedAt[++stage] = System.currentTimeMillis();
        }

        public boolean isClosed() {
            return stage == STAGES.length - 1;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The home account that each operator's subscriber (by number) signed in to. */
    public final Map<String, String> signedIn = new LinkedHashMap<>();
    public final Map<Long, Tariff> tariffs = new LinkedHashMap<>();
    public final Map<Long, Service> services = new LinkedHashMap<>();
    public final List<Location> locations = new ArrayList<>();
    public final Map<String, Application> applications = new LinkedHashMap<>();
    /** The application each operator's subscriber follows, until it is closed and cleared. */
    public final Map<String, String> currentApplication = new LinkedHashMap<>();
    public final List<String[]> faq = new ArrayList<>();
    public final List<String[]> banners = new ArrayList<>();
    private long lastApplication = 0;

    SaimaState() {
        tariffs.put(1L, new Tariff(1, "Home 50", 790, 0, "50 Mbit/s", "WIRED"));
        tariffs.put(2L, new Tariff(2, "Home 100", 990, 100, "100 Mbit/s", "WIRED"));
        tariffs.put(3L, new Tariff(3, "Home 300", 1490, 100, "300 Mbit/s", "WIRED"));
        tariffs.put(4L, new Tariff(4, "4G 30 GB", 690, 50, "4G", "4G"));
        tariffs.put(5L, new Tariff(5, "4G 60 GB", 990, 50, "4G", "4G"));

        services.put(21L, new Service(21, "Static IP", "A fixed address for the home network", false, true));
        services.put(22L, new Service(22, "Antivirus", "Protection for three devices", false, true));
        services.put(23L, new Service(23, "Router rent", "A Wi-Fi router for the term of the contract", false, false));
        services.put(31L, new Service(31, "Cinema", "Films and series", true, true));
        services.put(32L, new Service(32, "Sport", "Sports channels", true, true));

        Account wired = new Account(5001, TRY_LOGIN, TRY_PASSWORD);
        wired.account = "0100200";
        wired.fullName = "Aibek Testov";
        wired.balance = 700;
        wired.connectionType = "WIRED";
        wired.tariffId = 1;
        wired.otvLogin = "tv100200";
        wired.otvPassword = "4711";
        wired.services.add(21L);
        wired.services.add(31L);
        accounts.put(wired.login, wired);

        Account mobile = new Account(5002, TRY_LOGIN_4G, TRY_PASSWORD);
        mobile.account = "0100300";
        mobile.fullName = "Aigul Testova";
        mobile.balance = 150;
        mobile.connectionType = "4G";
        mobile.tariffId = 4;
        mobile.internetTotal = 30L << 30;
        mobile.internetRemained = 12L << 30;
        accounts.put(mobile.login, mobile);

        locations.add(new Location(1, "Chui region", "REGION", 0, null));
        locations.add(new Location(2, "Osh region", "REGION", 0, null));
        locations.add(new Location(10, "Bishkek", "CITY", 1, null));
        locations.add(new Location(11, "Kant", "CITY", 1, null));
        locations.add(new Location(20, "Osh", "CITY", 2, null));
        locations.add(new Location(100, "Kievskaya", "STREET", 10, "ALREADY_CONNECTED"));
        locations.add(new Location(101, "Toktogula", "STREET", 10, "POSSIBLE_TO_CONNECT"));
        locations.add(new Location(1000, "1", "HOUSE", 100, "ALREADY_CONNECTED"));
        locations.add(new Location(1001, "15", "HOUSE", 100, "ALREADY_CONNECTED"));
        locations.add(new Location(1010, "7", "HOUSE", 101, "POSSIBLE_TO_CONNECT"));

        faq.add(new String[]{"How do I pay for home internet?", "Refill the personal account from the app's wallet."});
        faq.add(new String[]{"How do I change my tariff?", "Open Tariffs, choose one and confirm the switch."});
        faq.add(new String[]{"Where do I find my TV password?", "It is shown on the TV card of the account screen."});

        banners.add(new String[]{"https://127.0.0.1/banners/home-1.png", "https://127.0.0.1/promo/home"});
        banners.add(new String[]{"https://127.0.0.1/banners/home-2.png", null});
    }

    /** The account of a personal account number, or a failure. */
    public Account accountByNumber(String number) {
        for (Account account : accounts.values()) if (account.account.equals(number)) return account;
        throw Call.fail("Account not found");
    }

    public Account account(String login) {
        return accounts.get(login);
    }

    public Application newApplication(String owner, Map<String, Object> data) {
        long id = ++lastApplication;
        Application application = new Application(id, "SAIMA-" + (4100 + id), owner, data);
        applications.put(application.jiraNumber, application);
        currentApplication.put(owner, application.jiraNumber);
        return application;
    }

    /** The application that the operator's subscriber follows, or null. */
    public Application applicationOf(String owner) {
        String jiraNumber = currentApplication.get(owner);
        return jiraNumber == null ? null : applications.get(jiraNumber);
    }
}
