// Stands in for the operator's servers: the identification of a subscriber (the registrar: an
// application with the subscriber's data, the photos and the video, confirmed by an SMS code) and
// the recovery of a lost SIM card's number, as the app's RegistrarApi and PhoneNumberRecoveryApi
// call them, with the address dictionary (regions, areas, cities) the identification's address form
// reads through the wallet's "trusted" commands. The state is kept in memory (RegistrarRoutes.State) and changed by the calls.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;

/**
 * An application is NEW while its data and files come in, IDENTIFYING once the SMS code confirmed
 * it, and is dropped when cancelled. A number can be recovered with the ICCID of its SIM card.
 */
public final class RegistrarRoutes {

    /** The steps of an application, in the order the app shows them. */
    public static final List<String> STEPS = List.of("USER_PERSONAL_DATA", "USER_PASSPORT_DATA",
            "PHOTO_PASSPORT_FRONT", "PHOTO_PASSPORT_BACK", "PHOTO_WITH_PASSPORT", "ADDRESS_OF_RESIDENCE",
            "VIDEO_WITH_PASSPORT", "ADDITIONAL_DATA", "SMS_CONFIRMATION");
    /** The SIM card of the trial subscriber's number. */
    public static final String TRY_ICCID = "899960900123456789";

    public static final class Application {
        public final int id;
        public final String msisdn;
        public final String ban;
        public String status = "NEW";
        public String code;
        public final Map<String, String> form = new LinkedHashMap<>();
        /** The uploaded files by type (PASS_FRONT_SIDE, SELFIE, VIDEO...), with their size. */
        public final Map<String, Integer> files = new LinkedHashMap<>();

        Application(int id, String msisdn, String ban) {
            this.id = id;
            this.msisdn = msisdn;
            this.ban = ban;
        }
    }

    public static final class Recovery {
        public final long id;
        public final Map<String, Object> data;
        public final Map<String, Integer> files = new LinkedHashMap<>();
        public boolean sent;

        Recovery(long id, Map<String, Object> data) {
            this.id = id;
            this.data = data;
        }
    }

    public static final class State {
        public final Map<Integer, Application> applications = new LinkedHashMap<>();
        public final Map<String, String> iccids = new HashMap<>();
        public final Map<Long, Recovery> recoveries = new LinkedHashMap<>();
        int nextId = 500;

        State() {
            iccids.put(TRY_ICCID, OperatorState.TRY_MSISDN);
        }

        /** The subscriber's latest application, or null. */
        public Application applicationOf(String msisdn) {
            Application found = null;
            for (Application application : applications.values()) {
                if (application.msisdn.equals(msisdn)) found = application;
            }
            return found;
        }

