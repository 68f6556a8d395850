// Stands in for the operator's credit company: the subscribers' credit clients, their credits, the
// credit account, fuel top-cards, applications and the server-driven application process, kept in
// memory and changed by the calls that CreditsRoutes answers.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Amounts are in som. A credit owes its issued amount, fee and interest, plus a penalty while
 * overdue, less what was paid; it closes when nothing is owed.
 */
public final class CreditsState {

    /** A credit product the client may choose: its amount range and term. */
    public static final class Plan {
        public final long id;
        public final String name;
        public final int termDays;
        public final double min, max, feePercent, interestPercent;

        Plan(long id, String name, int termDays, double min, double max, double feePercent, double interestPercent) {
            this.id = id;
            this.name = name;
            this.termDays = termDays;
            this.min = min;
            this.max = max;
            this.feePercent = feePercent;
            this.interestPercent = interestPercent;
        }

        double fee(double amount) {
            return Math.round(amount * feePercent) / 100.0;
        }

        double interest(double amount) {
            return Math.round(amount * interestPercent) / 100.0;
        }
    }

    public static final class Credit {
        public final long id;
        public final String productType;
        public String status;
        public final double amount, fee, interest;
        public double penalty, paid;
        public int penaltyDay;
        public long repaymentDate;
        public final long applicationId;

        Credit(long id, String productType, String status, double amount, double fee, double interest, long repaymentDate, long applicationId) {
            this.id = id;
            this.productType = productType;
            this.status = status;
            this.amount = amount;
            this.fee = fee;
            this.interest = interest;
            this.repaymentDate = repaymentDate;
            this.applicationId = applicationId;
        }

        public double owed() {
            return Math.round((amount + fee + interest + penalty - paid) * 100) / 100.0;
        }

        public boolean isOpen() {
            return !status.equals("CLOSED") && !status.equals("NEW");
        }
    }

    public static final class Application {
        public final long id, workflowId;
        public final String productType;
        public final Plan plan;
        public final double amount;
        public String status = "APPROVED";
        public long issuanceId;

        public Application(long id, long workflowId, String productType, Plan plan, double amount) {
            this.id = id;
            this.workflowId = workflowId;
            this.productType = productType;
            this.plan = plan;
            this.amount = amount;
        }
    }

    /** A fuel top-card: a credit line given through an application of type FUEL_CARD. */
    public static final class TopCard {
        public final long applicationId;
        public String status = "IN_CHECK";
        public final double limit;
        public double available;

        public TopCard(long applicationId, double limit) {
            this.applicationId = applicationId;
            this.limit = limit;
            this.available = limit;
        }
    }

    /** A running application process: its type, the step it waits on and what was answered. */
    public static final class Process {
        public final String id, type;
        public String status = "RUNNING";
        public String step;
        public Long passportId;
        public Double amount;
        public int statePolls;
        public String otp;
        public final Map<String, Object> answers = new LinkedHashMap<>();

