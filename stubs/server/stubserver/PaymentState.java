// Stands in for the e-wallet server's payment data: the invoices the app asks for before it pays
// a service, the transactions made from them, the SMS codes that confirm a payment and the money
// each service account received. Kept in memory and changed by PaymentRoutes; the users' money is
// in WalletState's purses.
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;

public final class PaymentState {

    private static final Map<StubServer, PaymentState> STATES = new WeakHashMap<>();

    /** The payment state of a server whose routes PaymentRoutes registered. */
    public static synchronized PaymentState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new PaymentState());
    }

    /** Invoices by invoice_id: service_id, user_field, main_field, amount (tiyin), payer, payee. */
    public final Map<String, JsonObject> invoices = new LinkedHashMap<>();

    /** Transactions by trans_id, in the names of the app's TransactionInfo. */
    public final Map<String, JsonObject> transactions = new LinkedHashMap<>();

    /** The SMS code that confirms a transaction, by trans_id, until it is given. */
    public final Map<String, String> smsCodes = new HashMap<>();

    /** Money (tiyin) paid into each service account, by "service_id:requisite". */
    public final Map<String, Long> serviceAccounts = new HashMap<>();

    /** Fuel payments by their id, in the names of the app's PetroleumTransactionInfo. */
    public final Map<Integer, JsonObject> fuelPayments = new HashMap<>();

    /**
     * International transfer systems (v1/payment-system/list), as the app's MoneyTransferService: a system
     * with availabilityGroupId -1 is open to all while isAvailable; another is shown when the subscriber's
     * hasMoneyTransferServiceAccessGroup names its group.
     */
    public final java.util.List<Map<String, Object>> transferSystems = new java.util.ArrayList<>(java.util.List.of(
            Call.obj("id", 1, "name", "Transfer system", "image", "", "allowedCurrencies", "USD;RUB;KGS;",
                    "availabilityGroupId", -1, "isAvailable", true)));

    /**
     * Transfers sent to users here, by control code, as the app's MoneyTransfersInfo (with the
     * paymentSystemId, originalAmount and currency the user must name, and amount in som).
     */
    public final Map<String, JsonObject> transfers = new HashMap<>();

    long nextId = 1;
}
