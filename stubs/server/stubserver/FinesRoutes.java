// Stands in for the operator's servers: the signed-in subscriber's cars and their traffic fines,
// fines by taxpayer number, tax patents with their dictionaries, the offices and terminals, and
// the government services (certificates, car check, the land registry), as the app's
// TrafficFinesApi, ManualFinesApi, PatentsApi, MediaApi, ONetworkApi, GovServiceApi and
// GovServicesApi call them.
// The state is kept in memory (FinesRoutes.State) and changed by the calls.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;

/**
 * Fines are registered by licence plate (traffic fines) or by taxpayer number (fines written by
 * hand), so a car that is added sees the fines of its plate. A fine's status is NOT_PAID, PAID or
 * IN_PROCESSING. Patents are kept by the owner's taxpayer number; a new or extended patent waits
 * for payment (PAYMENT_PENDING) with a payment code of its own.
 */
public final class FinesRoutes {

    /** A plate with two unpaid fines and a paid one at start. */
    public static final String TRY_PLATE = "01KG777ABC";
    /** A taxpayer number with an unpaid hand-written fine and a patent at start. */
    public static final String TRY_INN = "20101199000123";

    /** A patent costs this much a day. */
    static final double PATENT_DAY_RATE = 25;

    public static final class Fine {
        public final long id;
        public final String plateNumber;
        public final String inn;
        public final String violationType;
        public final double amount;
        public final LocalDate date;
        public String status = "NOT_PAID";

        Fine(long id, String plateNumber, String inn, String violationType, double amount, LocalDate date) {
            this.id = id;
            this.plateNumber = plateNumber;
            this.inn = inn;
            this.violationType = violationType;
            this.amount = amount;
            this.date = date;
        }
    }

    public static final class Car {
        public final long id;
        public final String inn;
        public final String licensePlate;
        public String carNickname;

        Car(long id, String inn, String licensePlate, String carNickname) {
            this.id = id;
            this.inn = inn;
            this.licensePlate = licensePlate;
            this.carNickname = carNickname;
        }
    }

    public static final class Patent {
        public final long id;
        public final String pin;
        public final long districtId;
        public final long activityType;
        public final String objectName;
        public final String objectAddress;
        public LocalDate dateFrom;
        public LocalDate dateTo;
        /** The period's price; null is answered as a patent without a sum. */
        public Double sum;
        public String status = "PAYMENT_PENDING";
        public String paymentCode;

        Patent(long id, String pin, long districtId, long activityType, String objectName, String objectAddress) {
            this.id = id;
            this.pin = pin;
            this.districtId = districtId;
            this.activityType = activityType;
            this.objectName = objectName;
            this.objectAddress = objectAddress;
        }
    }

    /** A requested certificate: free ones are DONE (4) at once, paid ones wait for payment (7). */
    public static final class Request {
        public final long id;
        public final long serviceId;
        public final Map<String, Object> fields;
        public final String created = LocalDate.now() + "T10:00:00";
        public int status;

        Request(long id, long serviceId, Map<String, Object> fields, int status) {
            this.id = id;
            this.serviceId = serviceId;
            this.fields = fields;
            this.status = status;
        }
    }

    /** The wallet's services that pay a car's fine, a fine by taxpayer number, a patent and a certificate. */
    public static final long FINE_SERVICE_ID = 357, MANUAL_FINE_SERVICE_ID = 332, PATENT_SERVICE_ID = 4321, CERTIFICATE_SERVICE_ID = 5121;

    /** Government services: 81 a paid certificate, 82 a free one, 83 the car check. */
    static final long CERTIFICATE = 81, FREE_CERTIFICATE = 82, CAR_CHECK = 83;

