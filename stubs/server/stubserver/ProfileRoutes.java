// Stands in for the operator's servers: the signed-in subscriber's profile, balance, packages and
// the app's settings (its dynamic features), as the app's NetworkApi, ProfileApi and
// AvailableFeaturesApi call them.
package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Answers are the app's Profile, ProfileInfo, PackageLeftover and AppDynamicFeature. */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(StubServer server) {
        ServicesState services = ServicesState.of(server);
        server.route("POST", "getProfile", call -> profile(call, services));
        server.route("POST", "getServicesDetails", call -> call.subscriber().packages);
        server.route("POST", "getUserProfileInfo", call -> profileInfo(call.subscriber()));
        server.route("POST", "updateUserProfileInfo", ProfileRoutes::updateProfileInfo);
        server.route("POST", "updateUserProfileEmail", ProfileRoutes::updateEmail);
        server.route("POST", "getOTVPassword", call -> call.subscriber().otvPassword);
        server.route("POST", "updateBillingLanguage", ProfileRoutes::updateBillingLanguage);
        server.route("GET", "service-status/version/{version}", ProfileRoutes::features);
    }

    /**
     * The template tells the app whether to fetch the packages (getServicesDetails); a curator is
     * one who curates a postpaid group.
     */
    private static Object profile(Call call, ServicesState services) {
        Subscriber subscriber = call.subscriber();
        return Call.obj("msisdn", subscriber.msisdn,
                "timestamp", System.currentTimeMillis(),
                "balance", subscriber.balance,
                "template", subscriber.packages.isEmpty() ? "withoutIncludePackages" : "withIncludePackages",
                "ppId", subscriber.tariffId,
                "ppName", subscriber.tariffName,
                "hasData", subscriber.hasData,
                "isEmailFilled", subscriber.email != null && !subscriber.email.isEmpty(),
                "hasPassword", subscriber.passwordMd5 != null,
                "lkUserType", subscriber.userType,
                "isCurator", services.corpGroups.stream().anyMatch(g -> g.curator.equals(subscriber.msisdn)));
    }

    /** passwordSpecial is the stored password hash, empty while none is set. */
    private static Map<String, Object> profileInfo(Subscriber subscriber) {
        return Call.obj("ban", subscriber.ban, "msisdn", subscriber.msisdn,
                "firstName", subscriber.firstName, "lastName", subscriber.lastName,
                "patronymic", subscriber.patronymic,
                "passwordSpecial", subscriber.passwordMd5 == null ? "" : subscriber.passwordMd5,
                "email", subscriber.email,
                "passportNumber", subscriber.passportNumber, "passportAuthority", subscriber.passportAuthority,
                "passportStartDate", subscriber.passportStartDate, "passportEndDate", subscriber.passportEndDate,
                "passportAddress", subscriber.passportAddress, "inn", subscriber.inn, "sex", subscriber.sex);
    }

    /** Every text field is sent, empty when unknown; dates as yyyy-MM-dd. */
    private static Object updateProfileInfo(Call call) {
        Subscriber subscriber = call.subscriber();
        String email = call.field("email");
        checkEmail(email);
        subscriber.firstName = call.field("firstName");
        subscriber.lastName = call.field("lastName");
        subscriber.patronymic = call.field("patronymic");
        subscriber.email = email;
        subscriber.passportNumber = call.field("passportNumber");
        subscriber.passportAuthority = call.field("passportAuthority");
        subscriber.passportStartDate = date(call.field("passportStartDate"));
        subscriber.passportEndDate = date(call.field("passportEndDate"));
        subscriber.passportAddress = call.field("passportAddress");
        subscriber.inn = call.field("inn");
        String sex = call.field("sex");
        subscriber.sex = sex == null || sex.isEmpty() ? null : Integer.valueOf(sex);
        return true;
    }

    private static Object updateEmail(Call call) {
        Subscriber subscriber = call.subscriber();
        String email = call.require("email");
        checkEmail(email);
        subscriber.email = email;
        return true;
    }

    private static Object updateBillingLanguage(Call call) {
        Subscriber subscriber = call.subscriber();
        String language = call.require("language");
        if (!Arrays.asList("ru", "ky", "en").contains(language)) throw Call.fail("Missing required parameters");
        subscriber.language = language;
        return language;
    }

    private static Object features(Call call) {
        List<Object> features = new ArrayList<>();
        for (Map.Entry<String, Boolean> feature : call.state.features.entrySet()) {
            features.add(Call.obj("service_name", feature.getKey(), "status", feature.getValue()));
        }
        return features;
    }

    /** The app reads the message NotValidEmail as a wrong address. */
    private static void checkEmail(String email) {
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Call.fail("NotValidEmail");
        }
    }

    private static Long date(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw Call.fail("Missing required parameters");
        }
    }
}
