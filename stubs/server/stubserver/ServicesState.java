// Stands in for the operator's servers: the service and tariff catalogues, each subscriber's
// connected services and their debts, the workflows that connect or disconnect them, the
// balance-replenisher numbers, the configurable price plan, the private user groups' orders, the
// special plans' applications, the "where" services' names and search schedules and the postpaid
// groups. Kept in memory and changed by ServicesRoutes.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * At start: service categories 1 (Internet, services 11 and 12), 2 (Calls, service 21, the
 * replenisher service 22 and the roaming top-up requests 23) and 3 (Location, "where are you" 31 and
 * "where are the kids" 32), service 11 connected for everyone; tariffs 101 (Start), 102 (Max, with
 * the bonus programme), the configurable 103 (JOY) and the private user group's 104 (Together) in
 * tariff category 5; special plans for pupils, teachers and taxi drivers.
 */
public final class ServicesState {

    private static final Map<StubServer, ServicesState> STATES = new WeakHashMap<>();

    public static synchronized ServicesState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new ServicesState());
    }

    public static final class Service {
        public final long id;
        public final String name;
        public final long categoryId;
        /** The app's PackageType: 1 internet … 4 calls out. */
        public final long serviceType;
        public final double fee;
        public final String functionalityCode;

        Service(long id, String name, long categoryId, long serviceType, double fee, String functionalityCode) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.serviceType = serviceType;
            this.fee = fee;
            this.functionalityCode = functionalityCode;
        }
    }

    public static final class Tariff {
        public final long id;
        public final String title;
        public final double fee;
        public final String functionalityCode;
        /** Whether the plan takes part in the bonus programme. */
        public boolean withBonus;
        /** The app's functionality group: 2 for a private user group's plan. */
        public Integer functionalityGroupId;

        Tariff(long id, String title, double fee, String functionalityCode) {
            this.id = id;
            this.title = title;
            this.fee = fee;
            this.functionalityCode = functionalityCode;
        }
    }

    /** A connect or disconnect (service) or a tariff change, applied when its status is asked. */
    static final class Workflow {
        /** Who asked. */
        final String msisdn;
        /** Whose number changes: the asker's own, its sub-number or a member of its postpaid group. */
        final String target;
        final Long serviceId;
        final Long tariffId;
        final boolean connect;

        Workflow(String msisdn, String target, Long serviceId, Long tariffId, boolean connect) {
            this.msisdn = msisdn;
            this.target = target;
            this.serviceId = serviceId;
            this.tariffId = tariffId;
            this.connect = connect;
        }
    }

    public final Map<Long, String> categories = new LinkedHashMap<>();
    public final Map<Long, Service> services = new LinkedHashMap<>();
    public final Map<Long, Tariff> tariffs = new LinkedHashMap<>();
    /** Connected service ids by msisdn; a subscriber not in the map has the default set. */
    public final Map<String, Set<Long>> connected = new HashMap<>();
    public final Map<String, List<String>> replenishers = new HashMap<>();
    /** Roaming top-up requests: msisdn of the asker → "number:amount". */
    public final Map<String, List<String>> replenishRequests = new HashMap<>();
    /** The configuration a subscriber sent for a configurable plan, as the app's JSON. */
    public final Map<String, String> configuredPlans = new HashMap<>();
    final Map<String, Workflow> workflows = new HashMap<>();

    /** A "where" service relation: the parent (msisdnA) sees the child (msisdnB). */
    public static final class Relation {
        public final String type;
        public final String parent;
        public final String child;
        /** Until the child confirms the parent's request, the parent can't see it. */
        public boolean confirmed = true;
        /** The name the parent gave the child. */
        public String childName;

        public Relation(String type, String parent, String child) {
            this.type = type;
            this.parent = parent;
            this.child = child;
        }
    }

    /** The last known place of a number: latitude, longitude. */
    public final Map<String, double[]> locations = new HashMap<>();
    /** Location requests made, by the msisdn of the asker; a subscriber has five. */
    public final Map<String, Integer> locationRequests = new HashMap<>();

    public final List<Relation> relations = new ArrayList<>();
    /** SOS signals sent: "msisdn:longitude:latitude"; at most three a subscriber. */
    public final List<String> sosSignals = new ArrayList<>();
    /** Numbers of each head number's private user group, by msisdn of the head. */
    public final Map<String, List<String>> groupNumbers = new HashMap<>();

    /** A sum taken from a subscriber's balance; category is the app's spending category (0 fee, 1 services). */
    public static final class Charge {
        public final String msisdn;
        public final long time;
        public final double amount;
        public final int category;
        public final String name;

        public Charge(String msisdn, long time, double amount, int category, String name) {
            this.msisdn = msisdn;
            this.time = time;
            this.amount = amount;
            this.category = category;
            this.name = name;
        }
    }

    public final List<Charge> charges = new ArrayList<>();
    /** Full spending reports ordered: "msisdn:start:end:fileType:email". */
    public final List<String> reportOrders = new ArrayList<>();

    /** A number that a subscriber manages: its balance is seen and topped up by its manager. */
    public static final class SubNumber {
        public final String msisdn;
        public final String ban;
        public String customName;
        /** Whether the manager is told of this number's low balance. */
        public boolean balanceNotification;
        /** When the number's SIM is blocked unless it is used again (epoch milliseconds); null when none is set. */
        public Long simExpiryDate;

        public SubNumber(String msisdn, String ban, String customName) {
            this.msisdn = msisdn;
            this.ban = ban;
            this.customName = customName;
        }
    }

    /** Managed numbers by the msisdn of their manager. */
    public final Map<String, List<SubNumber>> subNumbers = new HashMap<>();
    /** Modems (mobile broadband numbers) by msisdn, with the PIN2 that adding one takes. */
    public final Map<String, String> modems = new HashMap<>();
    private long lastSubNumberBan = 5000000;

    public List<SubNumber> subNumbers(String msisdn) {
        return subNumbers.computeIfAbsent(msisdn, m -> new ArrayList<>());
    }

    public SubNumber newSubNumber(String msisdn, String name) {
        return new SubNumber(msisdn, String.valueOf(++lastSubNumberBan), name);
    }

    /** The special plans a subscriber may apply for, by the app's UserType: title and subtitle. */
    public final Map<String, String[]> specialPlans = new LinkedHashMap<>();
    /** The special plan each subscriber changed to: msisdn -> UserType. */
    public final Map<String, String> specialPlanOf = new HashMap<>();

    /** Each special plan has one option to change to, whose id is 200 + its place in the list. */
    public String specialPlanOfOption(long optionId) {
        int i = 0;
        for (String type : specialPlans.keySet()) if (200 + ++i == optionId) return type;
        return null;
    }

    /** The codes sent to accept the bonus programme's terms: msisdn -> {code, expiry time}. */
    public final Map<String, String[]> bonusCodes = new HashMap<>();
    /** The subscribers who accepted the bonus programme's terms. */
    public final Set<String> bonusTermsAccepted = new LinkedHashSet<>();

    /** A postpaid corporate group: its curator, balance and members' numbers. */
    public static final class CorpGroup {
        public final long id;
        public final String name;
        public final String curator;
        public double balance;
        public final List<String> members = new ArrayList<>();

        public CorpGroup(long id, String name, String curator, double balance) {
            this.id = id;
            this.name = name;
            this.curator = curator;
            this.balance = balance;
        }
    }

    public final List<CorpGroup> corpGroups = new ArrayList<>();

    public List<String> groupNumbers(String msisdn) {
        return groupNumbers.computeIfAbsent(msisdn, m -> new ArrayList<>());
    }

    /** A number asked into a private user group, waiting for its owner's consent: its order id and time. */
    public static final class GroupOrder {
        public final long id;
        public final String msisdn;
        public final long time;

        public GroupOrder(long id, String msisdn, long time) {
            this.id = id;
            this.msisdn = msisdn;
            this.time = time;
        }
    }

    /** The orders of each head number's group, by msisdn of the head. */
    public final Map<String, List<GroupOrder>> groupOrders = new HashMap<>();
    private long lastGroupOrder = 700;

    public List<GroupOrder> groupOrders(String msisdn) {
        return groupOrders.computeIfAbsent(msisdn, m -> new ArrayList<>());
    }

    public GroupOrder newGroupOrder(String msisdn) {
        return new GroupOrder(++lastGroupOrder, msisdn, System.currentTimeMillis());
    }

    /** Debts of connected services by msisdn: service id → sum owed. */
    public final Map<String, Map<Long, Double>> debts = new HashMap<>();

    public Map<Long, Double> debts(String msisdn) {
        return debts.computeIfAbsent(msisdn, m -> new LinkedHashMap<>());
    }

    /** The series of birth certificates that a pupil's application accepts. */
    public final List<String> birthCertificateSeries = new ArrayList<>(List.of("I-AN", "II-AN", "III-AN"));

    /** An application for a special plan: its form (the app's JSON), documents and status. */
    public static final class Application {
        public final long id;
        public final String msisdn;
        public final String type;
        public final long optionId;
        public final String form;
        /** Document type → size of the uploaded file. */
        public final Map<String, Integer> files = new LinkedHashMap<>();
        /** The app's OrderStatus: WAIT_UPLOAD until sent to check, then NEW. */
        public String status = "WAIT_UPLOAD";

        public Application(long id, String msisdn, String type, long optionId, String form) {
            this.id = id;
            this.msisdn = msisdn;
            this.type = type;
            this.optionId = optionId;
            this.form = form;
        }
    }

    public final List<Application> applications = new ArrayList<>();
    long lastApplication = 900;

    /** The names a subscriber of the "where" services gave themselves, by msisdn. */
    public final Map<String, String> pseudoNames = new HashMap<>();

    /** An automatic search of a number: the days of the week (the app's schedulerTypes) and the start time. */
    public static final class Schedule {
        public final long id;
        public final String owner;
        public final String target;
        public List<Integer> days;
        public int startTimeInSeconds;
        public boolean active;

        public Schedule(long id, String owner, String target, List<Integer> days, int startTimeInSeconds, boolean active) {
            this.id = id;
            this.owner = owner;
            this.target = target;
            this.days = days;
            this.startTimeInSeconds = startTimeInSeconds;
            this.active = active;
        }
    }

    public final List<Schedule> schedules = new ArrayList<>();
    long lastSchedule = 0;

    /** Services a postpaid group's member may not use, by the member's msisdn. */
    public final Map<String, List<Long>> restrictions = new HashMap<>();

    ServicesState() {
        categories.put(1L, "Internet");
        categories.put(2L, "Calls");
        categories.put(3L, "Location");
        add(new Service(11, "Internet 1 GB", 1, 1, 50, null));
        add(new Service(12, "Internet 5 GB", 1, 1, 200, null));
        add(new Service(21, "100 minutes", 2, 4, 100, null));
        add(new Service(22, "Balance replenishers", 2, 4, 0, "ALERT_BALANCE"));
        add(new Service(23, "Top-up requests in roaming", 2, 0, 0, "ALERT_BALANCE_IN_ROAMING"));
        add(new Service(31, "Where are you", 3, 0, 10, "GDE_TY"));
        add(new Service(32, "Where are the kids", 3, 0, 10, "GDE_DETI"));
        tariffs.put(101L, new Tariff(101, "Start", 0, null));
        tariffs.put(102L, new Tariff(102, "Max", 150, null));
        tariffs.put(103L, new Tariff(103, "JOY", 0, "JOY"));
        tariffs.get(102L).withBonus = true;
        tariffs.put(104L, new Tariff(104, "Together", 100, "PUG"));
        tariffs.get(104L).functionalityGroupId = 2;
        specialPlans.put("STUDENT", new String[] {"For pupils", "Half the fee while at school"});
        specialPlans.put("TEACHER", new String[] {"For teachers", "Half the fee for school staff"});
        specialPlans.put("TAXI_DRIVER", new String[] {"For taxi drivers", "Calls and internet for work"});
    }

    private void add(Service service) {
        services.put(service.id, service);
    }

    public Set<Long> connected(String msisdn) {
        return connected.computeIfAbsent(msisdn, m -> new LinkedHashSet<>(List.of(11L)));
    }

    public List<String> replenishers(String msisdn) {
        return replenishers.computeIfAbsent(msisdn, m -> new ArrayList<>());
    }
}
