// State of the stand-in "become a subscriber" chat (ChatRoutes): the applications by the device's
// token, each with its messages and the step of the script it stands at; the free numbers and the
// price plans it offers.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChatState {

    private static final Map<StubServer, ChatState> STATES = new WeakHashMap<>();

    public static synchronized ChatState of(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new ChatState());
    }

    /** One application: its messages ({id, content, contentType, messageType}) and what was answered. */
    public static final class Application {
        public String id;
        public String key;
        public String token;
        public String status = "RUNNING";
        public int step;
        public boolean esim;
        public final List<Map<String, Object>> messages = new ArrayList<>();
        /** The answers by the step's response id (button or form id). */
        public final Map<String, Object> answers = new LinkedHashMap<>();
    }

    public final Map<String, Application> applications = new HashMap<>();

    /** Free numbers: msisdn, group and price. */
    public final List<Map<String, Object>> numbers = new ArrayList<>();

    /** Price plans as the price plan screen reads them. */
    public final List<Map<String, Object>> pricePlans = new ArrayList<>();

    /** Uploaded attachments: id to file size. */
    public final Map<String, Integer> attachments = new HashMap<>();

    public final Map<String, Object> selectedPricePlans = new HashMap<>();

    public int nextId = 1;

    private ChatState() {
        numbers.add(Call.obj("msisdn", "996700123456", "group", "SIMPLE", "price", 0.0));
        numbers.add(Call.obj("msisdn", "996700777777", "group", "GOLD", "price", 5000.0));
        numbers.add(Call.obj("msisdn", "996700120120", "group", "SILVER", "price", 1000.0));
        pricePlans.add(Call.obj("ppId", 10L, "ppName", "Start", "pricePlanType", "SELECTABLE",
                "pricePlanParamModels", List.of(Call.obj("paramType", 1L, "paramValue", "10 GB"))));
        pricePlans.add(Call.obj("ppId", 20L, "ppName", "Max", "pricePlanType", "SELECTABLE",
                "pricePlanParamModels", List.of(Call.obj("paramType", 1L, "paramValue", "50 GB"))));
    }

    public Application byToken(String token) {
        for (Application application : applications.values()) if (application.token.equals(token)) return application;
        return null;
    }
}