    public static final class State {
        public final List<Fine> fines = new ArrayList<>();
        /** The cars of each subscriber, by phone number. */
        public final Map<String, List<Car>> cars = new LinkedHashMap<>();
        public final List<Patent> patents = new ArrayList<>();
        /** Offices (type "0") and cash-out terminals ("2") that getOffices answers. */
        public final List<Map<String, Object>> offices = new ArrayList<>();
        /** Payment terminals of the static terminal file. */
        public final List<Map<String, Object>> terminals = new ArrayList<>();
        /** Certificates requested from the government services, by the requester's phone number. */
        public final Map<String, List<Request>> requests = new LinkedHashMap<>();
        /** The car registry that the car check reads, by licence plate. */
        public final Map<String, Map<String, Object>> registeredCars = new LinkedHashMap<>();
        /** The registry's owner periods of each car, by licence plate, the first owner's first (the last one's is open). */
        public final Map<String, List<Object>> carOwners = new LinkedHashMap<>();
        /** The plates of the registry's cars under arrest. */
        public final List<String> arrestedCars = new ArrayList<>();
        /** The land registry's plots by number: the owner's taxpayer number, address and area. */
        public final Map<String, Map<String, Object>> plots = new LinkedHashMap<>();
        public int catalogVersion = 1;
        long nextId = 100;

        State() {
            LocalDate today = LocalDate.now();
            addFine(TRY_PLATE, null, "Speeding over 20 km/h", 1000, today.minusDays(3));
            addFine(TRY_PLATE, null, "Running a red light", 3000, today.minusDays(10));
            addFine(TRY_PLATE, null, "Parking on the pavement", 500, today.minusDays(40)).status = "PAID";
            addFine(null, TRY_INN, "Driving without a licence", 5000, today.minusDays(5));
            addFine(null, TRY_INN, "No seat belt", 1000, today.minusDays(60)).status = "PAID";
            Patent patent = new Patent(nextId++, TRY_INN, 11, 1011, "Shop", "Bishkek, Chui 1");
            extend(patent, today.minusDays(20), 30);
            patent.status = "ACTIVE";
            patents.add(patent);
            offices.add(Call.obj("id", 1, "title", "Head office", "type", "0", "lat", 42.8746, "lng", 74.6122,
                    "address", "Bishkek, Chui 100\nFloor 1", "work_time", "09:00-18:00", "phone", "0700000001"));
            offices.add(Call.obj("id", 2, "title", "Osh office", "type", "0", "lat", 40.5283, "lng", 72.7985,
                    "address", "Osh, Lenin 5", "work_time", "09:00-17:00", "phone", "0700000002"));
            offices.add(Call.obj("id", 3, "title", "Cash-out terminal", "type", "2", "lat", 42.8700, "lng", 74.5900,
                    "address", "Bishkek, Manas 20", "work_time", "24/7", "phone", ""));
            terminals.add(Call.obj("title", "Terminal", "adress", "Bishkek, Kiev 77", "lat", 42.8765, "lng", 74.6045));
            registeredCars.put(TRY_PLATE, Call.obj("brand", "Toyota", "model", "Camry", "govPlate", TRY_PLATE, "year", 2015,
                    "engineVolume", 2500, "color", "White", "steering", "LEFT"));
            carOwners.put(TRY_PLATE, List.of(Call.obj("order", 1, "dateFrom", "2015-03-01", "dateTo", "2019-05-01"),
                    Call.obj("order", 2, "dateFrom", "2019-05-01")));
            registeredCars.put("01KG123XYZ", Call.obj("brand", "Honda", "model", "Fit", "govPlate", "01KG123XYZ", "year", 2008,
                    "engineVolume", 1300, "color", "Silver", "steering", "RIGHT"));
            carOwners.put("01KG123XYZ", List.of(Call.obj("order", 1, "dateFrom", "2008-04-12", "dateTo", "2013-09-30"),
                    Call.obj("order", 2, "dateFrom", "2013-09-30", "dateTo", "2020-01-15"), Call.obj("order", 3, "dateFrom", "2020-01-15")));
            arrestedCars.add("01KG123XYZ");
            plots.put("12345", Call.obj("pin", TRY_INN, "address", "Chui region, Sokuluk, Lenin 15", "area", "0.12 ha"));
            plots.put("23456", Call.obj("pin", "20202199000456", "address", "Bishkek, Asanbai 7", "area", "0.06 ha"));
        }

        Fine addFine(String plate, String inn, String violationType, double amount, LocalDate date) {
            Fine fine = new Fine(nextId++, plate, inn, violationType, amount, date);
            fines.add(fine);
            return fine;
        }

