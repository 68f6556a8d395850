// Stands in for the home internet and TV operator's servers: the home account (sign-in, profile,
// balance, tariffs, services, TV, password, SMS language), its catalogues and banners, and the
// applications for a new connection, as the app's saima_account APIs call them.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The home account's calls (trusted/…) carry the operator's subscriber in the form field stAuthModel
 * ({"ban", "msisdn", "locale"}), which SaimaRequestBuilderInterceptor adds; a home account is
 * reached through the one that subscriber signed in to. The applications (saima-crm/…) go through
 * the operator session. Answers are the envelope {status, message, notification, result} that the app
 * reads itself: a refusal is a FAIL envelope whose notification the screens show.
 */
final class SaimaRoutes {

    /** A refusal of the request, answered as a FAIL envelope with the text as notification. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private interface SaimaHandler {
        Object handle(Call call, SaimaState saima);
    }

    private SaimaRoutes() {
    }

    static void register(StubServer server) {
        SaimaState saima = SaimaState.of(server);
        server.route("GET", "icons/{file}", call -> Media.png(call.path));
        server.route("GET", "banners/{file}", call -> Media.png(call.path));
        route(server, saima, "POST", "trusted/getStSubscriberInfo", SaimaRoutes::profiles);
        route(server, saima, "POST", "trusted/checkStSubscriber", SaimaRoutes::checkLogin);
        route(server, saima, "POST", "trusted/saimaTelecomAuth", SaimaRoutes::signIn);
        route(server, saima, "POST", "trusted/deleteStSubscriberInfo", SaimaRoutes::signOut);
        route(server, saima, "POST", "trusted/checkStSubscriberPwdValidity", SaimaRoutes::checkPassword);
        route(server, saima, "POST", "trusted/changeStSubscriberPassword", SaimaRoutes::changePassword);
        route(server, saima, "POST", "trusted/getServLanguage", SaimaRoutes::language);
        route(server, saima, "POST", "trusted/setServLanguage", SaimaRoutes::setLanguage);
        route(server, saima, "POST", "trusted/getCurrentTariffInfo", SaimaRoutes::currentTariff);
        route(server, saima, "POST", "trusted/getAvailableTariffList", SaimaRoutes::availableTariffs);
        route(server, saima, "POST", "trusted/getTariffsList", SaimaRoutes::allTariffs);
        route(server, saima, "POST", "trusted/stSubscriberChangeTariff", SaimaRoutes::changeTariff);
        route(server, saima, "POST", "trusted/getAllServicesList", SaimaRoutes::accountServices);
        route(server, saima, "POST", "trusted/getServicesList", SaimaRoutes::allServices);
        route(server, saima, "POST", "trusted/stSubscriberEnableService", SaimaRoutes::enableService);
        route(server, saima, "POST", "trusted/stSubscriberDisableService", SaimaRoutes::disableService);
        route(server, saima, "POST", "trusted/getSubscriberOtvInfo", SaimaRoutes::tv);
        route(server, saima, "POST", "trusted/getNurMediaServicesInfo", SaimaRoutes::tvServices);
        route(server, saima, "POST", "trusted/stSubscriberEnableOtv", SaimaRoutes::requestTv);
        route(server, saima, "POST", "trusted/getFaqList", SaimaRoutes::faq);
        route(server, saima, "GET", "saima-banners/get-banners", SaimaRoutes::banners);
        route(server, saima, "POST", "saima-crm/locations/location-type/{locationType}", SaimaRoutes::locations);
        route(server, saima, "POST", "saima-crm/locations/parent-id/{parentId}/parent-type/{parentType}/child-type/{childType}",
                SaimaRoutes::childLocations);
        route(server, saima, "POST", "saima-crm/source/{requestSource}/subscribers", SaimaRoutes::apply);
        route(server, saima, "POST", "saima-crm/checkNewSubscriberConnection/{jiraRequestType}", SaimaRoutes::currentApplication);
        route(server, saima, "POST", "saima-crm/requests/request-type/{jiraRequestType}", SaimaRoutes::applicationStatus);
        route(server, saima, "POST", "saima-crm/clearLastSubscriberConnection", SaimaRoutes::clearApplication);
    }

    private static void route(StubServer server, SaimaState saima, String method, String path, SaimaHandler handler) {
        server.route(method, path, call -> {
            try {
                return handler.handle(call, saima);
            } catch (Refusal refusal) {
                return new Call.Reply(200, Call.GSON.toJson(Call.obj("status", "FAIL",
                        "message", refusal.getMessage(), "notification", refusal.getMessage())));
            }
        });
    }

    // The operator's subscriber and the home account.

    /** The number of the operator's subscriber that stAuthModel names, by ban or else by number. */
    private static String owner(Call call) {
        String model = call.field("stAuthModel");
        JsonElement parsed = model == null || model.isEmpty() ? null : JsonParser.parseString(model);
        if (parsed == null || !parsed.isJsonObject()) throw new Refusal("WRONG PARAMETERS");
        JsonObject auth = parsed.getAsJsonObject();
        String ban = text(auth, "ban");
        String msisdn = text(auth, "msisdn");
        Subscriber subscriber = !ban.isEmpty() ? call.state.subscriberByBan(ban)
                : !msisdn.isEmpty() ? call.state.subscriber(msisdn) : null;
        if (subscriber == null) throw new Refusal("WRONG PARAMETERS");
        return subscriber.msisdn;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The home account that the caller signed in to, which must be the one profileId names. */
    private static SaimaState.Account account(Call call, SaimaState saima) {
        String login = saima.signedIn.get(owner(call));
        SaimaState.Account account = login == null ? null : saima.account(login);
        String profileId = call.field("profileId");
        if (account == null || profileId == null || !profileId.equals(String.valueOf(account.profileId))) {
            throw new Refusal("WRONG PARAMETERS");
        }
        return account;
    }

    /** The caller's home account, found by the login that the request names. */
    private static SaimaState.Account accountByLogin(Call call, SaimaState saima) {
        String login = call.field("login");
        if (login == null || !login.equals(saima.signedIn.get(owner(call)))) throw new Refusal("WRONG PARAMETERS");
        return saima.account(login);
    }

    private static Map<String, Object> profile(SaimaState.Account account) {
        return Call.obj("id", account.profileId, "login", account.login, "account", account.account,
                "fullName", account.fullName, "balance", account.balance,
                "connectionType", account.connectionType,
                "payment_notification", Call.obj("isCreditConnected", false));
    }

    /** The home accounts the caller signed in to: none or one. */
    private static Object profiles(Call call, SaimaState saima) {
        String login = saima.signedIn.get(owner(call));
        List<Object> profiles = new ArrayList<>();
        if (login != null) profiles.add(profile(saima.account(login)));
        return profiles;
    }

    private static Object checkLogin(Call call, SaimaState saima) {
        owner(call);
        if (saima.account(call.require("login")) == null) throw new Refusal("No home account has this login");
        return "OK";
    }

    private static Object signIn(Call call, SaimaState saima) {
        String owner = owner(call);
        SaimaState.Account account = saima.account(call.require("login"));
        if (account == null || !account.password.equals(call.require("password"))) {
            throw new Refusal("Wrong login or password");
        }
        saima.signedIn.put(owner, account.login);
        return profile(account);
    }

    private static Object signOut(Call call, SaimaState saima) {
        account(call, saima);
        saima.signedIn.remove(owner(call));
        return true;
    }

    private static Object checkPassword(Call call, SaimaState saima) {
        if (!account(call, saima).password.equals(call.require("password"))) throw new Refusal("Wrong password");
        return true;
    }

    private static Object changePassword(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        if (!account.password.equals(call.require("oldPassword"))) throw new Refusal("Wrong password");
        String password = call.require("newPassword");
        if (password.length() < 4 || password.length() > 20) throw new Refusal("The password must have 4 to 20 characters");
        account.password = password;
        return true;
    }

    private static Object language(Call call, SaimaState saima) {
        return Call.obj("lang", accountByLogin(call, saima).language);
    }

    private static Object setLanguage(Call call, SaimaState saima) {
        SaimaState.Account account = accountByLogin(call, saima);
        String language = call.require("language");
        if (!Arrays.asList("RU", "KG").contains(language)) throw new Refusal("WRONG PARAMETERS");
        account.language = language;
        return language;
    }

    // Tariffs.

    private static Map<String, Object> tariff(SaimaState.Tariff tariff, SaimaState.Account account) {
        boolean current = account != null && account.tariffId == tariff.id;
        String icons = "https://127.0.0.1/icons/";
        return Call.obj("id", tariff.id, "name", tariff.name,
                "desc", tariff.speed + ", " + tariff.cost + " som a month", "shortDesc", tariff.speed,
                "cost", tariff.cost,
                "date_debiting_funds", LocalDate.now().withDayOfMonth(1).plusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                "isConnected", current, "switchCost", tariff.switchCost,
                "icons", Arrays.asList(Call.obj("icon", icons + "speed.png", "name", tariff.speed, "isEnabled", true),
                        Call.obj("icon", icons + "tv.png", "name", "TV", "isEnabled", "WIRED".equals(tariff.connectionType))),
                "rules", Arrays.asList(Call.obj("icon", icons + "speed.png", "name", "Speed", "desc", tariff.speed),
                        Call.obj("icon", icons + "price.png", "name", "Price", "desc", tariff.cost + " som a month")),
                "package", current && "4G".equals(account.connectionType)
                        ? Call.obj("total", account.internetTotal, "remained", account.internetRemained) : null,
                "connectionSpeed", tariff.speed, "otvTariffId", 0);
    }

    private static Object currentTariff(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        return tariff(saima.tariffs.get(account.tariffId), account);
    }

    /** The tariffs of the account's connection type. */
    private static Object availableTariffs(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        List<Object> tariffs = new ArrayList<>();
        for (SaimaState.Tariff tariff : saima.tariffs.values()) {
            if (tariff.connectionType.equals(account.connectionType)) tariffs.add(tariff(tariff, account));
        }
        return tariffs;
    }

    private static Object allTariffs(Call call, SaimaState saima) {
        List<Object> tariffs = new ArrayList<>();
        for (SaimaState.Tariff tariff : saima.tariffs.values()) tariffs.add(tariff(tariff, null));
        return tariffs;
    }

    /** Switching costs the tariff's switchCost, taken from the balance. */
    private static Object changeTariff(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        SaimaState.Tariff tariff = saima.tariffs.get(Long.valueOf(call.require("tariffId")));
        if (tariff == null || !tariff.connectionType.equals(account.connectionType)) {
            throw new Refusal("This tariff is not available for the connection");
        }
        if (tariff.id == account.tariffId) throw new Refusal("This tariff is already connected");
        if (account.balance < tariff.switchCost) throw new Refusal("Not enough money on the balance to switch");
        account.balance -= tariff.switchCost;
        account.tariffId = tariff.id;
        return true;
    }

    // Services and TV.

    private static Map<String, Object> service(SaimaState.Service service, SaimaState.Account account) {
        return Call.obj("id", service.id, "name", service.name, "shortDesc", service.description,
                "desc", service.description, "icon", "https://127.0.0.1/icons/service-" + service.id + ".png",
                "isConnected", account != null && account.services.contains(service.id),
                "isNurService", service.tv, "isDisconnectable", service.disconnectable);
    }

    private static List<Object> services(SaimaState saima, SaimaState.Account account, boolean tv) {
        List<Object> services = new ArrayList<>();
        for (SaimaState.Service service : saima.services.values()) {
            if (service.tv == tv) services.add(service(service, account));
        }
        return services;
    }

    private static Object accountServices(Call call, SaimaState saima) {
        return services(saima, account(call, saima), false);
    }

    private static Object allServices(Call call, SaimaState saima) {
        return services(saima, null, false);
    }

    private static SaimaState.Service service(Call call, SaimaState saima) {
        SaimaState.Service service = saima.services.get(Long.valueOf(call.require("serviceId")));
        if (service == null) throw new Refusal("WRONG PARAMETERS");
        return service;
    }

    /** A TV service needs TV on the account. */
    private static Object enableService(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        SaimaState.Service service = service(call, saima);
        if (service.tv && account.otvLogin == null) throw new Refusal("Connect TV first");
        if (!account.services.add(service.id)) throw new Refusal("The service is already connected");
        return true;
    }

    private static Object disableService(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        SaimaState.Service service = service(call, saima);
        if (!account.services.contains(service.id)) throw new Refusal("The service is not connected");
        if (!service.disconnectable) throw new Refusal("This service can't be disconnected");
        account.services.remove(service.id);
        return true;
    }

    /** The account's TV, or no result while it has none. */
    private static Object tv(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        if (account.otvLogin == null) return null;
        return Call.obj("login", account.otvLogin, "password", account.otvPassword, "name", "Home TV",
                "shortDesc", "TV on the home connection");
    }

    private static Object tvServices(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        if (account.otvLogin == null) throw new Refusal("TV is not connected");
        return services(saima, account, true);
    }

    /** Records the request for TV; staff connect it later. */
    private static Object requestTv(Call call, SaimaState saima) {
        SaimaState.Account account = account(call, saima);
        if (account.otvLogin != null) throw new Refusal("TV is already connected");
        account.otvRequestedBy = call.require("phone");
        return true;
    }

    private static Object faq(Call call, SaimaState saima) {
        List<Object> faq = new ArrayList<>();
        for (int i = 0; i < saima.faq.size(); i++) {
            faq.add(Call.obj("id", i + 1, "question", saima.faq.get(i)[0], "answer", saima.faq.get(i)[1]));
        }
        return faq;
    }

    private static Object banners(Call call, SaimaState saima) {
        List<Object> banners = new ArrayList<>();
        for (int i = 0; i < saima.banners.size(); i++) {
            banners.add(Call.obj("id", i + 1, "banner", saima.banners.get(i)[0], "deeplink", saima.banners.get(i)[1]));
        }
        return banners;
    }

    // Applications for a new connection.

    private static Map<String, Object> location(SaimaState.Location location) {
        return Call.obj("id", location.id, "name", location.name, "fullName", location.name,
                "userSideId", location.id, "userSideParentId", location.parentId, "type", location.type,
                "locationZone", location.zone, "locationStatus", "ACTIVE");
    }

    private static Object locations(Call call, SaimaState saima) {
        call.subscriber();
        List<Object> locations = new ArrayList<>();
        for (SaimaState.Location location : saima.locations) {
            if (location.type.equals(call.pathParam("locationType"))) locations.add(location(location));
        }
        return locations;
    }

    private static Object childLocations(Call call, SaimaState saima) {
        call.subscriber();
        long parentId = Long.parseLong(call.pathParam("parentId"));
        List<Object> locations = new ArrayList<>();
        for (SaimaState.Location location : saima.locations) {
            if (location.parentId == parentId && location.type.equals(call.pathParam("childType"))) {
                locations.add(location(location));
            }
        }
        return locations;
    }

    /** One application at a time; the address and the contact must be given. */
    private static Object apply(Call call, SaimaState saima) {
        String owner = call.subscriber().msisdn;
        Map<String, Object> data = Call.GSON.fromJson(call.require("newSubscriberModel"),
                new TypeToken<Map<String, Object>>() { }.getType());
        for (String name : Arrays.asList("lastname", "firstname", "contactNumber", "regionName", "cityName", "streetName", "houseNumber")) {
            Object value = data.get(name);
            if (value == null || value.toString().trim().isEmpty()) throw new Refusal("Fill in every field of the application");
        }
        SaimaState.Application current = saima.applicationOf(owner);
        if (current != null && !current.isClosed()) throw new Refusal("An application is already in progress");
        SaimaState.Application application = saima.newApplication(owner, data);
        return Call.obj("id", application.id, "jiraId", application.jiraNumber);
    }

    private static Object currentApplication(Call call, SaimaState saima) {
        SaimaState.Application application = saima.applicationOf(call.subscriber().msisdn);
        if (application == null) return Call.obj("state", "NONE");
        return Call.obj("state", application.isClosed() ? "CLOSED" : "IN_PROGRESS", "jiraNumber", application.jiraNumber);
    }

    private static SaimaState.Application ownApplication(Call call, SaimaState saima) {
        SaimaState.Application application = saima.applications.get(call.require("jiraNumber"));
        if (application == null || !application.owner.equals(call.subscriber().msisdn)) throw new Refusal("Application not found");
        return application;
    }

    private static final String[] STAGE_TITLES = {"Application received", "In progress", "Equipment installation", "Connected"};

    /** Every stage, with the time it was reached for those reached so far. */
    private static Object applicationStatus(Call call, SaimaState saima) {
        SaimaState.Application application = ownApplication(call, saima);
        List<Object> statuses = new ArrayList<>();
        for (int i = 0; i < SaimaState.STAGES.length; i++) {
            statuses.add(Call.obj("id", i + 1, "status", SaimaState.STAGES[i], "statusTitle", STAGE_TITLES[i],
                    "timeline", i <= application.stage ? application.reachedAt[i] : null,
                    "isCurrent", i == application.stage,
                    "filing_date", i == 0 ? LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) : null));
        }
        return Call.obj("jiraNumber", application.jiraNumber, "statuses", statuses);
    }

    /** Only a closed application is cleared; the subscriber may then apply again. */
    private static Object clearApplication(Call call, SaimaState saima) {
        SaimaState.Application application = ownApplication(call, saima);
        if (!application.isClosed()) throw new Refusal("The application is still in progress");
        saima.currentApplication.remove(application.owner);
        return true;
    }
}
