// Stands in for the operator's servers: the main shell's own endpoints, reserving one of the
// operator's free numbers for another operator's user (ReservationPhoneNumbersApi) and the
// lottery bonus that the main screen offers (network.api.BonusApi).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Answers are the app's LkAvailableNumbers (numbers, reservationCode, reservationExpiryDate in
 * epoch milliseconds, isReservationBlocked) and BonusInfo (text, callable). Errors carry the
 * messages that the app's ResponseConverterFactory turns into its exceptions.
 */
final class LaunchRoutes {

    static final long RESERVATION_MILLIS = TimeUnit.DAYS.toMillis(3);

    /** A free number: msisdn, category (MsisdnGroup) and cost; one on auction can't be reserved. */
    private static final class FreeNumber {
        final String msisdn;
        final String category;
        final double cost;
        final boolean onAuction;

        FreeNumber(String msisdn, String category, double cost, boolean onAuction) {
            this.msisdn = msisdn;
            this.category = category;
            this.cost = cost;
            this.onAuction = onAuction;
        }

        Map<String, Object> toJson() {
            return Call.obj("msisdn", msisdn, "numberCategory", category, "numberCost", cost, "onAuction", onAuction);
        }
    }

    private static final class Reservation {
        final FreeNumber number;
        final String code;
        final long expiryDate;

        Reservation(FreeNumber number, String code, long expiryDate) {
            this.number = number;
            this.code = code;
            this.expiryDate = expiryDate;
        }
    }

    private final Map<String, FreeNumber> freeNumbers = new LinkedHashMap<>();

    /** Reservations by the other operator's number that made them. */
    private final Map<String, Reservation> reservations = new HashMap<>();

    private int nextCode = 4711;

    private LaunchRoutes() {
        for (FreeNumber number : Arrays.asList(
                new FreeNumber("996700111222", "STANDARD", 0, false),
                new FreeNumber("996700333444", "STANDARD", 0, false),
                new FreeNumber("996700555000", "SILVER", 500, false),
                new FreeNumber("996700777777", "GOLD", 3000, true))) {
            freeNumbers.put(number.msisdn, number);
        }
    }

    static void register(StubServer server) {
        LaunchRoutes routes = new LaunchRoutes();
        server.route("POST", "getAvailableNumbers", routes::availableNumbers);
        server.route("POST", "reserveNumber", routes::reserveNumber);
        server.route("POST", "checkBonusAvailable", routes::checkBonus);
        server.route("POST", "registration", routes::checkBonus);
        server.route("POST", "workWithBonus", routes::answerBonus);
    }

    /**
     * A whole number (the user's own) gets the free numbers with the user's reservation; fewer
     * digits search the free numbers that end with them.
     */
    private Object availableNumbers(Call call) {
        String msisdn = call.require("msisdn");
        if (!msisdn.matches("\\d+")) throw Call.fail("wrongMsisdn");
        List<Object> numbers = new ArrayList<>();
        if (msisdn.length() == 12) {
            Reservation reservation = reservations.get(msisdn);
            if (reservation != null) return reservationJson(reservation);
            for (FreeNumber number : freeNumbers.values()) numbers.add(number.toJson());
        } else {
            for (FreeNumber number : freeNumbers.values()) {
                if (number.msisdn.endsWith(msisdn)) numbers.add(number.toJson());
            }
        }
        return Call.obj("numbers", numbers, "isReservationBlocked", false);
    }

    /** One reservation a number; the reserved number leaves the free ones. */
    private Object reserveNumber(Call call) {
        String foreignMsisdn = call.require("alienMsisdn");
        if (!foreignMsisdn.matches("996\\d{9}")) throw Call.fail("wrongMsisdn");
        if (reservations.containsKey(foreignMsisdn)) throw Call.fail("hasActiveReservation");
        FreeNumber number = freeNumbers.get(call.require("ourMsisdn"));
        if (number == null) throw Call.fail("numberNotAvailable");
        if (number.onAuction) throw Call.fail("numberOnAuction");
        freeNumbers.remove(number.msisdn);
        Reservation reservation = new Reservation(number, String.valueOf(nextCode++),
                System.currentTimeMillis() + RESERVATION_MILLIS);
        reservations.put(foreignMsisdn, reservation);
        return reservationJson(reservation);
    }

    private static Map<String, Object> reservationJson(Reservation reservation) {
        List<Object> numbers = new ArrayList<>();
        numbers.add(reservation.number.toJson());
        return Call.obj("numbers", numbers, "reservationCode", reservation.code,
                "reservationExpiryDate", reservation.expiryDate, "isReservationBlocked", false);
    }

    /** The bonus is offered to a signed-in subscriber until they answer it. */
    private Object checkBonus(Call call) {
        Subscriber subscriber = call.subscriber();
        if (subscriber.bonusAccepted != null) return null;
        return Call.obj("text", "Take part in the lottery: 50 bonus minutes every month", "callable", true);
    }

    private Object answerBonus(Call call) {
        Subscriber subscriber = call.subscriber();
        subscriber.bonusAccepted = Boolean.parseBoolean(call.require("accept"));
        return "OK";
    }
}