        Fine fine(long id) {
            for (Fine fine : fines) if (fine.id == id) return fine;
            throw Call.fail("Fine not found");
        }

        List<Fine> finesOfPlate(String plate) {
            List<Fine> found = new ArrayList<>();
            for (Fine fine : fines) if (plate.equalsIgnoreCase(fine.plateNumber)) found.add(fine);
            return found;
        }

        List<Car> carsOf(String msisdn) {
            return cars.computeIfAbsent(msisdn, m -> new ArrayList<>());
        }

        Car car(String msisdn, long id) {
            for (Car car : carsOf(msisdn)) if (car.id == id) return car;
            throw Call.fail("Car not found");
        }

        Patent patent(long id) {
            for (Patent patent : patents) if (patent.id == id) return patent;
            throw Call.fail("Patent not found");
        }

        /** The fine of a payment number (F and its id) is paid. */
        void paid(String paymentNumber) {
            if (!paymentNumber.matches("F\\d+")) throw Call.fail("Fine not found");
            fine(Long.parseLong(paymentNumber.substring(1))).status = "PAID";
        }

        /** The patent waiting for the payment code is paid: its period (new or extended) is in force. */
        void patentPaid(String paymentCode) {
            for (Patent patent : patents) {
                if (paymentCode.equals(patent.paymentCode) && "PAYMENT_PENDING".equals(patent.status)) {
                    patent.status = "ACTIVE";
                    return;
                }
            }
            throw Call.fail("Patent not found");
        }

        /** The certificate waiting for the payment code (G and its id) is issued. */
        void certificatePaid(String paymentCode) {
            for (List<Request> list : requests.values()) {
                for (Request request : list) {
                    if (paymentCode.equals("G" + request.id) && request.status == 7) {
                        request.status = 4;
                        return;
                    }
                }
            }
            throw Call.fail("Document not found");
        }