        Process(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    public static final class Client {
        public boolean whiteList = true;
        public Long clientId;
        public String taxNumber = "";
        public boolean identified;
        public boolean socFundConsent;
        public String socFundCode;
        public double balance;
        public final String accountNumber;
        public final List<Credit> credits = new ArrayList<>();
        public final List<Map<String, Object>> history = new ArrayList<>();
        public final Map<Long, Application> applications = new LinkedHashMap<>();
        public final List<TopCard> topCards = new ArrayList<>();
        public Process process;

        Client(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public Credit credit(long id) {
            for (Credit credit : credits) if (credit.id == id) return credit;
            throw Call.fail("ISSUANCE_NOT_FOUND");
        }

        /**
         * A payment to the credit (som) from elsewhere than the credit account, which the account's balance
         * makes up (the app asks only for the debt less that balance): it closes when nothing is owed.
         */
        public void repay(long id, double sum) {
            Credit credit = credit(id);
            if (!credit.isOpen()) throw Call.fail("ISSUANCE_IS_CLOSED");
            credit.paid += sum;
            double drawn = Math.max(0, Math.min(balance, credit.owed()));
            balance -= drawn;
            credit.paid += drawn;
            if (credit.owed() <= 0) credit.status = "CLOSED";
        }

        /** A paid prolongation of the type (CreditsRoutes' plans) moves the repayment date. */
        public void prolong(long id, String type) {
            Credit credit = credit(id);
            if (!credit.isOpen()) throw Call.fail("ISSUANCE_IS_CLOSED");
            credit.repaymentDate += Integer.parseInt(CreditsRoutes.prolongation(type)[1]) * DAY;
            credit.penalty = 0;
            credit.penaltyDay = 0;
            credit.status = "RENEWED";
        }

        public Application application(long id) {
            Application application = applications.get(id);
            if (application == null) throw Call.fail("APPLICATION_NOT_FOUND");
            return application;
        }
    }

    public static final long DAY = 24L * 60 * 60 * 1000;
    /** The service that tops the credit account up, and the one that repays a credit. */
    public static final long TOP_UP_SERVICE_ID = 7001, REPAYMENT_SERVICE_ID = 7002, PROLONG_SERVICE_ID = 7003;

    public final List<Plan> plans = new ArrayList<>(List.of(
            new Plan(11, "14 days", 14, 500, 5_000, 5, 7),
            new Plan(12, "30 days", 30, 1_000, 15_000, 5, 14)));
    /** The largest amount scoring gives a client who asked with scoring. */
    public double scoringLimit = 10_000;
    /** Top-card limit for a new fuel card. */
    public double topCardLimit = 3_000;
    /** A new fuel card's plan: its term, and its fee and interest in percent of the card's limit. */
    public final Plan fuelCardPlan = new Plan(21, "Fuel card", 30, 0, topCardLimit, 2, 4);
    public final Map<String, Client> clients = new HashMap<>();
    long nextId = 1000;

    public Client client(String msisdn) {
        return clients.computeIfAbsent(msisdn, m -> {
            Client client = new Client("CA" + m);
            if (m.equals(OperatorState.TRY_MSISDN)) {
                client.clientId = nextId++;
                client.taxNumber = "21234567890123";
                client.identified = true;
                client.balance = 250;
                Credit credit = new Credit(nextId++, "PDL", "ACTIVE", 2_000, 100, 140, System.currentTimeMillis() + 10 * DAY, nextId++);
                client.credits.add(credit);
                Credit closed = new Credit(nextId++, "PDL", "CLOSED", 1_000, 50, 70, System.currentTimeMillis() - 20 * DAY, nextId++);
                closed.paid = closed.owed();
                client.credits.add(closed);
                client.history.add(Call.obj("id", nextId++, "name", "Credit account top-up", "desc", "E-wallet",
                        "date", System.currentTimeMillis() - DAY, "sum", 250.0));
            }
            return client;
        });
    }

    /** A top-up (som) of the credit account of that number. */
    public void topUp(String accountNumber, double sum) {
        // An account number is CA and the client's phone number.
        if (!accountNumber.matches("CA\\d{12}")) throw Call.fail("ACCOUNT_NOT_FOUND");
        Client client = client(accountNumber.substring(2));
        client.balance += sum;
        client.history.add(0, Call.obj("id", nextId++, "name", "Credit account top-up", "desc", "E-wallet",
                "date", System.currentTimeMillis(), "sum", sum));
    }

    public Plan plan(long id) {
        for (Plan plan : plans) if (plan.id == id) return plan;
        throw Call.fail("PASSPORT_NOT_FOUND");
    }

    /** The credit an approved application would give: NEW until the client signs it. */
    public Credit prepare(Client client, Application application) {
        Credit credit = new Credit(nextId++, application.productType, "NEW", application.amount,
                application.plan.fee(application.amount), application.plan.interest(application.amount),
                System.currentTimeMillis() + application.plan.termDays * DAY, application.id);
        client.credits.add(credit);
        application.issuanceId = credit.id;
        return credit;
    }

    /** Issues a signed credit: the money goes to the credit account. */
    public void activate(Client client, Credit credit) {
        if (!credit.status.equals("NEW")) throw Call.fail("ISSUANCE_ALREADY_SIGNED");
        credit.status = "ACTIVE";
        client.balance += credit.amount;
        client.history.add(0, Call.obj("id", nextId++, "name", "Credit issued", "desc", "Credit " + credit.id,
                "date", System.currentTimeMillis(), "sum", credit.amount));
    }

    private static final Map<StubServer, CreditsState> STATES = new WeakHashMap<>();

    public static synchronized CreditsState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new CreditsState());
    }
}