        Application application(String id) {
            Application application = applications.get(Integer.parseInt(id));
            if (application == null) throw Call.fail("Application not found");
            return application;
        }
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    public static synchronized State state(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    private RegistrarRoutes() {
    }

    static void register(StubServer server) {
        State state = state(server);
        server.route("GET", "v2/settings", call -> List.of(Call.obj("key", "VIDEO_MAX_DURATION", "value", 15),
                Call.obj("key", "VIDEO_MIN_DURATION", "value", 3)));
        server.route("GET", "v2/subscribers/steps", call -> STEPS);
        server.route("GET", "v2/audio/phrase", call -> "Identification " + state.application(call.require("id")).id);
        server.route("GET", "v3/subscribers/status/msisdn/{msisdn}", call -> {
            Application application = state.applicationOf(call.pathParam("msisdn"));
            // The app starts a new application on exactly this answer.
            if (application == null) throw new Call.Failure(404, "Абонент не найден", null);
            return Call.obj("id", application.id, "ban", application.ban, "status", application.status,
                    "firstName", application.form.get("firstName"), "lastName", application.form.get("lastName"));
        });
        server.route("POST", "v2/subscribers", call -> {
            Subscriber subscriber = call.subscriber();
            if (!subscriber.msisdn.equals(call.json().get("msisdn").getAsString())) throw Call.fail("Another subscriber's number");
            Application application = new Application(state.nextId++, subscriber.msisdn, subscriber.ban);
            state.applications.put(application.id, application);
            return application.id;
        });
        server.route("PUT", "v2/subscribers/{id}", call -> {
            Application application = state.application(call.pathParam("id"));
            Map<String, String> parts = parts(call.body);
            if (parts.containsKey("fileType")) {
                application.files.put(parts.get("fileType"), parts.getOrDefault("file", "").length());
            } else {
                if (parts.isEmpty()) throw Call.fail("Empty form");
                application.form.putAll(parts);
            }
            return "OK";
        });
        server.route("GET", "v2/subscribers/generateCode/{id}/ANDROID", call -> {
            Application application = state.application(call.pathParam("id"));
            application.code = String.format("%05d", new java.util.Random().nextInt(100000));
            System.out.println("stub server: identification code for application " + application.id + ": " + application.code);
            return "OK";
        });
        server.route("POST", "v2/subscribers/validateCode", call -> {
            JsonObject body = call.json();
            Application application = state.application(body.get("id").getAsString());
            boolean valid = application.code != null && application.code.equals(body.get("code").getAsString());
            if (valid) application.status = "IDENTIFYING";
            return valid;
        });
        server.route("POST", "v2/subscribers/cancelRegistration", call ->
                state.applications.remove(state.application(call.require("id")).id) != null);

        // The address dictionary (wallet commands): each region has one area (id region*10+1) with one city (area*10+1).
        WalletRoutes wallet = WalletRoutes.of(server);
        wallet.command("get.regions", call -> Call.obj("list", List.of(Call.obj("region_id", "1", "name", "Bishkek"))));
        wallet.command("get.areas", call -> {
            long region = Long.parseLong(WalletRoutes.require(call, "region_id"));
            return Call.obj("list", List.of(Call.obj("area_id", String.valueOf(region * 10 + 1), "name", "Area " + region, "region_id", String.valueOf(region))));
        });
        wallet.command("get.cities", call -> {
            long area = Long.parseLong(WalletRoutes.require(call, "area_id"));
            return Call.obj("list", List.of(Call.obj("city_id", String.valueOf(area * 10 + 1), "name", "City " + area, "area_id", String.valueOf(area))));
        });

        server.route("POST", "sim-recovery/v2/checkIccid", call -> {
            if (!state.iccids.containsKey(call.require("ICCID"))) return recoveryFailure("subscriberNotFound", "No number with this SIM card");
            return true;
        });
        server.route("POST", "sim-recovery/v2/checkMainNumber", call -> {
            if (!call.require("msisdn").equals(state.iccids.get(call.require("icc")))) {
                return recoveryFailure("subscriberNotFound", "The SIM card is not of this number");
            }
            return true;
        });
        server.route("POST", "sim-recovery/v2/checkRegistration", call -> {
            JsonObject model = com.google.gson.JsonParser.parseString(call.require("registrationModel")).getAsJsonObject();
            if (!model.has("lastName") || !model.has("firstName")) return recoveryFailure("simRecoveryNameNotMatch", "Enter the name of the number's owner");
            // The name must be the owner's of the number (its SIM card's, when the number isn't given).
            String msisdn = model.has("msisdn") ? model.get("msisdn").getAsString()
                    : model.has("iccid") ? state.iccids.get(model.get("iccid").getAsString()) : null;
            Subscriber owner = msisdn == null ? null : call.state.subscriber(msisdn);
            if (owner == null || !model.get("firstName").getAsString().trim().equalsIgnoreCase(String.valueOf(owner.firstName))
                    || !model.get("lastName").getAsString().trim().equalsIgnoreCase(String.valueOf(owner.lastName))) {
                return recoveryFailure("simRecoveryNameNotMatch", "The name is not the number's owner's");
            }
            return true;
        });
        server.route("POST", "sim-recovery/checkContactNumber", call -> {
            if (call.require("contactMsisdn").equals(call.require("msisdn"))) return recoveryFailure("contactNumberIsMain", "The contact number must be another one");
            return true;
        });
        server.route("POST", "sim-recovery/savePreload", call -> {
            Map<String, Object> data = Call.GSON.fromJson(call.require("simRecoveryModel"), Map.class);
            Recovery recovery = new Recovery(state.nextId++, data);
            state.recoveries.put(recovery.id, recovery);
            Map<String, Object> answer = new LinkedHashMap<>(data);
            answer.put("id", recovery.id);
            return answer;
        });
        server.route("POST", "sim-recovery/setOrReplaceRequestFile", call -> {
            Map<String, String> parts = parts(call.body);
            JsonObject model = com.google.gson.JsonParser.parseString(parts.get("requestFileModel")).getAsJsonObject();
            Recovery recovery = state.recoveries.get(model.get("simRecoveryId").getAsLong());
            if (recovery == null) throw Call.fail("Request not found");
            recovery.files.put(model.get("photoType").getAsString(), parts.getOrDefault("file", "").length());
            return "OK";
        });
        server.route("POST", "sim-recovery/sendToCheck", call -> {
            Recovery recovery = state.recoveries.get(Long.parseLong(call.require("requestId")));
            if (recovery == null || recovery.files.size() < 4) return recoveryFailure("filesMissing", "Add all the photos");
            recovery.sent = true;
            return true;
        });
    }

    /** A FAIL answer with the error's name as message and the text to show as notification. */
    private static Call.Reply recoveryFailure(String code, String text) {
        return new Call.Reply(200, Call.GSON.toJson(Call.obj("status", "FAIL", "message", code, "notification", text)));
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL);

    /**
     * The parts of a multipart form by name: a file part gives its content as text; a text part that
     * the app's converter wrote as a JSON string gives that string.
     */
    static Map<String, String> parts(String body) {
        Map<String, String> parts = new LinkedHashMap<>();
        Matcher matcher = PART.matcher(body);
        while (matcher.find()) {
            String value = matcher.group(2);
            boolean json = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
            parts.put(matcher.group(1), json ? Call.GSON.fromJson(value, String.class) : value);
        }
        return parts;
    }
}
