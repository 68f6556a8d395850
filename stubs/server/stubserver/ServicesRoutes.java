// Stands in for the operator's servers: the service catalogue, connecting and disconnecting a
// service, the packages by type, the tariffs and the tariff change, the balance-replenisher
// numbers, the roaming top-up request and the configurable price plan, as the app's ServiceApi,
// AuthApi and ConfigurablePricePlanApi call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A connect, disconnect or tariff change answers the workflow's id in the message; the change is
 * made when the app asks checkWorkflowStatus, whose message is the app's WorkflowStatus as JSON.
 */
final class ServicesRoutes {

    private interface ServicesHandler {
        Object handle(Call call, ServicesState services);
    }

    private ServicesRoutes() {
    }

    static void register(StubServer server) {
        ServicesState services = ServicesState.of(server);
        route(server, services, "POST", "getServiceCategories", ServicesRoutes::categories);
        route(server, services, "POST", "getAvailableServices", (call, s) -> list(call, s, null, null, false));
        route(server, services, "POST", "getActiveServices", (call, s) -> list(call, s, null, null, true));
        route(server, services, "POST", "getAvailableServicesByCategory",
                (call, s) -> list(call, s, Long.valueOf(call.require("categoryId")), null, false));
        route(server, services, "POST", "getActiveServicesByType",
                (call, s) -> list(call, s, null, Long.valueOf(call.require("serviceType")), true));
        route(server, services, "POST", "getAvailableServicesByType",
                (call, s) -> list(call, s, null, Long.valueOf(call.require("serviceType")), false));
        route(server, services, "POST", "getServiceDetail", ServicesRoutes::detail);
        route(server, services, "POST", "connectService", (call, s) -> serviceWorkflow(call, s, true));
        route(server, services, "POST", "disconnectService", (call, s) -> serviceWorkflow(call, s, false));
        route(server, services, "POST", "changePricePlan", ServicesRoutes::changeTariff);
        route(server, services, "POST", "checkWorkflowStatus", ServicesRoutes::workflowStatus);
        route(server, services, "POST", "getPricePlanCategories", ServicesRoutes::tariffCategories);
        route(server, services, "POST", "getPricePlanList", ServicesRoutes::tariffs);
        route(server, services, "POST", "getPricePlanInfo",
                (call, s) -> tariff(call.subscriber(), tariffOf(s, Long.valueOf(call.require("ppId")))));
        route(server, services, "POST", "getBalanceNotificationRelation",
                (call, s) -> s.replenishers(call.subscriber().msisdn));
        route(server, services, "POST", "setBalanceNotificationRelation", ServicesRoutes::setReplenishers);
        route(server, services, "POST", "upBalanceInRouming", ServicesRoutes::replenish);
        route(server, services, "GET", "billing/price-plan/selection/tunablepp", ServicesRoutes::configurablePlan);
        route(server, services, "POST", "billing/price-plan/selection/select", ServicesRoutes::selectConfiguredPlan);
    }

    private static void route(StubServer server, ServicesState services, String method, String path, ServicesHandler handler) {
        server.route(method, path, call -> handler.handle(call, services));
    }

    private static Object categories(Call call, ServicesState services) {
        call.subscriber();
        List<Object> categories = new ArrayList<>();
        int order = 0;
        for (Map.Entry<Long, String> category : services.categories.entrySet()) {
            categories.add(Call.obj("id", category.getKey(), "parentId", 0, "name", category.getValue(), "orderNumber", order++));
        }
        return categories;
    }

    /** The services of a category or a type, either the connected ones or those to connect. */
    private static Object list(Call call, ServicesState services, Long categoryId, Long type, boolean active) {
        Set<Long> connected = services.connected(call.subscriber().msisdn);
        List<Object> list = new ArrayList<>();
        for (ServicesState.Service service : services.services.values()) {
            if (categoryId != null && service.categoryId != categoryId) continue;
            if (type != null && service.serviceType != type) continue;
            if (active != connected.contains(service.id)) continue;
            list.add(service(service, connected));
        }
        return list;
    }

