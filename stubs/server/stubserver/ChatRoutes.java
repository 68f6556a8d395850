// Stands in for the "become a subscriber" chat server (the app's ChatApi, v1/chat/...) and its
// number and price plan services (billing/...): a scripted application that asks for a number, a
// price plan, the personal data form and a signature, answered from ChatState.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers are the operator's envelope {"status", "message", "result"}. An application is found by
 * the device's token (the identificator); each step of the script sends a system message and the
 * answers it waits for (buttons, or a form or a web page that opens by itself: the delivery address
 * page hands its answer back to the app); an answer that the step does not
 * wait for, or that lacks what the step asks, is refused.
 */
final class ChatRoutes {

    private static final String[] STEPS = {"CHOOSE_NUMBER", "SELECT_PRICE_PLAN", "PERSONAL_DATA", "DELIVERY_ADDRESS", "FILL_SIGNATURE"};

    private final ChatState state;

    private ChatRoutes(ChatState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        ChatRoutes r = new ChatRoutes(ChatState.of(server));
        server.route("GET", "v1/chat/getApplicationIdForIdentificator/{identificator}", r::applicationOf);
        server.route("POST", "v1/chat/initApplication", r::init);
        server.route("GET", "v1/chat/getAllQuestion", call -> r.answer(r.application(call.field("application_id"), call.field("application_key")), call.field("message_id")));
        server.route("POST", "v1/chat/answerToQuestion", r::answerToQuestion);
        server.route("POST", "v1/chat/uploadAttachment", r::upload);
        server.route("GET", "v1/chat/getOptionsForFormItem/{form_item_id}/{parent_selected_option_id}", r::options);
        // A field without a parent choice asks with an empty last segment.
        server.route("GET", "v1/chat/getOptionsForFormItem/{form_item_id}", r::options);
        server.route("POST", "v1/chat/cancelApplication", r::cancel);
        server.route("GET", "chat/delivery", call -> WalletRoutes.page("<p>Where shall we bring the SIM card?</p>"
                + "<input id='address'/><button onclick='MoyOAndroid.setStringResultAndClose(document.getElementById(\"address\").value)'>Done</button>"));
        server.route("GET", "billing/msisdn/availables", r::numbers);
        server.route("GET", "billing/price-plan/selection", call -> r.state.pricePlans);
        server.route("GET", "billing/price-plan/selection/params", call -> List.of(
                Call.obj("paramType", 1L, "paramName", "Internet", "paramOrderPosition", 1)));
        // The app's own price plan configurator posts here too, with pricePlanId in the query:
        // that one stays with ServicesRoutes.
        server.route("POST", "{base}/billing/price-plan/selection/select", call -> call.field("pricePlanId") != null
                ? ServicesRoutes.selectConfiguredPlan(call, ServicesState.of(server)) : r.selectPricePlan(call));
        // The chat's tunable plans are configured before a number is bought; other plans are the subscriber's.
        server.route("GET", "{base}/billing/price-plan/selection/tunablepp", call -> {
            Map<String, Object> plan = r.tunable(call.require("pricePlanId"));
            if (plan == null) return ServicesRoutes.configurablePlan(call, ServicesState.of(server));
            if (!"JOY".equals(call.field("type"))) throw Call.fail("Not configurable");
            return ServicesRoutes.configurablePlan((Long) plan.get("ppId"), (String) plan.get("ppName"), call.field("selectedId"));
        });
    }

    private Object applicationOf(Call call) {
        ChatState.Application application = state.byToken(call.pathParam("identificator"));
        if (application == null) return Call.obj();
        return Call.obj("application_id", application.id, "application_key", application.key, "application_status", application.status);
    }

    private Object init(Call call) {
        JsonObject params = call.json();
        String token = params.has("identificator") ? params.get("identificator").getAsString() : "";
        if (token.isEmpty()) throw Call.fail("No identificator");
        ChatState.Application application = state.byToken(token);
        if (application == null) {
            application = new ChatState.Application();
            application.id = String.valueOf(state.nextId++);
            application.key = "key-" + application.id;
            application.token = token;
            application.esim = params.has("isEsimSupported") && params.get("isEsimSupported").getAsBoolean();
            state.applications.put(application.id, application);
            say(application, "SYSTEM", "Hello! Let us make you a subscriber. First pick your new number.");
        }
        return answer(application, null);
    }

    private ChatState.Application application(String id, String key) {
        ChatState.Application application = id == null ? null : state.applications.get(id);
        if (application == null || !application.key.equals(key)) throw Call.fail("No application");
        return application;
    }

    private void say(ChatState.Application application, String from, String text) {
        application.messages.add(Call.obj("id", String.valueOf(state.nextId++), "content", text,
                "contentType", "TEXT", "messageType", from));
    }

