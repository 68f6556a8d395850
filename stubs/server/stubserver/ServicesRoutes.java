// Stands in for the operator's servers: the service catalogue, connecting and disconnecting a
// service, the services with debts, the packages by type, the tariffs and the tariff change, the
// balance-replenisher numbers, the roaming top-up request, the configurable price plan, the private
// user group, the special plans' applications, the "where" services, sub-numbers, postpaid groups
// and the bonus programme's status, as the app's ServiceApi, AuthApi, ConfigurablePricePlanApi,
// TariffGroupApi, SpecialTariffApi, WhereServiceApi, ManageNumbersApi, PostpaidGroupApi and
// GetBonusApi call them.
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
        route(server, services, "POST", "ls/getRelationParents", ServicesRoutes::parents);
        route(server, services, "POST", "ls/getRelationChildren", (call, s) -> children(call, s, true));
        route(server, services, "POST", "ls/getNonConfirmedNumbers", (call, s) -> children(call, s, false));
        route(server, services, "POST", "ls/createOrder", ServicesRoutes::addChild);
        route(server, services, "POST", "ls/getRequestsInfo", ServicesRoutes::requestsLeft);
        route(server, services, "POST", "ls/determineSubscriberLocation", ServicesRoutes::locate);
        route(server, services, "POST", "ls/deleteSubscribersRelationByChild", ServicesRoutes::deleteParent);
        route(server, services, "POST", "ls/sos", ServicesRoutes::sos);
        route(server, services, "POST", "getPrivateUserGroupData", ServicesRoutes::group);
        route(server, services, "POST", "pugDeleteAdditionalMsisdn", ServicesRoutes::deleteGroupNumber);
        route(server, services, "POST", "pugAddAdditionalMsisdn", ServicesRoutes::addGroupNumber);
        route(server, services, "POST", "pugCancelOrder", ServicesRoutes::cancelGroupOrder);
        route(server, services, "POST", "getCurrentServiceWithDebt", ServicesRoutes::debts);
        route(server, services, "POST", "ls/deleteSubscribersRelationByParent", ServicesRoutes::deleteChild);
        route(server, services, "POST", "ls/updateSubscriberPseudoNameByParent", ServicesRoutes::nameChild);
        route(server, services, "POST", "ls/updateSubscriberPseudoName", (call, s) -> {
            s.pseudoNames.put(call.subscriber().msisdn, call.require("pseudoName"));
            return Call.obj("pseudoName", call.require("pseudoName"));
        });
        // The app's path ends in a space, which the HTTP client drops.
        route(server, services, "POST", "ls/getSubscriberPseudoName",
                (call, s) -> Call.obj("pseudoName", s.pseudoNames.getOrDefault(call.subscriber().msisdn, "")));
        route(server, services, "POST", "ls/lsGetRelationParentsWithCheck", ServicesRoutes::observersOfChild);
        route(server, services, "POST", "ls/createScheduler", ServicesRoutes::createSchedule);
        route(server, services, "POST", "ls/updateScheduler", ServicesRoutes::updateSchedule);
        route(server, services, "POST", "ls/deleteScheduler", ServicesRoutes::deleteSchedule);
        route(server, services, "POST", "ls/getAllScheduler", ServicesRoutes::schedules);
        route(server, services, "POST", "getEduBirthCertSerialNumbers", (call, s) -> {
            call.subscriber();
            return s.birthCertificateSeries;
        });
        route(server, services, "POST", "submitEduPpPreloadRequestWithOption", ServicesRoutes::apply);
        route(server, services, "POST", "setOrReplaceRequestFile", ServicesRoutes::applicationFile);
        route(server, services, "POST", "sendRequestToCheck", ServicesRoutes::sendApplication);
        route(server, services, "POST", "updateSubUserName", ServicesRoutes::nameSubNumber);
        route(server, services, "POST", "setSubUsersRanging", ServicesRoutes::orderSubNumbers);
        route(server, services, "POST", "updateChildBalanceNotification", ServicesRoutes::subNumberNotification);
        route(server, services, "POST", "getSimExpiryDate", ServicesRoutes::simExpiry);
        route(server, services, "POST", "getRestrictions", ServicesRoutes::restrictions);
        route(server, services, "POST", "getMemberInfo", (call, s) -> memberInfo(call, corpGroupMember(call, s)));
        route(server, services, "POST", "o-bonus-processing/get-mobile-subscriber-status", ServicesRoutes::bonusStatus);
        route(server, services, "POST", "get-obonus-price-plans", ServicesRoutes::bonusTariffs);
        route(server, services, "POST", "getActualFullDetailing", ServicesRoutes::spending);
        route(server, services, "POST", "getDetalization", ServicesRoutes::history);
        route(server, services, "POST", "sendFullDetailizationWithExactDates", ServicesRoutes::orderReport);
        route(server, services, "POST", "getAvailableSpecialPricePlans", ServicesRoutes::specialPlans);
        route(server, services, "POST", "getEduPpInfoWithStatus", ServicesRoutes::specialPlanInfo);
        route(server, services, "POST", "changePpToEduPpWithOption", ServicesRoutes::changeToSpecialPlan);
        route(server, services, "POST", "getCorpGroups", ServicesRoutes::corpGroups);
        route(server, services, "POST", "getCorpGroupMembers", (call, s) -> corpGroupMembers(call, corpGroup(call, s)));
        route(server, services, "POST", "getBalanceOfCorpGroup", (call, s) -> corpGroup(call, s).balance);
        route(server, services, "POST", "getSubUsers", ServicesRoutes::subNumbers);
        route(server, services, "POST", "getParentsMsisdnList", ServicesRoutes::managers);
        route(server, services, "POST", "addSubUser", (call, s) -> addSubNumber(call, s, null));
        route(server, services, "POST", "addSubUserViaPin2", (call, s) -> addSubNumber(call, s, call.require("pin2")));
        route(server, services, "POST", "deleteSubUsers", ServicesRoutes::deleteSubNumber);
        route(server, services, "GET", "billing/price-plan/selection/tunablepp", ServicesRoutes::configurablePlan);
        WalletRoutes wallet = WalletRoutes.of(server);
        wallet.command("send.bonus.policy.confirm.otp", call -> sendBonusCode(call, services));
        wallet.command("confirm.bonus.policy.by.otp", call -> acceptBonusTerms(call, services));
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
        Set<Long> connected = services.connected(numberOf(call, services));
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
                "canDisable", true, "canEnable", true, "functionalityCode", service.functionalityCode);
    }

    private static ServicesState.Service serviceOf(ServicesState services, String id) {
        ServicesState.Service service = services.services.get(Long.valueOf(id));
        if (service == null) throw Call.fail("Service not found");
        return service;
    }

    private static Object detail(Call call, ServicesState services) {
        return service(serviceOf(services, call.require("serviceId")), services.connected(numberOf(call, services)));
    }

    /** Connects or disconnects a service of the number that the request model names (numberOf). */
    private static Object serviceWorkflow(Call call, ServicesState services, boolean connect) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Service service = serviceOf(services, call.require("serviceId"));
        String target = numberOf(call, services);
        if (call.state.subscriber(target) == null) throw Call.fail("Number not found");
        return workflow(services, new ServicesState.Workflow(subscriber.msisdn, target, service.id, null, connect));
    }

    /**
     * The number that the request model names: the subscriber's own, or else (childBan) the
     * subscriber's sub-number of that ban or the member of its postpaid group.
     */
    private static String numberOf(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        String model = call.field("requestModel");
        String childBan = model == null ? "" : childBan(model);
        if (childBan.isEmpty()) return subscriber.msisdn;
        for (ServicesState.SubNumber number : services.subNumbers(subscriber.msisdn)) {
            if (number.ban.equals(childBan)) return number.msisdn;
        }
        return corpGroupMember(call, services).msisdn;
    }

    private static Object changeTariff(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        return workflow(services, new ServicesState.Workflow(subscriber.msisdn, subscriber.msisdn, null, tariff.id, true));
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
        subscriber = call.state.subscriber(workflow.target);
        String detail;
        if (workflow.tariffId != null) {
            ServicesState.Tariff tariff = services.tariffs.get(workflow.tariffId);
            if (subscriber.tariffId != null && subscriber.tariffId == tariff.id) detail = "ALREADY_ENABLED";
            else if (subscriber.balance < tariff.fee) detail = "STATE_ERROR_LOW_BALANCE";
            else {
                subscriber.balance -= tariff.fee;
                services.charges.add(new ServicesState.Charge(subscriber.msisdn, System.currentTimeMillis(), tariff.fee, 0, tariff.title));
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
                    services.charges.add(new ServicesState.Charge(subscriber.msisdn, System.currentTimeMillis(), service.fee, 1, service.name));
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
                "functionalityGroupId", tariff.functionalityGroupId,
                "isCurrent", current, "isActive", true, "isConnectable", !current,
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
    static Object configurablePlan(Call call, ServicesState services) {
        call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        if (!"JOY".equals(tariff.functionalityCode) || !"JOY".equals(call.field("type"))) throw Call.fail("Not configurable");
        return configurablePlan(tariff.id, tariff.title, call.field("selectedId"));
    }

    /** The durations of a configurable plan, as configurablePlan answers them. */
    static Object configurablePlan(long planId, String title, String selected) {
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
        return Call.obj("id", planId, "name", title, "title", title, "items", durations);
    }

    /** Takes the plan when one duration is chosen and each mandatory group has a service chosen. */
    static Object selectConfiguredPlan(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Tariff tariff = tariffOf(services, Long.valueOf(call.require("pricePlanId")));
        services.configuredPlans.put(subscriber.msisdn, chosenConfiguration(call.json()).toString());
        subscriber.tariffId = (int) tariff.id;
        subscriber.tariffName = tariff.title;
        return true;
    }

    /** The plan's chosen duration, refused unless each of its mandatory groups has a service chosen. */
    static JsonObject chosenConfiguration(JsonObject plan) {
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
        return chosen;
    }

    /** The subscriber's observers: relations of the type whose child is the subscriber. */
    private static Object parents(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        List<Object> list = new ArrayList<>();
        for (ServicesState.Relation relation : services.relations) {
            if (!relation.type.equals(type) || !relation.child.equals(msisdn)) continue;
            list.add(Call.obj("id", list.size() + 1, "msisdnA", relation.parent, "msisdnB", relation.child,
                    "subscriberRelationType", relation.type));
        }
        return list;
    }

    private static Object deleteParent(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        String parent = call.require("msisdn");
        if (!services.relations.removeIf(r -> r.type.equals(type) && r.child.equals(msisdn) && r.parent.equals(parent))) {
            throw Call.fail("Relation not found");
        }
        return "OK";
    }

    /** Reaches the subscriber's observers; refused without any and past three signals. */
    private static Object sos(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        if (services.relations.stream().noneMatch(r -> r.child.equals(msisdn))) throw Call.fail("No observers");
        if (services.sosSignals.stream().filter(s -> s.startsWith(msisdn + ":")).count() >= 3) {
            throw Call.fail("EXCEEDED_REQUEST_LIMIT");
        }
        services.sosSignals.add(msisdn + ":" + call.require("longitude") + ":" + call.require("latitude"));
        return "OK";
    }

    /** The head number's private user group: itself and its additional numbers, at most three. */
    private static Object group(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        call.require("tariff");
        List<Object> items = new ArrayList<>();
        items.add(Call.obj("msisdn", subscriber.msisdn, "msisdnType", "HEAD_NUMBER", "status", "ACTIVE"));
        for (String number : services.groupNumbers(subscriber.msisdn)) {
            items.add(Call.obj("msisdn", number, "msisdnType", "CHILD_NUMBER", "status", "ACTIVE"));
        }
        for (ServicesState.GroupOrder order : services.groupOrders(subscriber.msisdn)) {
            items.add(Call.obj("id", order.id, "msisdn", order.msisdn, "msisdnType", "CHILD_NUMBER", "status", "WAITING",
                    "insertDate", order.time));
        }
        return Call.obj("rpAmount", 20, "apAmount", 50, "maxChildCount", 3, "pugList", items);
    }

    private static Object deleteGroupNumber(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        call.require("tariff");
        if (!services.groupNumbers(subscriber.msisdn).remove(call.require("additionalMsisdn"))) {
            throw Call.fail("PUG_ITEM_NOT_FOUND");
        }
        return true;
    }

    /** Asks a number into the group: it waits for its owner's consent; at most three numbers in all. */
    private static Object addGroupNumber(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        call.require("tariff");
        String number = call.require("additionalMsisdn");
        if (!number.matches("996\\d{9}") || number.equals(subscriber.msisdn)) throw Call.fail("Incorrect number");
        List<String> numbers = services.groupNumbers(subscriber.msisdn);
        List<ServicesState.GroupOrder> orders = services.groupOrders(subscriber.msisdn);
        if (numbers.contains(number) || orders.stream().anyMatch(o -> o.msisdn.equals(number))) {
            throw Call.fail("Number already added");
        }
        if (numbers.size() + orders.size() >= 3) throw Call.fail("PUG_LIMIT_EXCEEDED");
        ServicesState.GroupOrder order = services.newGroupOrder(number);
        orders.add(order);
        return order.id;
    }

    private static Object cancelGroupOrder(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        call.require("tariff");
        String number = call.require("additionalMsisdn");
        if (!services.groupOrders(subscriber.msisdn).removeIf(o -> o.msisdn.equals(number))) {
            throw Call.fail("PUG_ITEM_NOT_FOUND");
        }
        return true;
    }

    /** The connected services that the subscriber owes for. */
    private static Object debts(Call call, ServicesState services) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Double> debt : services.debts(call.subscriber().msisdn).entrySet()) {
            ServicesState.Service service = services.services.get(debt.getKey());
            list.add(Call.obj("id", service.id, "name", service.name, "description", service.name,
                    "debt", debt.getValue(), "commission", 0.0, "durationDays", 30));
        }
        return list;
    }

    /** The subscriber's charges between the start and end days (dd.MM.yyyy, both included). */
    private static List<ServicesState.Charge> charges(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        long from = java.time.LocalDate.parse(call.require("startDate"), format)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long till = java.time.LocalDate.parse(call.require("endDate"), format).plusDays(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<ServicesState.Charge> list = new ArrayList<>();
        for (ServicesState.Charge charge : services.charges) {
            if (charge.msisdn.equals(msisdn) && charge.time >= from && charge.time < till) list.add(charge);
        }
        return list;
    }

    /** The charges of the period summed by category, each with its charges. */
    private static Object spending(Call call, ServicesState services) {
        Map<Integer, List<ServicesState.Charge>> byCategory = new java.util.TreeMap<>();
        double total = 0;
        for (ServicesState.Charge charge : charges(call, services)) {
            byCategory.computeIfAbsent(charge.category, c -> new ArrayList<>()).add(charge);
            total += charge.amount;
        }
        List<Object> elements = new ArrayList<>();
        for (Map.Entry<Integer, List<ServicesState.Charge>> category : byCategory.entrySet()) {
            double sum = 0;
            List<Object> items = new ArrayList<>();
            for (ServicesState.Charge charge : category.getValue()) {
                sum += charge.amount;
                items.add(Call.obj("name", charge.name, "charge", charge.amount));
            }
            elements.add(Call.obj("name", category.getKey() == 0 ? "Subscription fee" : "Services",
                    "type", String.valueOf(category.getKey()), "totalCharge", sum, "list", items));
        }
        return Call.obj("amount", total, "elements", elements);
    }

    /** Type 0 lists the charges (history type 6), type 1 the top-ups, which this server has none of. */
    private static Object history(Call call, ServicesState services) {
        List<Object> list = new ArrayList<>();
        if (!"0".equals(call.require("type"))) return list;
        for (ServicesState.Charge charge : charges(call, services)) {
            list.add(Call.obj("type", "6", "date", charge.time, "value", (long) charge.amount, "cost", charge.amount,
                    "agent", charge.name));
        }
        return list;
    }

    private static Object orderReport(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String email = call.require("email");
        if (!email.contains("@")) throw Call.fail("Incorrect e-mail");
        services.reportOrders.add(String.join(":", msisdn, call.require("startDate"), call.require("endDate"),
                call.require("fileType"), email));
        return "OK";
    }

    private static Object subNumbers(Call call, ServicesState services) {
        List<Object> list = new ArrayList<>();
        for (ServicesState.SubNumber number : services.subNumbers(call.subscriber().msisdn)) {
            Subscriber own = call.state.subscriber(number.msisdn);
            list.add(Call.obj("msisdn", number.msisdn, "ban", number.ban, "customName", number.customName,
                    "active", true, "isMBB", services.modems.containsKey(number.msisdn), "balance", own == null ? 0.0 : own.balance));
        }
        return list;
    }

    /** The numbers that manage the subscriber's own number. */
    private static Object managers(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<ServicesState.SubNumber>> entry : services.subNumbers.entrySet()) {
            for (ServicesState.SubNumber number : entry.getValue()) {
                if (!number.msisdn.equals(msisdn)) continue;
                Subscriber manager = call.state.subscriber(entry.getKey());
                list.add(Call.obj("msisdn", entry.getKey(), "ban", manager == null ? null : manager.ban));
            }
        }
        return list;
    }

    /** A modem answers MODEM until its PIN2 is given; a wrong PIN2 is a FAIL. */
    private static Object addSubNumber(Call call, ServicesState services, String pin2) {
        List<ServicesState.SubNumber> numbers = services.subNumbers(call.subscriber().msisdn);
        String msisdn = call.require("childMsisdn");
        if (!msisdn.matches("996\\d{9}")) throw Call.fail("Incorrect number");
        if (numbers.stream().anyMatch(n -> n.msisdn.equals(msisdn))) throw Call.fail("Number already added");
        String pin = services.modems.get(msisdn);
        if (pin != null && pin2 == null) return "MODEM";
        if (pin != null && !pin.equals(pin2)) throw Call.fail("FAIL");
        numbers.add(services.newSubNumber(msisdn, call.field("childName")));
        return pin2 == null ? (Object) "ACTIVE" : (Object) true;
    }

    /** Removes a managed number by its ban, or else the subscriber from the manager whose ban is parentBan. */
    private static Object deleteSubNumber(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        String childBan = childBan(call.require("requestModel"));
        if (services.subNumbers(subscriber.msisdn).removeIf(n -> n.ban.equals(childBan))) return true;
        Subscriber manager = call.state.subscriberByBan(String.valueOf(call.field("parentBan")));
        if (manager != null && services.subNumbers(manager.msisdn).removeIf(n -> n.msisdn.equals(subscriber.msisdn))) return true;
        throw Call.fail("Number not found");
    }

    /** The numbers the subscriber sees (confirmed) or asked to see (pending, with a day to confirm). */
    private static Object children(Call call, ServicesState services, boolean confirmed) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        List<Object> list = new ArrayList<>();
        for (ServicesState.Relation relation : services.relations) {
            if (!relation.type.equals(type) || !relation.parent.equals(msisdn) || relation.confirmed != confirmed) continue;
            list.add(confirmed
                    ? Call.obj("id", list.size() + 1, "msisdnA", relation.parent, "msisdnB", relation.child, "subscriberRelationType", type,
                            "pseudoName", relation.childName, "pseudoNameChild", services.pseudoNames.get(relation.child))
                    : Call.obj("phone", relation.child, "expiryTime", System.currentTimeMillis() + 86_400_000L));
        }
        return list;
    }

    /** The relation of the type in which the subscriber sees (or asked to see) the number. */
    private static ServicesState.Relation relationTo(Call call, ServicesState services, String child) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        for (ServicesState.Relation relation : services.relations) {
            if (relation.type.equals(type) && relation.parent.equals(msisdn) && relation.child.equals(child)) return relation;
        }
        throw Call.fail("Relation not found");
    }

    private static Object deleteChild(Call call, ServicesState services) {
        services.relations.remove(relationTo(call, services, call.require("targetMsisdn")));
        return "OK";
    }

    private static Object nameChild(Call call, ServicesState services) {
        ServicesState.Relation relation = relationTo(call, services, call.require("targetMsisdn"));
        relation.childName = call.require("pseudoName");
        return Call.obj("pseudoName", relation.childName);
    }

    /** The numbers that see a number the subscriber sees. */
    private static Object observersOfChild(Call call, ServicesState services) {
        String child = call.require("targetMsisdn");
        ServicesState.Relation own = relationTo(call, services, child);
        List<Object> list = new ArrayList<>();
        for (ServicesState.Relation relation : services.relations) {
            if (!relation.type.equals(own.type) || !relation.child.equals(child) || !relation.confirmed) continue;
            list.add(Call.obj("id", list.size() + 1, "msisdnA", relation.parent, "msisdnB", child,
                    "subscriberRelationType", relation.type, "pseudoName", relation.childName));
        }
        return list;
    }

    /** A confirmed relation in which the subscriber sees the number, of any type. */
    private static void checkSees(Call call, ServicesState services, String child) {
        String msisdn = call.subscriber().msisdn;
        if (services.relations.stream().noneMatch(r -> r.parent.equals(msisdn) && r.child.equals(child) && r.confirmed)) {
            throw Call.fail("Relation not found");
        }
    }

    private static List<Integer> days(String schedulerType) {
        List<Integer> days = new ArrayList<>();
        for (JsonElement day : JsonParser.parseString(schedulerType).getAsJsonArray()) days.add(day.getAsInt());
        if (days.isEmpty()) throw Call.fail("No days chosen");
        return days;
    }

    private static ServicesState.Schedule scheduleOf(Call call, ServicesState services, String id) {
        String msisdn = call.subscriber().msisdn;
        for (ServicesState.Schedule schedule : services.schedules) {
            if (String.valueOf(schedule.id).equals(id) && schedule.owner.equals(msisdn)) return schedule;
        }
        throw Call.fail("Scheduler not found");
    }

    private static Object createSchedule(Call call, ServicesState services) {
        String target = call.require("targetMsisdn");
        checkSees(call, services, target);
        ServicesState.Schedule schedule = new ServicesState.Schedule(++services.lastSchedule, call.subscriber().msisdn, target,
                days(call.require("schedulerType")), Integer.parseInt(call.require("startTimeInSeconds")),
                Boolean.parseBoolean(call.require("isActive")));
        services.schedules.add(schedule);
        return schedule.id;
    }

    private static Object updateSchedule(Call call, ServicesState services) {
        ServicesState.Schedule schedule = scheduleOf(call, services, call.require("id"));
        schedule.days = days(call.require("schedulerType"));
        schedule.startTimeInSeconds = Integer.parseInt(call.require("startTimeInSeconds"));
        schedule.active = Boolean.parseBoolean(call.require("isActive"));
        return true;
    }

    private static Object deleteSchedule(Call call, ServicesState services) {
        return services.schedules.remove(scheduleOf(call, services, call.require("schedulerId")));
    }

    private static Object schedules(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        String target = call.require("targetMsisdn");
        Subscriber child = call.state.subscriber(target);
        List<Object> list = new ArrayList<>();
        for (ServicesState.Schedule schedule : services.schedules) {
            if (!schedule.owner.equals(subscriber.msisdn) || !schedule.target.equals(target)) continue;
            list.add(Call.obj("id", schedule.id, "ownBan", subscriber.ban, "targetBan", child == null ? null : child.ban,
                    "schedulerTypes", schedule.days, "startTimeInSeconds", schedule.startTimeInSeconds,
                    "isActive", schedule.active));
        }
        return list;
    }

    private static Object addChild(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        String child = call.require("targetMsisdn");
        if (!child.matches("996\\d{9}") || child.equals(msisdn)) throw Call.fail("Incorrect number");
        if (services.relations.stream().anyMatch(r -> r.type.equals(type) && r.parent.equals(msisdn) && r.child.equals(child))) {
            throw Call.fail("Number already added");
        }
        ServicesState.Relation relation = new ServicesState.Relation(type, msisdn, child);
        relation.confirmed = false;
        services.relations.add(relation);
        return true;
    }

    private static Object requestsLeft(Call call, ServicesState services) {
        int used = services.locationRequests.getOrDefault(call.subscriber().msisdn, 0);
        return Call.obj("usedRequests", used, "freeRequests", Math.max(0, 5 - used));
    }

    /** The place of a number the subscriber sees; each answer takes one of the five requests. */
    private static Object locate(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("relationType");
        String child = call.require("targetMsisdn");
        if (services.relations.stream().noneMatch(r -> r.type.equals(type) && r.parent.equals(msisdn) && r.child.equals(child) && r.confirmed)) {
            throw Call.fail("Relation not found");
        }
        int used = services.locationRequests.getOrDefault(msisdn, 0);
        if (used >= 5) throw Call.fail("EXCEEDED_REQUEST_LIMIT");
        double[] place = services.locations.get(child);
        if (place == null) throw Call.fail("Location not found");
        services.locationRequests.put(msisdn, used + 1);
        return Call.obj("latitude", place[0], "longitude", place[1], "description", "Near " + place[0] + ", " + place[1]);
    }

    private static Object specialPlans(Call call, ServicesState services) {
        call.subscriber();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String[]> plan : services.specialPlans.entrySet()) {
            list.add(Call.obj("type", plan.getKey(), "title", plan.getValue()[0], "subtitle", plan.getValue()[1]));
        }
        return list;
    }

    /** Sends a code (printed here) that is good for two minutes; a new one may be asked after a minute. */
    private static Object sendBonusCode(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
        services.bonusCodes.put(msisdn, new String[] {code, String.valueOf(System.currentTimeMillis() + 120_000)});
        System.out.println("stub server: bonus terms code for " + msisdn + ": " + code);
        return Call.obj("resendTimeout", 60);
    }

    /** The app's statuses: CONFIRMED_OTP, INVALID_OTP, EXPIRED_OTP. */
    private static Object acceptBonusTerms(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String[] sent = services.bonusCodes.get(msisdn);
        String status;
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) status = "EXPIRED_OTP";
        else if (!sent[0].equals(WalletRoutes.param(call, "otp"))) status = "INVALID_OTP";
        else {
            services.bonusCodes.remove(msisdn);
            services.bonusTermsAccepted.add(msisdn);
            status = "CONFIRMED_OTP";
        }
        return Call.obj("status", status);
    }

    /** The groups the subscriber is the curator of. */
    private static Object corpGroups(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        List<Object> list = new ArrayList<>();
        for (ServicesState.CorpGroup group : services.corpGroups) {
            if (!group.curator.equals(msisdn)) continue;
            list.add(Call.obj("id", group.id, "name", group.name, "balance", group.balance, "memberCount", group.members.size()));
        }
        return list;
    }

    /** The curator's group that the app names in its payload (groupId). */
    private static ServicesState.CorpGroup corpGroup(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String payload = call.field("payload");
        JsonObject params = payload == null ? new JsonObject() : JsonParser.parseString(payload).getAsJsonObject();
        if (!params.has("groupId") || params.get("groupId").isJsonNull()) throw Call.fail("groupNotFound");
        long id = params.get("groupId").getAsLong();
        for (ServicesState.CorpGroup group : services.corpGroups) {
            if (group.id == id && group.curator.equals(msisdn)) return group;
        }
        throw Call.fail("groupNotFound");
    }

    private static Object corpGroupMembers(Call call, ServicesState.CorpGroup group) {
        List<Object> list = new ArrayList<>();
        list.add(Call.obj("msisdn", group.curator, "curatorType", "CURATOR"));
        for (String member : group.members) {
            Subscriber subscriber = call.state.subscriber(member);
            list.add(Call.obj("msisdn", member, "ban", subscriber == null ? null : subscriber.ban, "curatorType", "DEFAULT",
                    "memberType", "DEFAULT"));
        }
        return list;
    }

    private static Object specialPlanInfo(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = call.require("userType");
        String[] plan = services.specialPlans.get(type);
        if (plan == null) throw Call.fail("Not available");
        long option = 201 + new ArrayList<>(services.specialPlans.keySet()).indexOf(type);
        boolean on = type.equals(services.specialPlanOf.get(msisdn));
        String lastStatus = null;
        for (ServicesState.Application application : services.applications) {
            if (application.msisdn.equals(msisdn) && application.type.equals(type)) lastStatus = application.status;
        }
        return Call.obj("type", type, "title", plan[0], "subtitle", plan[1], "description", plan[1],
                "lastRequestStatus", lastStatus,
                "isChangeAvailable", !on, "isAnyOptionPPEnabled", on, "pricePlanOptions", List.of(
                        Call.obj("id", option, "label", plan[0], "isChangeAvailable", !on, "isDefault", true, "isBtnEnabled", !on)));
    }

    private static Object changeToSpecialPlan(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        String type = services.specialPlanOfOption(Long.parseLong(call.require("ppOptionId")));
        if (type == null) throw Call.fail("Option not found");
        services.specialPlanOf.put(msisdn, type);
        return true;
    }

    /** An application for the plan of the option, with its form; its documents follow. */
    private static Object apply(Call call, ServicesState services) {
        String msisdn = call.subscriber().msisdn;
        long option = Long.parseLong(call.require("ppOptionId"));
        String type = services.specialPlanOfOption(option);
        if (type == null) throw Call.fail("Option not found");
        String form = call.require("eduPpRequestModel");
        JsonParser.parseString(form).getAsJsonObject();
        ServicesState.Application application = new ServicesState.Application(++services.lastApplication, msisdn, type, option, form);
        services.applications.add(application);
        return application.id;
    }

    private static ServicesState.Application applicationOf(Call call, ServicesState services, long id) {
        String msisdn = call.subscriber().msisdn;
        for (ServicesState.Application application : services.applications) {
            if (application.id == id && application.msisdn.equals(msisdn)) return application;
        }
        throw Call.fail("Request not found");
    }

    /** A document of an application (the app's FileModel names it), replacing one of the same type. */
    private static Object applicationFile(Call call, ServicesState services) {
        Map<String, String> parts = RegistrarRoutes.parts(call.body);
        String model = parts.get("requestFileModel");
        if (model == null) throw Call.fail("Missing required parameters");
        JsonObject file = JsonParser.parseString(model).getAsJsonObject();
        ServicesState.Application application = applicationOf(call, services, file.get("requestId").getAsLong());
        String content = parts.get("file");
        if (content == null || content.isEmpty()) throw Call.fail("Empty file");
        application.files.put(file.get("type").getAsString(), content.length());
        return application.id;
    }

    /** Sends the application to be checked; refused without documents. */
    private static Object sendApplication(Call call, ServicesState services) {
        ServicesState.Application application = applicationOf(call, services, Long.parseLong(call.require("applicationId")));
        if (application.files.isEmpty()) throw Call.fail("Add the documents");
        application.status = "NEW";
        return true;
    }

    /** The managed number of the subscriber named by its number in the app's request. */
    private static ServicesState.SubNumber subNumberOf(Call call, ServicesState services, String msisdn) {
        for (ServicesState.SubNumber number : services.subNumbers(call.subscriber().msisdn)) {
            if (number.msisdn.equals(msisdn)) return number;
        }
        throw Call.fail("Number not found");
    }

    private static Object nameSubNumber(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        JsonObject request = JsonParser.parseString(call.require("request")).getAsJsonObject();
        ServicesState.SubNumber number = subNumberOf(call, services, request.get("msisdn").getAsString());
        number.customName = request.get("customName").getAsString();
        return Call.obj("msisdn", number.msisdn, "ban", number.ban, "customName", number.customName, "active", true,
                "isMBB", services.modems.containsKey(number.msisdn), "isNotificationActivated", number.balanceNotification);
    }

    /** Puts the managed numbers in the order of their positions. */
    private static Object orderSubNumbers(Call call, ServicesState services) {
        List<ServicesState.SubNumber> numbers = services.subNumbers(call.subscriber().msisdn);
        Map<String, Integer> positions = new java.util.HashMap<>();
        for (JsonElement element : JsonParser.parseString(call.require("request")).getAsJsonArray()) {
            JsonObject position = element.getAsJsonObject();
            positions.put(position.get("msisdn").getAsString(), position.get("position").getAsInt());
        }
        numbers.sort(java.util.Comparator.comparing(n -> positions.getOrDefault(n.msisdn, Integer.MAX_VALUE)));
        return true;
    }

    /** When the SIM of the managed number named by phoneNumber is blocked, and the server's time now. */
    private static Object simExpiry(Call call, ServicesState services) {
        ServicesState.SubNumber number = subNumberOf(call, services, call.require("phoneNumber"));
        return Call.obj("expiryDate", number.simExpiryDate, "currentDate", System.currentTimeMillis());
    }

    /** Turns the low-balance notices of the managed number that the request model names (childBan) on or off. */
    private static Object subNumberNotification(Call call, ServicesState services) {
        String childBan = childBan(call.require("requestModel"));
        for (ServicesState.SubNumber number : services.subNumbers(call.subscriber().msisdn)) {
            if (!number.ban.equals(childBan)) continue;
            number.balanceNotification = Boolean.parseBoolean(call.require("activateStr"));
            String text = number.balanceNotification ? "Notifications turned on" : "Notifications turned off";
            return new Call.Reply(200, Call.envelope("SUCCESS", text, null));
        }
        throw Call.fail("Number not found");
    }

    /** The number (ban) that a request model names as childBan, or "" when it names none. */
    private static String childBan(String requestModel) {
        JsonObject model = JsonParser.parseString(requestModel).getAsJsonObject();
        return model.has("childBan") && !model.get("childBan").isJsonNull() ? model.get("childBan").getAsString() : "";
    }

    /** The member of the curator's group that the request model names (childBan). */
    private static Subscriber corpGroupMember(Call call, ServicesState services) {
        ServicesState.CorpGroup group = corpGroup(call, services);
        String childBan = childBan(call.require("requestModel"));
        Subscriber member = call.state.subscriberByBan(childBan);
        if (member == null || !group.members.contains(member.msisdn)) throw Call.fail("memberNotFound");
        return member;
    }

    private static Object memberInfo(Call call, Subscriber member) {
        return Call.obj("msisdn", member.msisdn, "ban", member.ban, "firstName", member.firstName,
                "lastName", member.lastName, "balance", member.balance, "active", !member.blocked,
                "tariffName", member.tariffName);
    }

    private static Object restrictions(Call call, ServicesState services) {
        Subscriber member = corpGroupMember(call, services);
        List<Object> list = new ArrayList<>();
        for (Long id : services.restrictions.getOrDefault(member.msisdn, List.of())) {
            list.add(service(services.services.get(id), services.connected(member.msisdn)));
        }
        return list;
    }

    /**
     * The app's BonusStatus: a participant once the programme's terms are accepted; before that the
     * terms are asked on a plan with the bonus, and another plan is asked for first.
     */
    private static Object bonusStatus(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        ServicesState.Tariff tariff = subscriber.tariffId == null ? null : services.tariffs.get((long) subscriber.tariffId);
        if (services.bonusTermsAccepted.contains(subscriber.msisdn)) {
            return Call.obj("status", "BONUS_PARTICIPANT", "description", "Bonuses are added for your payments",
                    "btnActionTitle", "Bonuses");
        }
        if (tariff != null && tariff.withBonus) {
            return Call.obj("status", "PEP_REQUIRED", "description", "Accept the bonus programme's terms",
                    "btnActionTitle", "Accept");
        }
        return Call.obj("status", "PRICEPLAN_REQUIRED", "description", "Change to a plan with bonuses",
                "btnActionTitle", "Choose a plan");
    }

    private static Object bonusTariffs(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        List<Object> list = new ArrayList<>();
        for (ServicesState.Tariff tariff : services.tariffs.values()) if (tariff.withBonus) list.add(tariff(subscriber, tariff));
        return list;
    }
}