        /** Sets a new period from dateFrom and its price, and a new payment code to pay it with. */
        void extend(Patent patent, LocalDate dateFrom, int days) {
            patent.dateFrom = dateFrom;
            patent.dateTo = dateFrom.plusDays(days);
            patent.sum = days * PATENT_DAY_RATE;
            patent.paymentCode = "P" + patent.id + "-" + (nextId++);
            patent.status = "PAYMENT_PENDING";
        }
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    /** The state of a server whose routes FinesRoutes registered. */
    public static synchronized State state(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    private FinesRoutes() {
    }

    static void register(StubServer server) {
        State state = state(server);
        server.route("POST", "get-usercars", call -> cars(state, call));
        server.route("GET", "documents/{file}", call -> certificatePdf(state, call.pathParam("file").replace(".pdf", "")));
        server.route("POST", "get-usercar", call -> car(state, state.car(call.subscriber().msisdn, id(call, "id"))));
        server.route("POST", "fines", call -> fines(state.finesOfPlate(
                state.car(call.subscriber().msisdn, id(call, "id")).licensePlate)));
        server.route("POST", "user-fines", call -> userFines(state, call));
        server.route("POST", "fine-image", call -> image(state.fine(id(call, "fineId"))));
        server.route("POST", "fine-with-penalty", call -> fine(state.fine(id(call, "fineId"))));
        server.route("POST", "delete-usercar", call -> {
            List<Car> cars = state.carsOf(call.subscriber().msisdn);
            cars.remove(state.car(call.subscriber().msisdn, id(call, "id")));
            return null;
        });
        server.route("POST", "save-usercar", call -> saveCar(state, call));
        server.route("GET", "v3/user-manual-fines", call -> Call.obj("isNeedToShowManualFines", true,
                "fines", fines(finesOfInn(state, inn(call)))));
        server.route("GET", "get-user-fines-count", call -> unpaid(finesOfInn(state, inn(call))).size());
        server.route("GET", "dictionary/getPatents", call -> patents(state, call.require("pin")));
        server.route("GET", "dictionary/getRegions", call -> List.of(Call.obj("id", 1, "name", "Bishkek"),
                Call.obj("id", 2, "name", "Chui region")));
        server.route("GET", "dictionary/getDistricts", call -> districts(id(call, "region")));
        server.route("GET", "dictionary/getActivityTypes", call -> activityTypes(call.require("districtCode")));
        server.route("POST", "dictionary/createPatent", call -> createPatent(state, call.json()));
        server.route("POST", "dictionary/extendPatent", call -> extendPatent(state, call.json()));
        server.route("GET", "payment/getPaymentCode", call -> {
            Patent patent = state.patent(id(call, "patentId"));
            return Call.obj("id", patent.id, "patentId", patent.id, "paymentCode", patent.paymentCode);
        });
        server.route("POST", "getOffices", call -> state.offices);
        server.route("POST", "getCatalogVersion", call -> Call.obj("version", state.catalogVersion));
        server.route("POST", "getCatalogWithUserType", call -> Call.obj("version", state.catalogVersion,
                "categories", List.of(Call.obj("id", 80, "title", "Certificates", "status", "READY", "children", List.of(
                        govService(CERTIFICATE, "Certificate of no criminal record", false),
                        govService(FREE_CERTIFICATE, "Certificate of residence", true),
                        govService(CAR_CHECK, "Car check", false))))));
        server.route("POST", "getServiceInfo", call -> inputFields((long) number(payload(call).get("serviceId"))));
        server.route("POST", "getResultSize", call -> {
            int status = (int) number(payload(call).get("status")), count = 0;
            for (Request request : requestsOf(state, call)) if (request.status == status) count++;
            return count;
        });
        server.route("POST", "requestPayableCertificate", call -> requestService(state, call));
        server.route("POST", "getMangustHistory", call -> {
            List<Object> list = new ArrayList<>();
            for (Request request : requestsOf(state, call)) list.add(requested(request));
            return list;
        });
        server.route("POST", "getDocumentData", call -> documentData(state, call));
        server.route("GET", "grs", call -> List.of(Call.obj("id", 1, "title", "Land registry", "description",
                "Owner of a land plot", "isAvailableNotIdent", true, "fields", List.of(
                        Call.obj("name", "pin", "title", "Taxpayer number", "type", "NUMBER", "mask", "##############"),
                        Call.obj("name", "plot", "title", "Plot number", "type", "NUMBER", "mask", "#####")))));
        server.route("POST", "grs", call -> {
            JsonObject fields = call.json().getAsJsonObject("fields");
            if (fields == null || !fields.has("plot") || fields.get("plot").getAsString().isEmpty())
                throw Call.fail("Plot number is required");
            String number = fields.get("plot").getAsString();
            Map<String, Object> plot = state.plots.get(number);
            // A plot is told only to its owner.
            if (plot == null || !fields.has("pin") || !plot.get("pin").equals(fields.get("pin").getAsString()))
                throw Call.fail("Plot not found");
            return List.of(Call.obj("name", "Plot", "description", number), Call.obj("name", "Owner", "description", plot.get("pin")),
                    Call.obj("name", "Address", "description", plot.get("address")), Call.obj("name", "Area", "description", plot.get("area")));
        });
        server.route("GET", "terminal/json/testFile.json",
                call -> new Call.Reply(200, Call.GSON.toJson(state.terminals)));
    }

    private static long id(Call call, String name) {
        try {
            return Long.parseLong(call.require(name));
        } catch (NumberFormatException e) {
            throw Call.fail("Missing required parameters");
        }
    }

    /** A taxpayer number has 14 digits; another is refused with the code the app maps. */
    private static String inn(Call call) {
        String inn = call.field("inn");
        if (inn == null || !inn.matches("\\d{14}")) throw Call.fail("innInvalidError");
        return inn;
    }

    private static List<Fine> finesOfInn(State state, String inn) {
        List<Fine> found = new ArrayList<>();
        for (Fine fine : state.fines) if (inn.equals(fine.inn)) found.add(fine);
        return found;
    }

    private static List<Fine> unpaid(List<Fine> fines) {
        List<Fine> found = new ArrayList<>();
        for (Fine fine : fines) if (!"PAID".equals(fine.status)) found.add(fine);
        return found;
    }

    private static List<Object> cars(State state, Call call) {
        List<Object> cars = new ArrayList<>();
        for (Car car : state.carsOf(call.subscriber().msisdn)) cars.add(car(state, car));
        return cars;
    }

    private static Object car(State state, Car car) {
        int unpaid = unpaid(state.finesOfPlate(car.licensePlate)).size();
        return Call.obj("id", car.id, "inn", car.inn, "licensePlate", car.licensePlate,
                "carNickname", car.carNickname, "lastCheckDate", LocalDate.now().toString(),
                "hasNotPaidFines", unpaid > 0, "countNotPaidFines", unpaid);
    }

    /** The unpaid fines, or those of the given status (0 unpaid, 1 paid, 2 in processing). */
    private static Object userFines(State state, Call call) {
        String status = new String[]{"NOT_PAID", "PAID", "IN_PROCESSING"}[(int) id(call, "status") % 3];
        List<Fine> found = new ArrayList<>();
        for (Car car : state.carsOf(call.subscriber().msisdn)) {
            for (Fine fine : state.finesOfPlate(car.licensePlate)) if (status.equals(fine.status)) found.add(fine);
        }
        return fines(found);
    }

    /** A new plate adds a car; a plate the subscriber has renames that car. Answers its fines. */
    private static Object saveCar(State state, Call call) {
        String inn = inn(call);
        String plate = call.require("license_plate").toUpperCase().replace(" ", "");
        String nickname = call.require("car_nickname");
        List<Car> cars = state.carsOf(call.subscriber().msisdn);
        Car saved = null;
        for (Car car : cars) if (car.licensePlate.equals(plate)) saved = car;
        if (saved == null) cars.add(new Car(state.nextId++, inn, plate, nickname));
        else saved.carNickname = nickname;
        return fines(state.finesOfPlate(plate));
    }

    private static List<Object> fines(List<Fine> fines) {
        List<Object> list = new ArrayList<>();
        for (Fine fine : fines) list.add(fine(fine));
        return list;
    }

    private static Object fine(Fine fine) {
        Map<String, Object> date = Call.obj("date", Call.obj("year", fine.date.getYear(),
                "month", fine.date.getMonthValue(), "day", fine.date.getDayOfMonth()),
                "time", Call.obj("hour", 10, "minute", 30, "second", 0));
        return Call.obj("id", fine.id, "plateNumber", fine.plateNumber, "paymentNumber", "F" + fine.id,
                "paymentStatus", fine.status, "protocolNumber", "PR-" + fine.id,
                "violationType", fine.violationType, "violationAmmount", fine.amount, "violationDate", date,
                "violationArticle", "Art. " + (100 + fine.id % 50), "violationPlace", "Bishkek",
                "hasDiscount", false, "fineWithPenalty", fine.amount);
    }

    /** The camera's photo: a picture in a colour of its own for each fine, as base64 JPEG. */
    private static Object image(Fine fine) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color((int) (fine.id * 53 % 256), 90, 160).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static List<Object> patents(State state, String pin) {
        List<Object> list = new ArrayList<>();
        for (Patent patent : state.patents) {
            if (!patent.pin.equals(pin)) continue;
            if ("ACTIVE".equals(patent.status) && patent.dateTo.isBefore(LocalDate.now())) patent.status = "EXPIRED";
            list.add(Call.obj("id", patent.id, "pin", patent.pin, "objectName", patent.objectName,
                    "objectAddress", patent.objectAddress, "gkedCode", "A" + patent.activityType,
                    "activityTypes", List.of(activityType(patent.activityType, null, true)),
                    "dateFrom", patent.dateFrom.toString(), "dateTo", patent.dateTo.toString(), "sum", patent.sum,
                    "status", patent.status, "paymentCode", patent.paymentCode,
                    "createdAt", patent.dateFrom.toString()));
        }
        return list;
    }

    /** Each region has a town district (id region*10+1) with one final district inside it. */
    private static List<Object> districts(long region) {
        long town = region * 10 + 1;
        return List.of(Call.obj("id", town, "code", "D" + town, "name", "District " + town, "region", region,
                        "isFinalElement", false),
                Call.obj("id", town * 10 + 1, "code", "D" + (town * 10 + 1), "name", "Quarter " + (town * 10 + 1),
                        "parentId", town, "region", region, "isFinalElement", true));
    }

    /** Trade (a group with two final kinds) and services, at the top (parent 0), the same in each district. */
    private static List<Object> activityTypes(String districtCode) {
        return List.of(activityType(1000, 0L, false), activityType(1011, 1000L, true),
                activityType(1012, 1000L, true), activityType(2000, 0L, true));
    }

    private static Map<String, Object> activityType(long id, Long parentId, boolean isFinal) {
        String name = id == 1000 ? "Trade" : id == 2000 ? "Services" : "Trade kind " + id;
        return Call.obj("id", id, "code", "A" + id, "name", name, "parentId", parentId, "isFinalElement", isFinal);
    }

    private static Object createPatent(State state, JsonObject requisite) {
        for (String name : new String[]{"pin", "districtId", "objectName", "objectAddress", "activityType", "daysCount"}) {
            if (!requisite.has(name) || requisite.get(name).isJsonNull()) throw Call.fail("Missing required parameters");
        }
        Patent patent = new Patent(state.nextId++, requisite.get("pin").getAsString(),
                requisite.get("districtId").getAsLong(), requisite.get("activityType").getAsLong(),
                requisite.get("objectName").getAsString(), requisite.get("objectAddress").getAsString());
        state.extend(patent, dateFrom(requisite), requisite.get("daysCount").getAsInt());
        state.patents.add(patent);
        return payment(patent);
    }

    private static Object extendPatent(State state, JsonObject requisite) {
        if (!requisite.has("id") || !requisite.has("daysCount")) throw Call.fail("Missing required parameters");
        Patent patent = state.patent(requisite.get("id").getAsLong());
        state.extend(patent, dateFrom(requisite), requisite.get("daysCount").getAsInt());
        return payment(patent);
    }

    private static LocalDate dateFrom(JsonObject requisite) {
        String date = requisite.has("dateFrom") ? requisite.get("dateFrom").getAsString() : "";
        return date.length() >= 10 ? LocalDate.parse(date.substring(0, 10)) : LocalDate.now();
    }

    private static Object payment(Patent patent) {
        return Call.obj("paymentSum", patent.sum, "patentSum", patent.sum, "policySum", 0.0,
                "paymentCode", patent.paymentCode, "patentPaymentCode", patent.paymentCode,
                "patentAccount", "PATENT-" + patent.districtId, "patentId", patent.id,
                "activityType", activityType(patent.activityType, null, true).get("name"),
                "patentPeriod", patent.dateFrom + " - " + patent.dateTo);
    }

    private static Map<String, Object> govService(long id, String title, boolean free) {
        return Call.obj("id", id, "parent_id", 80, "title", title, "description", title, "status", "READY",
                "free", free, "userCategoryId", 2, "icon", "");
    }

    private static Object inputFields(long serviceId) {
        List<Object> fields = new ArrayList<>();
        fields.add(Call.obj("name", "pin", "title", "Taxpayer number", "type", "NUMBER"));
        if (serviceId == CAR_CHECK) fields.add(Call.obj("name", "govPlate", "title", "Licence plate", "type", "TEXT"));
        else fields.add(Call.obj("name", "birthDate", "title", "Date of birth", "hint", "dd.mm.yyyy", "type", "DATE"));
        return Call.obj("name", "service" + serviceId, "code", serviceId, "fields", fields);
    }

    private static List<Request> requestsOf(State state, Call call) {
        return state.requests.computeIfAbsent(call.subscriber().msisdn, m -> new ArrayList<>());
    }

    /** The payload form field, in the toString form of the app's map: {a=1, b={c=2}}. */
    static Map<String, Object> payload(Call call) {
        String text = call.require("payload").trim();
        int[] at = {0};
        Object value = parseMap(text, at);
        if (!(value instanceof Map)) throw Call.fail("Invalid parameters");
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
        return map;
    }

    private static Object parseMap(String text, int[] at) {
        if (at[0] >= text.length() || text.charAt(at[0]) != '{') {
            int end = at[0];
            while (end < text.length() && text.charAt(end) != ',' && text.charAt(end) != '}') end++;
            String value = text.substring(at[0], end).trim();
            at[0] = end;
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        at[0]++;
        while (at[0] < text.length() && text.charAt(at[0]) != '}') {
            int equals = text.indexOf('=', at[0]);
            if (equals < 0) throw Call.fail("Invalid parameters");
            String key = text.substring(at[0], equals).trim();
            at[0] = equals + 1;
            map.put(key, parseMap(text, at));
            if (at[0] < text.length() && text.charAt(at[0]) == ',') at[0]++;
        }
        at[0]++;
        return map;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw Call.fail("Invalid parameters");
        }
    }

    /** Every field of the service must be filled; the taxpayer number has 14 digits. */
    @SuppressWarnings("unchecked")
    private static Object requestService(State state, Call call) {
        Map<String, Object> payload = payload(call);
        long serviceId = (long) number(payload.get("serviceId"));
        if (serviceId < CERTIFICATE || serviceId > CAR_CHECK) throw Call.fail("Service not found");
        Object fields = payload.get("fields");
        if (!(fields instanceof Map)) throw Call.fail("Invalid parameters");
        Map<String, Object> values = (Map<String, Object>) fields;
        Object pin = values.get("pin");
        if (pin == null || !String.valueOf(pin).matches("\\d{14}")) throw Call.fail("Invalid parameters");
        if (serviceId == CAR_CHECK && !state.registeredCars.containsKey(String.valueOf(values.get("govPlate")).toUpperCase()))
            throw Call.fail("Car not found");
        Request request = new Request(state.nextId++, serviceId, values, serviceId == CERTIFICATE ? 7 : 4);
        requestsOf(state, call).add(0, request);
        return requested(request);
    }

    private static Object requested(Request request) {
        String name = request.serviceId == CERTIFICATE ? "Certificate of no criminal record"
                : request.serviceId == FREE_CERTIFICATE ? "Certificate of residence" : "Car check";
        return Call.obj("documentId", request.id, "dateCreated", request.created, "certificateName", name,
                "status", String.valueOf(request.status), "serviceId", request.serviceId,
                "identifierCode", request.serviceId == CAR_CHECK ? "carcheck" : null,
                "paymentCode", request.status == 7 ? "G" + request.id : null,
                "amount", request.status == 7 ? 150.0 : null);
    }

    /** An issued certificate, made from its request (the viewer sends no token: it is found by its id). */
    private static Call.Reply certificatePdf(State state, String id) {
        for (List<Request> requests : state.requests.values()) {
            for (Request request : requests) {
                if (!String.valueOf(request.id).equals(id) || request.status != 4) continue;
                List<String> lines = new ArrayList<>(List.of("Certificate " + request.id + " of " + request.created));
                request.fields.forEach((name, value) -> lines.add(name + ": " + value));
                return Media.pdf("Certificate", lines);
            }
        }
        throw new Call.Failure(404, "No document " + id, null);
    }

    /** A certificate's data, or the car check of the plate with that plate's unpaid fines. */
    private static Object documentData(State state, Call call) {
        long id = (long) number(payload(call).get("documentId"));
        Request request = null;
        for (Request r : requestsOf(state, call)) if (r.id == id) request = r;
        if (request == null) throw Call.fail("Document not found");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("pin", String.valueOf(request.fields.get("pin")));
        if (request.serviceId == CAR_CHECK) {
            String plate = String.valueOf(request.fields.get("govPlate")).toUpperCase();
            List<Object> protocols = new ArrayList<>();
            for (Fine fine : unpaid(state.finesOfPlate(plate)))
                protocols.add(Call.obj("violationAmmount", (int) fine.amount, "paymentNumber", fine.id));
            Map<String, Object> car = state.registeredCars.get(plate);
            if (car == null) throw Call.fail("Car not found");
            fields.put("car", car);
            fields.put("violations", Call.obj("protocols", protocols));
            fields.put("arestExists", state.arrestedCars.contains(plate));
            fields.put("ownersPeriod", state.carOwners.getOrDefault(plate, List.of()));
        } else {
            fields.put("status", request.status == 4 ? "Issued" : "Waiting for payment");
            if (request.status == 4) fields.put("result_link", "https://127.0.0.1/documents/" + request.id + ".pdf");
        }
        return Call.obj("id", request.id, "fields", fields, "translations", Call.obj("pin", "Taxpayer number"));
    }
}