    /** The messages after messageId, and what the current step waits for. */
    private Object answer(ChatState.Application application, String messageId) {
        List<Map<String, Object>> messages = new ArrayList<>();
        long after = messageId == null || messageId.isEmpty() ? -1 : Long.parseLong(messageId);
        for (Map<String, Object> message : application.messages) {
            if (Long.parseLong((String) message.get("id")) > after) messages.add(message);
        }
        return Call.obj("application_id", application.id, "application_key", application.key,
                "application_status", application.status, "messages", messages, "responses", responses(application));
    }

    private static Map<String, Object> button(String id, String text, String style) {
        return Call.obj("responseType", "BUTTON", "responseItem", Call.obj("buttonId", id, "text", text, "style", style));
    }

    private List<Map<String, Object>> responses(ChatState.Application application) {
        List<Map<String, Object>> responses = new ArrayList<>();
        if (!"RUNNING".equals(application.status)) return responses;
        switch (STEPS[application.step]) {
            case "CHOOSE_NUMBER":
                responses.add(button("CHOOSE_NUMBER", "Choose a number", "ACCENT"));
                responses.add(button("CANCEL_CHAT", "Cancel", "SECONDARY"));
                break;
            case "SELECT_PRICE_PLAN":
                responses.add(button("SELECT_PRICE_PLAN", "Choose a price plan", "ACCENT"));
                break;
            case "PERSONAL_DATA":
                responses.add(Call.obj("responseType", "INPUT_FORM", "responseItem", Call.obj(
                        "formId", "PERSONAL_DATA", "title", "Personal data", "formItems", List.of(
                                Call.obj("formItemType", "INPUT_FIELD", "formItem", Call.obj("fieldId", "NAME", "label", "Full name",
                                        "validations", List.of(Call.obj("type", "REQUIRED", "value", "true")))),
                                Call.obj("formItemType", "DROP_DOWN_FORM_ITEM", "formItem", Call.obj("fieldId", "REGION", "label", "Region",
                                        "chooseType", "SINGLE", "validations", List.of(Call.obj("type", "REQUIRED", "value", "true")))),
                                Call.obj("formItemType", "DROP_DOWN_FORM_ITEM", "formItem", Call.obj("fieldId", "CITY", "label", "City",
                                        "chooseType", "SINGLE", "parentFieldId", "REGION")),
                                Call.obj("formItemType", "DATE_PICKER_FORM_ITEM", "formItem", Call.obj("fieldId", "BIRTH_DATE", "label", "Date of birth"))))));
                break;
            case "DELIVERY_ADDRESS":
                // A web page that the chat opens by itself and that hands the address back.
                responses.add(Call.obj("responseType", "WEB_VIEW", "responseItem", Call.obj(
                        "id", "DELIVERY_ADDRESS", "url", "https://127.0.0.1/chat/delivery?application_id=" + application.id)));
                break;
            default:
                responses.add(button("FILL_SIGNATURE", "Sign the application", "ACCENT"));
        }
        return responses;
    }

    /** The contents of the given type among the answer's additional contents. */
    private static List<JsonElement> contents(JsonObject answer, String type) {
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = answer.has("additionalContents") && answer.get("additionalContents").isJsonArray()
                ? answer.getAsJsonArray("additionalContents") : new JsonArray();
        for (JsonElement content : all) {
            JsonObject item = content.getAsJsonObject();
            if (type.equals(item.get("additionalContentType").getAsString())) found.add(item.get("content"));
        }
        return found;
    }

    private static String field(JsonElement form, String id) {
        for (JsonElement value : form.getAsJsonObject().getAsJsonArray("fields")) {
            JsonObject field = value.getAsJsonObject();
            if (id.equals(field.get("id").getAsString())) {
                JsonArray entered = field.getAsJsonArray("enteredValue");
                return entered == null || entered.size() == 0 ? "" : entered.get(0).getAsString();
            }
        }
        return "";
    }