    private static Map<String, Object> service(ServicesState.Service service, Set<Long> connected) {
        boolean on = connected.contains(service.id);
        return Call.obj("id", service.id, "name", service.name, "mobileDesc", service.name,
                "mobileMainDesc", service.name + ", " + service.fee + " som",
                "connected", on, "fee", service.fee, "serviceType", service.serviceType,
                "categories", List.of(service.categoryId), "categoryId", service.categoryId,
                "isInternet", service.serviceType == 1, "isOutCall", service.serviceType == 4,
                "canDisable", on, "canEnable", !on, "functionalityCode", service.functionalityCode);
    }

    private static ServicesState.Service serviceOf(ServicesState services, String id) {
        ServicesState.Service service = services.services.get(Long.valueOf(id));
        if (service == null) throw Call.fail("Service not found");
        return service;
    }

    private static Object detail(Call call, ServicesState services) {
        return service(serviceOf(services, call.require("serviceId")), services.connected(call.subscriber().msisdn));
    }

    private static Object serviceWorkflow(Call call, ServicesState services, boolean connect) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Service service = serviceOf(services, call.require("serviceId"));
        return workflow(services, new ServicesState.Workflow(subscriber.msisdn, service.id, null, connect));
    }

    private static Object changeTariff(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        return workflow(services, new ServicesState.Workflow(subscriber.msisdn, null, tariff.id, true));
    }

    private static Call.Reply workflow(ServicesState services, ServicesState.Workflow workflow) {
        String id = UUID.randomUUID().toString();
        services.workflows.put(id, workflow);
        return new Call.Reply(200, Call.envelope("SUCCESS", id, null));
    }

    /** Applies the workflow once and answers its outcome; an unknown id is a FAIL. */
    private static Object workflowStatus(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Workflow workflow = services.workflows.remove(call.require("uuid"));
        if (workflow == null || !workflow.msisdn.equals(subscriber.msisdn)) throw Call.fail("Workflow not found");
        String detail;
        if (workflow.tariffId != null) {
            ServicesState.Tariff tariff = services.tariffs.get(workflow.tariffId);
            if (subscriber.tariffId != null && subscriber.tariffId == tariff.id) detail = "ALREADY_ENABLED";
            else if (subscriber.balance < tariff.fee) detail = "STATE_ERROR_LOW_BALANCE";
            else {
                subscriber.balance -= tariff.fee;
                subscriber.tariffId = (int) tariff.id;
                subscriber.tariffName = tariff.title;
                detail = "STATE_OK";
            }
        } else {
            Set<Long> connected = services.connected(subscriber.msisdn);
            ServicesState.Service service = services.services.get(workflow.serviceId);
            if (workflow.connect && connected.contains(service.id)) detail = "ALREADY_ENABLED";
            else if (!workflow.connect && !connected.contains(service.id)) detail = "ALREADY_DISABLED";
            else if (workflow.connect && subscriber.balance < service.fee) detail = "STATE_ERROR_LOW_BALANCE";
            else {
                if (workflow.connect) {
                    subscriber.balance -= service.fee;
                    connected.add(service.id);
                } else {
                    connected.remove(service.id);
                }
                detail = "STATE_OK";
            }
        }
        String status = Call.GSON.toJson(Call.obj("detail", detail, "state", detail.equals("STATE_OK") ? "SUCCESS" : "FAIL"));
        return new Call.Reply(200, Call.envelope("SUCCESS", status, null));
    }

    private static ServicesState.Tariff tariffOf(ServicesState services, long id) {
        ServicesState.Tariff tariff = services.tariffs.get(id);
        if (tariff == null) throw Call.fail("Price plan not found");
        return tariff;
    }

    private static Object tariffCategories(Call call, ServicesState services) {
        call.subscriber();
        return List.of(Call.obj("id", 5, "parentId", 0, "name", "Tariffs",
                "tariffsId", new ArrayList<>(services.tariffs.keySet())));
    }

    private static Object tariffs(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        List<Object> list = new ArrayList<>();
        for (ServicesState.Tariff tariff : services.tariffs.values()) list.add(tariff(subscriber, tariff));
        return list;
    }

    private static Map<String, Object> tariff(Subscriber subscriber, ServicesState.Tariff tariff) {
        boolean current = subscriber.tariffId != null && subscriber.tariffId == tariff.id;
        return Call.obj("ppId", tariff.id, "title", tariff.title, "mobileDesc", tariff.fee + " som",
                "mobileMainDesc", tariff.title, "functionalityCode", tariff.functionalityCode,
                "isCurrent", current, "isActive", current, "isConnectable", !current,
                "categories", List.of(5), "orderNumber", (int) tariff.id);
    }

    private static Object setReplenishers(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        List<String> numbers = new ArrayList<>();
        for (JsonElement number : JsonParser.parseString(call.require("value")).getAsJsonArray()) {
            String msisdn = number.getAsString();
            if (!msisdn.matches("996\\d{9}")) throw Call.fail("Incorrect number");
            numbers.add(msisdn);
        }
        services.replenishers.put(subscriber.msisdn, numbers);
        return true;
    }

    /** The messages are the app's ReplenishStatus values for a wrong number and a wrong amount. */
    private static Object replenish(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        String number = call.require("msisdnB");
        String amount = call.require("amount");
        if (!number.matches("996\\d{9}")) throw Call.fail("upBalanceSubsBNotFound");
        if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) throw Call.fail("UP_BALANCE_SUMM_NOT_CORRECT");
        services.replenishRequests.computeIfAbsent(subscriber.msisdn, m -> new ArrayList<>()).add(number + ":" + amount);
        return true;
    }

    /**
     * The plan's durations (TariffGroups 1 and 2), each with a mandatory internet group and an
     * optional calls group; selectedId marks the duration chosen before.
     */
    private static Object configurablePlan(Call call, ServicesState services) {
        call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        if (!"JOY".equals(tariff.functionalityCode) || !"JOY".equals(call.field("type"))) throw Call.fail("Not configurable");
        String selected = call.field("selectedId");
        List<Object> durations = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            int factor = (int) id * 7;
            List<Object> groups = List.of(
                    Call.obj("id", id * 10 + 1, "type", "INTERNET", "isMandatory", true, "title", "Internet",
                            "orientation", "HORIZONTAL", "mode", "SINGLE", "services", List.of(
                                    Call.obj("id", id * 100 + 1, "price", 10 * factor, "title", "5 GB"),
                                    Call.obj("id", id * 100 + 2, "price", 20 * factor, "title", "20 GB"))),
                    Call.obj("id", id * 10 + 2, "type", "VOICE_OUT", "isMandatory", false, "title", "Calls",
                            "orientation", "VERTICAL", "mode", "MULTIPLE", "services", List.of(
                                    Call.obj("id", id * 100 + 3, "price", 5 * factor, "title", "100 min"))));
            durations.add(Call.obj("id", id, "title", factor + " days",
                    "isSelected", String.valueOf(id).equals(selected), "groups", groups));
        }
        return Call.obj("id", tariff.id, "name", tariff.title, "title", tariff.title, "items", durations);
    }

    /** Takes the plan when one duration is chosen and each mandatory group has a service chosen. */
    private static Object selectConfiguredPlan(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        JsonObject plan = call.json();
        JsonObject chosen = null;
        JsonArray items = plan.has("items") ? plan.getAsJsonArray("items") : new JsonArray();
        for (JsonElement item : items) {
            JsonObject duration = item.getAsJsonObject();
            if (duration.has("isSelected") && duration.get("isSelected").getAsBoolean()) chosen = duration;
        }
        if (chosen == null) throw Call.fail("No duration chosen");
        for (JsonElement element : chosen.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (!group.has("isMandatory") || !group.get("isMandatory").getAsBoolean()) continue;
            boolean any = false;
            for (JsonElement service : group.getAsJsonArray("services")) {
                JsonObject s = service.getAsJsonObject();
                any |= s.has("isSelected") && s.get("isSelected").getAsBoolean();
            }
            if (!any) throw Call.fail("Mandatory group without a service");
        }
        services.configuredPlans.put(subscriber.msisdn, chosen.toString());
        subscriber.tariffId = (int) tariff.id;
        subscriber.tariffName = tariff.title;
        return true;
    }
}