    private Object answerToQuestion(Call call) {
        JsonObject params = call.json();
        ChatState.Application application = application(
                params.has("application_id") ? params.get("application_id").getAsString() : null,
                params.has("application_key") ? params.get("application_key").getAsString() : null);
        if (!"RUNNING".equals(application.status)) throw Call.fail("The application is finished");
        JsonObject answer = params.getAsJsonObject("answer");
        String id = answer.get("responseItemId").getAsString();
        String messageId = params.has("message_id") ? params.get("message_id").getAsString() : null;
        String step = STEPS[application.step];
        if (!step.equals(id)) throw Call.fail("The chat does not wait for " + id);
        String said;
        String next;
        switch (step) {
            case "CHOOSE_NUMBER": {
                List<JsonElement> numbers = contents(answer, "SELECTED_NUMBER");
                if (numbers.isEmpty()) throw Call.fail("No number chosen");
                String number = numbers.get(0).getAsJsonObject().get("number").getAsString();
                if (!state.numbers.removeIf(n -> n.get("msisdn").equals(number))) throw Call.fail("The number is taken");
                said = number;
                next = "Now choose a price plan.";
                break;
            }
            case "SELECT_PRICE_PLAN": {
                List<JsonElement> plans = contents(answer, "SELECTED_PRICE_PLAN");
                if (plans.isEmpty()) throw Call.fail("No price plan chosen");
                JsonObject plan = plans.get(0).getAsJsonObject();
                said = plan.has("name") ? plan.get("name").getAsString() : String.valueOf(plan.get("pricePlanId"));
                next = "Tell us about yourself.";
                break;
            }
            case "PERSONAL_DATA": {
                List<JsonElement> forms = contents(answer, "INPUT_FORM_DATA");
                if (forms.isEmpty() || field(forms.get(0), "NAME").isBlank() || field(forms.get(0), "REGION").isBlank()) {
                    throw Call.fail("Fill in the form");
                }
                said = field(forms.get(0), "NAME");
                next = "Where shall we bring the SIM card?";
                break;
            }
            case "DELIVERY_ADDRESS": {
                List<JsonElement> pages = contents(answer, "WEB_VIEW_RESULT");
                if (pages.isEmpty() || pages.get(0).getAsString().isBlank()) throw Call.fail("No delivery address");
                said = pages.get(0).getAsString();
                next = "Please sign the application.";
                break;
            }
            default: {
                List<JsonElement> photos = contents(answer, "USER_SIGNATURE_PHOTO");
                List<JsonElement> forms = contents(answer, "INPUT_FORM_DATA");
                if (photos.isEmpty() || !state.attachments.containsKey(photos.get(0).getAsString())
                        || forms.isEmpty() || !"true".equals(field(forms.get(0), "USER_SIGNATURE_CONFIRMATION"))) {
                    throw Call.fail("Sign the application");
                }
                said = "Signed";
                next = "Thank you! Your application is accepted: we will call you when the SIM card is ready.";
            }
        }
        application.answers.put(step, answer);
        say(application, "USER", said);
        say(application, "SYSTEM", next);
        application.step++;
        if (application.step == STEPS.length) application.status = "COMPLETED";
        return answer(application, messageId);
    }

    /** The multipart body carries applicationId, applicationKey and the file; answers the attachment's id. */
    private Object upload(Call call) {
        String body = call.body;
        ChatState.Application found = null;
        for (ChatState.Application application : state.applications.values()) {
            if (body.contains("\r\n\r\n" + application.key + "\r\n")) found = application;
        }
        if (found == null || !body.contains("name=\"file\"")) throw Call.fail("No application");
        // This stub keeps only the length of the multipart body under the new id, not the uploaded
        // file, so a later signature answer is checked only for that id being present.
        String id = "attachment-" + state.nextId++;
        state.attachments.put(id, body.length());
        return id;
    }

    private Object options(Call call) {
        String parent = call.pathParam("parent_selected_option_id");
        switch (call.pathParam("form_item_id")) {
            case "REGION":
                return List.of(Call.obj("id", "CHUI", "label", "Chui"), Call.obj("id", "OSH", "label", "Osh"));
            case "CITY":
                return "OSH".equals(parent) ? List.of(Call.obj("id", "OSH_CITY", "label", "Osh"))
                        : List.of(Call.obj("id", "BISHKEK", "label", "Bishkek"), Call.obj("id", "KANT", "label", "Kant"));
            default:
                throw Call.fail("No such field");
        }
    }

    private Object cancel(Call call) {
        JsonObject params = call.json();
        ChatState.Application application = state.applications.remove(params.get("applicationId").getAsString());
        if (application == null) throw Call.fail("No application");
        return true;
    }

    private Object numbers(Call call) {
        String pattern = call.field("msisdnPattern") == null ? "" : call.field("msisdnPattern");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> number : state.numbers) {
            if (((String) number.get("msisdn")).contains(pattern)) found.add(number);
        }
        return found;
    }

    private Map<String, Object> tunable(String id) {
        for (Map<String, Object> plan : state.pricePlans) {
            if (String.valueOf(plan.get("ppId")).equals(id) && "TUNABLE".equals(plan.get("pricePlanType"))) return plan;
        }
        return null;
    }

    /** A tunable plan is taken with its configuration (additionalData), as the configurator sends it. */
    private Object selectPricePlan(Call call) {
        long id = call.json().get("pricePlanId").getAsLong();
        for (Map<String, Object> plan : state.pricePlans) {
            if (((Long) plan.get("ppId")) == id) {
                String configuration = null;
                if (tunable(String.valueOf(id)) != null) {
                    if (!call.json().has("additionalData")) throw Call.fail("The plan is not configured");
                    configuration = ServicesRoutes.chosenConfiguration(call.json().getAsJsonObject("additionalData")).toString();
                }
                long selected = state.nextId++;
                Map<String, Object> info = Call.obj("selectedId", selected, "pricePlanId", id, "name", plan.get("ppName"));
                if (configuration != null) info.put("configuration", configuration);
                state.selectedPricePlans.put(String.valueOf(selected), info);
                return info;
            }
        }
        throw Call.fail("No such price plan");
    }
}
