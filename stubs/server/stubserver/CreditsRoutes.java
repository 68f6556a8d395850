// Stands in for the operator's credit company, as the app's CreditsApi and CreditProcessFlowApi
// call it: client registration and white list, credits and their repayment and prolongation, the
// credit account, social-fund consent by SMS code, fuel top-cards, applications, and the
// server-driven application process (its steps, answers and status). State is in CreditsState.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The process of a client who is not identified asks, in order, for a personal-data form, the
 * passport's two sides, a selfie and an SMS code, then checks the documents (the app polls it) and
 * offers the credit chosen at its start. A process started for an application that is already
 * approved signs and issues that credit at once.
 */
public final class CreditsRoutes {

    private static final Random RANDOM = new Random();

    private CreditsRoutes() {
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static Object document(String name, long id) {
        return Call.obj("name", name, "link", "https://127.0.0.1/credits/documents/" + id + ".pdf?tin=");
    }

    /**
     * The document a link names, made from its own data: the offer (id 1) from the plans, a credit's
     * agreement or prolongation agreement from the credit, a fuel card's agreement from its application.
     * The viewer sends no token, so the document is found by its id among all clients.
     */
    private static Call.Reply documentPdf(CreditsState state, String id) {
        if (id.equals("1")) {
            List<String> lines = new ArrayList<>();
            for (CreditsState.Plan plan : state.plans) {
                lines.add(plan.name + ": " + plan.min + " to " + plan.max + " som for " + plan.termDays + " days, fee "
                        + plan.feePercent + "%, interest " + plan.interestPercent + "%");
            }
            return Media.pdf("Offer", lines);
        }
        boolean prolongation = id.startsWith("prolongation-");
        long number = Long.parseLong(id.replace("prolongation-", ""));
        for (CreditsState.Client client : state.clients.values()) {
            for (CreditsState.Credit c : client.credits) {
                if (c.id != number) continue;
                List<String> lines = new ArrayList<>(List.of("Credit " + c.id + " of account " + client.accountNumber,
                        "Principal: " + c.amount + " som", "Fee: " + c.fee + " som", "Interest: " + c.interest + " som",
                        "Repayment date: " + date(c.repaymentDate)));
                if (prolongation) lines.add("Owed at prolongation: " + c.owed() + " som");
                return Media.pdf(prolongation ? "Prolongation agreement" : "Credit agreement", lines);
            }
            CreditsState.Application application = client.applications.get(number);
            if (application != null && !prolongation) {
                return Media.pdf(application.productType.equals("FUEL_CARD") ? "Fuel card agreement" : "Credit agreement",
                        List.of("Application " + application.id + " of account " + client.accountNumber,
                                "Amount: " + application.amount + " som", "Term: " + application.plan.termDays + " days"));
            }
        }
        throw new Call.Failure(404, "No document " + id, null);
    }

    private static Object credit(CreditsState.Credit c, boolean withDocuments) {
        return Call.obj("id", c.id, "name", c.productType.equals("FUEL_CARD") ? "Fuel card" : "Credit", "creditProductType", c.productType,
                "status", c.status, "repaymentDate", date(c.repaymentDate), "repaymentServiceId", CreditsState.REPAYMENT_SERVICE_ID,
                "prolongServiceId", CreditsState.PROLONG_SERVICE_ID, "totalAmount", c.amount + c.fee + c.interest,
                "actualTotalAmount", c.owed(), "applicationId", c.applicationId,
                "sumDetails", Call.obj("feeAmount", c.fee, "interestTotalAmount", c.interest, "principalAmount", c.amount,
                        "penaltyTotalAmount", c.penalty, "issuanceAmount", c.amount, "penaltyDay", c.penaltyDay, "paidAmount", c.paid),
                "documentDetails", withDocuments ? List.of(document("Credit agreement", c.id)) : null);
    }

    private static Object whiteList(CreditsState.Client client) {
        boolean hasCredit = false;
        for (CreditsState.Credit credit : client.credits) hasCredit |= credit.isOpen();
        return Call.obj("existsInWhiteList", client.whiteList, "clientExists", client.clientId != null, "hasCredit", hasCredit,
                "onlineIdentityStatus", client.identified ? "IDENT" : "NOT_IDENT", "hasOfflineIdentity", false,
                "hasPersonalDataProcessingConsent", client.clientId != null, "hasSocFundConsent", client.socFundConsent,
                "clientId", client.clientId);
    }

    private static Object plan(CreditsState.Credit credit, String type, int days, double percent) {
        return Call.obj("issuanceId", credit.id, "prolongationType", Call.obj("value", type, "description", days + " days", "period", days),
                "newRepaymentDate", date(credit.repaymentDate + days * CreditsState.DAY),
                "commission", Math.round(credit.owed() * percent) / 100.0, "percentage", percent);
    }

    private static final String[][] PROLONGATIONS = {{"WEEK", "7", "3"}, {"MONTH", "30", "10"}};

    static String[] prolongation(String type) {
        for (String[] p : PROLONGATIONS) if (p[0].equals(type)) return p;
        throw Call.fail("PROLONGATION_TYPE_NOT_FOUND");
    }

    static void register(StubServer server) {
        CreditsState state = CreditsState.of(server);
        WalletState wallet = WalletState.of(server);

        server.route("POST", "subject", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            if (!client.whiteList) throw Call.fail("CLIENT_NOT_IN_WHITE_LIST");
            JsonObject info = call.json();
            if (info.has("taxNumber")) client.taxNumber = info.get("taxNumber").getAsString();
            if (client.clientId == null) client.clientId = state.nextId++;
            return client.clientId;
        });
        server.route("GET", "subject/clientStatus", call -> whiteList(state.client(call.subscriber().msisdn)));
        server.route("GET", "subject/getClientIssuanceStatus", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            String status = null;
            for (CreditsState.Credit credit : client.credits) if (credit.isOpen()) status = credit.status;
            return Call.obj("whiteList", client.whiteList, "issuanceStatus", status);
        });
        server.route("GET", "subject/profile", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            return Call.obj("balance", client.balance, "documents", List.of(document("Offer", 1)),
                    "topupServiceId", CreditsState.TOP_UP_SERVICE_ID, "accountNumber", client.accountNumber);
        });
        server.route("GET", "subject/balanceHistory", call -> {
            List<Map<String, Object>> history = state.client(call.subscriber().msisdn).history;
            String count = call.field("count");
            return history.subList(0, Math.min(history.size(), count == null ? 100 : Integer.parseInt(count)));
        });
        server.route("POST", "subject/transferToOWallet", call -> {
            String msisdn = call.subscriber().msisdn;
            CreditsState.Client client = state.client(msisdn);
            if (client.balance <= 0) throw Call.fail("NOT_ENOUGH_BALANCE");
            wallet.purse(msisdn).balance += Math.round(client.balance * 100);
            client.history.add(0, Call.obj("id", state.nextId++, "name", "Transfer to the e-wallet", "date", System.currentTimeMillis(), "sum", -client.balance));
            client.balance = 0;
            return "OK";
        });
        server.route("GET", "issuance/balance", call -> state.client(call.subscriber().msisdn).balance);
        server.route("GET", "issuance/list", call -> {
            boolean closed = "CLOSED".equals(call.require("status"));
            List<Object> content = new ArrayList<>();
            for (CreditsState.Credit credit : state.client(call.subscriber().msisdn).credits) {
                if (credit.status.equals("CLOSED") == closed) content.add(credit(credit, false));
            }
            return Call.obj("currentPageElements", content.size(), "totalPages", 1, "currentPage", 0, "content", content);
        });
        server.route("GET", "issuance/list/detail/{id}", call ->
                credit(state.client(call.subscriber().msisdn).credit(Long.parseLong(call.pathParam("id"))), true));
        server.route("GET", "issuance/pdl/active", call -> {
            for (CreditsState.Credit credit : state.client(call.subscriber().msisdn).credits) {
                if (credit.isOpen() && credit.productType.equals("PDL")) return true;
            }
            return false;
        });
        server.route("POST", "credit/payment/makeRepayment", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Credit credit = client.credit(Long.parseLong(call.require("issuanceId")));
            if (!credit.isOpen()) throw Call.fail("ISSUANCE_IS_CLOSED");
            double owed = credit.owed();
            if (client.balance < owed) throw Call.fail("NOT_ENOUGH_BALANCE");
            client.balance -= owed;
            credit.paid += owed;
            credit.status = "CLOSED";
            long id = state.nextId++;
            client.history.add(0, Call.obj("id", id, "name", "Credit repayment", "desc", "Credit " + credit.id, "date", System.currentTimeMillis(), "sum", -owed));
            return id;
        });

        server.route("GET", "prolongation/plans", call -> {
            CreditsState.Credit credit = state.client(call.subscriber().msisdn).credit(Long.parseLong(call.require("issuanceId")));
            List<Object> plans = new ArrayList<>();
            for (String[] p : PROLONGATIONS) plans.add(plan(credit, p[0], Integer.parseInt(p[1]), Double.parseDouble(p[2])));
            return plans;
        });
        server.route("GET", "prolongation/detail", call -> {
            CreditsState.Credit credit = state.client(call.subscriber().msisdn).credit(Long.parseLong(call.require("issuanceId")));
            String[] p = prolongation(call.require("prolongationType"));
            @SuppressWarnings("unchecked")
            Map<String, Object> detail = (Map<String, Object>) plan(credit, p[0], Integer.parseInt(p[1]), Double.parseDouble(p[2]));
            detail.putAll(Call.obj("totalAmount", credit.owed(), "creditSum", credit.amount, "documentName", "Prolongation agreement",
                    "documentLink", "https://127.0.0.1/credits/documents/prolongation-" + credit.id + ".pdf?tin=",
                    "repaymentServiceId", CreditsState.REPAYMENT_SERVICE_ID, "prolongServiceId", CreditsState.PROLONG_SERVICE_ID,
                    "penaltyTotalAmount", credit.penalty, "penaltyDay", credit.penaltyDay));
            return detail;
        });
        server.route("POST", "prolongation/pay", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Credit credit = client.credit(Long.parseLong(call.require("issuanceFormId")));
            String[] p = prolongation(call.require("prolongationType"));
            if (!credit.isOpen()) throw Call.fail("ISSUANCE_IS_CLOSED");
            @SuppressWarnings("unchecked")
            Map<String, Object> detail = (Map<String, Object>) plan(credit, p[0], Integer.parseInt(p[1]), Double.parseDouble(p[2]));
            double commission = (Double) detail.get("commission");
            if (client.balance < commission) throw Call.fail("NOT_ENOUGH_BALANCE");
            client.balance -= commission;
            credit.repaymentDate += Integer.parseInt(p[1]) * CreditsState.DAY;
            credit.penalty = 0;
            credit.penaltyDay = 0;
            credit.status = "RENEWED";
            client.history.add(0, Call.obj("id", state.nextId++, "name", "Credit prolongation", "desc", p[1] + " days", "date", System.currentTimeMillis(), "sum", -commission));
            detail.putAll(Call.obj("totalAmount", credit.owed(), "creditSum", credit.amount));
            return detail;
        });

        server.route("POST", "socFund/getPermission", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            client.socFundCode = String.format("%06d", RANDOM.nextInt(1_000_000));
            // In this stub the consent code is printed to the server's standard output instead of
            // being sent to the subscriber by SMS, so it has to be read there to confirm the
            // consent.
            System.out.println("stub server: social-fund consent code for " + call.subscriber().msisdn + ": " + client.socFundCode);
            return "OTP_SENT";
        });
        server.route("POST", "socFund/confirmCodePermission", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            JsonObject body = call.json();
            String code = body.has("code") ? body.get("code").getAsString() : "";
            if (client.socFundCode == null || !client.socFundCode.equals(code)) throw Call.fail("WRONG_OTP");
            client.socFundCode = null;
            client.socFundConsent = true;
            return "CONFIRMED";
        });

        server.route("GET", "onboarding/list", call -> {
            List<Object> promos = new ArrayList<>();
            String type = call.field("type");
            if (type == null || type.equals("PDL")) promos.add(Call.obj("imageUrl", "https://127.0.0.1/credits/promo/pdl.png",
                    "title", "Money on the e-wallet in minutes", "cellTitles", List.of("From 500 to 15 000 som", "Up to 30 days"), "creditProductType", "PDL"));
            if (type == null || type.equals("FUEL_CARD")) promos.add(Call.obj("imageUrl", "https://127.0.0.1/credits/promo/fuel.png",
                    "title", "Fuel now, pay later", "cellTitles", List.of("Limit up to 3 000 som"), "creditProductType", "FUEL_CARD"));
            return promos;
        });
        server.route("GET", "passport/all", call -> {
            boolean scoring = "true".equals(call.field("scoring"));
            List<Object> plans = new ArrayList<>();
            double max = 0;
            for (CreditsState.Plan plan : state.plans) {
                double planMax = scoring ? Math.min(plan.max, state.scoringLimit) : plan.max;
                max = Math.max(max, planMax);
                plans.add(Call.obj("id", plan.id, "name", plan.name, "periodType", "DAY", "maxCreditLimitTerm", plan.termDays,
                        "amountConfig", Call.obj("minAmount", plan.min, "maxAmount", planMax, "step", 100.0)));
            }
            return Call.obj("availableMax", max, "plans", plans);
        });
        server.route("GET", "repayment/schedule/detail", call -> {
            CreditsState.Plan plan = state.plan(Long.parseLong(call.require("passportId")));
            double amount = Double.parseDouble(call.require("amount"));
            return Call.obj("totalAmount", amount + plan.fee(amount) + plan.interest(amount), "amount", amount, "feeAmount", plan.fee(amount),
                    "creditAmount", amount, "scheduledPeriodEnd", date(System.currentTimeMillis() + plan.termDays * CreditsState.DAY),
                    "interestTotalAmount", plan.interest(amount));
        });
        server.route("POST", "application/pdl", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Plan plan = state.plan(Long.parseLong(call.require("passportId")));
            double amount = Double.parseDouble(call.require("amount"));
            if (amount < plan.min || amount > plan.max) throw Call.fail("ValidationException");
            for (CreditsState.Credit credit : client.credits) {
                if (credit.isOpen() && credit.productType.equals("PDL")) throw Call.fail("ValidationException");
            }
            CreditsState.Application application = new CreditsState.Application(state.nextId++, state.nextId++, "PDL", plan, amount);
            client.applications.put(application.id, application);
            state.prepare(client, application);
            return Call.obj("applicationId", application.id, "workflowId", application.workflowId);
        });
        server.route("POST", "application/byCreditType", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            if (!"FUEL_CARD".equals(call.require("type"))) throw Call.fail("ValidationException");
            CreditsState.Application application = new CreditsState.Application(state.nextId++, state.nextId++, "FUEL_CARD",
                    state.fuelCardPlan, state.topCardLimit);
            client.applications.put(application.id, application);
            client.topCards.add(new CreditsState.TopCard(application.id, state.topCardLimit));
            return Call.obj("applicationId", application.id, "workflowId", application.workflowId);
        });
        server.route("GET", "client/workflow/creditApprove/getDocumentDetail", call -> {
            CreditsState.Application application = state.client(call.subscriber().msisdn).application(Long.parseLong(call.require("id")));
            return Call.obj("applicationId", application.id, "status", application.status, "issuanceId", application.issuanceId == 0 ? null : application.issuanceId,
                    "applicationDocumentId", application.id);
        });
        server.route("GET", "issuance/getIssuanceAndDocuments", call -> {
            CreditsState.Credit credit = state.client(call.subscriber().msisdn).credit(Long.parseLong(call.require("issuanceId")));
            return Call.obj("amount", credit.amount, "creditAmount", credit.amount, "totalAmount", credit.amount + credit.fee + credit.interest,
                    "feeAmount", credit.fee, "interestTotalAmount", credit.interest, "documentId", credit.applicationId,
                    "scheduledPeriodEnd", date(credit.repaymentDate), "signedDocuments", List.of(document("Credit agreement", credit.id)));
        });
        server.route("GET", "application/topCards", call -> {
            List<Object> cards = new ArrayList<>();
            for (CreditsState.TopCard card : state.client(call.subscriber().msisdn).topCards) {
                CreditsState.Application application = state.client(call.subscriber().msisdn).application(card.applicationId);
                cards.add(Call.obj("applicationId", card.applicationId, "title", "Fuel card", "documentId", card.applicationId,
                        "availableSum", card.limit, "actualAvailableSum", card.available, "icons", List.of("https://127.0.0.1/credits/fuel.png"),
                        "state", Call.obj("status", card.status, "workflowId", application.workflowId)));
            }
            return cards;
        });
        server.route("GET", "application/getApplicationAndDocuments", call -> {
            CreditsState.Application application = state.client(call.subscriber().msisdn).application(Long.parseLong(call.require("applicationId")));
            // The chosen plan's interest for its term, as a year's rate, and its fee on the amount.
            CreditsState.Plan plan = application.plan;
            return Call.obj("totalAmount", application.amount, "availabilitySchedule", "Around the clock",
                    "annualInterestRate", Math.round(plan.interestPercent * 365.0 / plan.termDays * 100) / 100.0,
                    "feeAmount", plan.fee(application.amount), "limitTerm", application.plan.termDays, "periodType", "DAY",
                    "creditTermWithinLimit", plan.termDays, "periodTypeWithinLimit", "DAY", "documentId", application.id,
                    "signedDocuments", List.of(document("Fuel card agreement", application.id)));
        });

        server.route("GET", "credits/documents/{file}", call -> documentPdf(state, call.pathParam("file").replace(".pdf", "")));
        server.route("GET", "credits/promo/{file}", call -> Media.png(call.path));
        server.route("GET", "credits/fuel.png", call -> Media.png(call.path));
        server.route("GET", "credits/attachments/{process}/{file}", call -> Media.png(call.path));

        registerProcess(server, state);
    }

    // The application process.

    private static Object answer(String type, Object item) {
        return Call.obj("responseType", type, "responseItem", item);
    }

    private static Object button(String id, String text, Object properties) {
        return answer("BUTTON", Call.obj("buttonId", id, "text", text, "style", "ACCENT", "properties", properties));
    }

    private static Object screen(CreditsState.Process process, String key, String status, String title, String description, Object... answers) {
        return Call.obj("process_id", process.id, "process_status", process.status, "process_type", process.type, "screen_key", key,
                "screen_state", Call.obj("status", status, "title", title, "description", description),
                "allowed_answer", List.of(answers));
    }

    /** What the process shows at its current step. */
    private static Object step(CreditsState.Client client, CreditsState.Process process) {
        switch (process.step) {
            case "PERSONAL_DATA":
                return screen(process, "INPUT_FORM", "IN_PROCESS", "Personal data", null, answer("INPUT_FORM", Call.obj(
                        "formId", "PERSONAL_DATA", "title", "Personal data", "formItems", List.of(
                                Call.obj("formItemType", "INPUT_FIELD", "formItem", Call.obj("fieldId", "INN", "label", "Personal number (PIN)",
                                        "inputType", "NUMBER", "validations", List.of(Call.obj("type", "REQUIRED", "value", "true"),
                                                Call.obj("type", "REGEX", "value", "[12]\\d{13}")))),
                                Call.obj("formItemType", "GROUP_BUTTON_FORM_ITEM", "formItem", Call.obj("fieldId", "EMPLOYMENT",
                                        "label", "Employment", "chooseType", "SINGLE", "buttonType", "RADIO_BUTTON",
                                        "options", List.of(Call.obj("id", "EMPLOYED", "label", "Employed"), Call.obj("id", "OTHER", "label", "Other")),
                                        "validations", List.of(Call.obj("type", "REQUIRED", "value", "true"))))))));
            case "PASSPORT_FRONT_PHOTO":
            case "PASSPORT_BACK_PHOTO":
            case "SELFIE_PHOTO":
                return screen(process, process.step, "IN_PROCESS", null, null);
            case "DOCUMENTS_CHECK":
                return screen(process, "STATUS_INFO", "IN_PROCESS", "Checking your documents", "It takes a few seconds",
                        answer("RETRY", Call.obj("id", "RETRY", "properties", Call.obj("showLoader", false))));
            case "INPUT_OTP":
                return screen(process, "INPUT_OTP", "IN_PROCESS", "Confirmation", "Enter the code sent to your number",
                        answer("INPUT_FIELD", Call.obj("fieldId", "OTP", "label", "SMS code", "inputType", "NUMBER", "mask", "XXXX",
                                "validations", List.of(Call.obj("type", "REGEX", "value", "\\d{4}")))),
                        button("CONFIRM_OTP", "Confirm", null));
            case "OFFER":
                return "FUEL_CARD".equals(creditType(process))
                        ? screen(process, "STATUS_INFO", "COMPLETE", "A fuel card is available to you", null,
                        button("CREATE_TOP_CARD_APPLICATION", "Get the card", Call.obj("creditType", "FUEL_CARD", "inn", client.taxNumber)))
                        : screen(process, "STATUS_INFO", "COMPLETE", "Your documents are checked", null,
                        button("CREATE_CREDIT_APPLICATION", "Get the credit", Call.obj("pdlPassportId", process.passportId,
                                "creditAmount", process.amount, "inn", client.taxNumber)));
            default:
                return screen(process, "STATUS_INFO", "COMPLETE", "Done", "The money is on your credit account",
                        button("EXIT_NAVIGATE_TO_CREDIT_MAIN", "To my credits", null));
        }
    }

    private static String creditType(CreditsState.Process process) {
        return "MKK_FUEL_CARD".equals(process.type) ? "FUEL_CARD" : "PDL";
    }

    private static CreditsState.Process process(CreditsState.Client client, Call call) {
        CreditsState.Process process = client.process;
        if (process == null || !process.id.equals(call.field("process_id"))) throw Call.fail("PROCESS_NOT_FOUND");
        return process;
    }

    private static JsonElement content(JsonObject answer, String type) {
        if (!answer.has("additionalContents") || !answer.get("additionalContents").isJsonArray()) return null;
        JsonArray contents = answer.getAsJsonArray("additionalContents");
        for (JsonElement element : contents) {
            JsonObject content = element.getAsJsonObject();
            if (type.equals(content.get("additionalContentType").getAsString())) return content.get("content");
        }
        return null;
    }

    /** Signs the application's credit named in the answer, and ends the process. */
    private static void sign(CreditsState state, CreditsState.Client client, CreditsState.Process process, JsonElement info) {
        if (info == null || !info.isJsonObject() || !info.getAsJsonObject().has("applicationId")) throw Call.fail("APPLICATION_NOT_FOUND");
        CreditsState.Application application = client.application(info.getAsJsonObject().get("applicationId").getAsLong());
        if (application.productType.equals("FUEL_CARD")) {
            for (CreditsState.TopCard card : client.topCards) if (card.applicationId == application.id) card.status = "ACTIVE";
        } else {
            state.activate(client, client.credit(application.issuanceId));
        }
        process.step = "DONE";
        process.status = "COMPLETED";
    }

    private static void registerProcess(StubServer server, CreditsState state) {
        server.route("GET", "process/findActive", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            if (client.process == null || !client.process.status.equals("RUNNING")) throw Call.fail("PROCESS_NOT_FOUND");
            return step(client, client.process);
        });
        server.route("POST", "process/start", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            if (!client.whiteList) throw Call.fail("CLIENT_NOT_IN_WHITE_LIST");
            JsonObject request = call.json();
            String type = request.has("process_type") ? request.get("process_type").getAsString() : "MKK_SCREENS_NOT_IDENT";
            CreditsState.Process process = new CreditsState.Process(UUID.randomUUID().toString(), type);
            client.process = process;
            if (request.has("applicationId")) {
                sign(state, client, process, request);
            } else if (type.equals("MKK_FUEL_CARD")) {
                process.step = "OFFER";
            } else {
                long passportId = request.has("pdl_passport_id") ? request.get("pdl_passport_id").getAsLong() : 0;
                double amount = request.has("creditAmount") ? request.get("creditAmount").getAsDouble() : 0;
                CreditsState.Plan plan = state.plan(passportId);
                if (amount < plan.min || amount > plan.max) throw Call.fail("ValidationException");
                process.passportId = passportId;
                process.amount = amount;
                process.step = client.identified ? "OFFER" : "PERSONAL_DATA";
            }
            return step(client, process);
        });
        server.route("GET", "process/state", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Process process = process(client, call);
            // The documents are checked by the second poll.
            if (process.step.equals("DOCUMENTS_CHECK") && ++process.statePolls >= 2) {
                process.step = "INPUT_OTP";
                process.otp = String.format("%04d", RANDOM.nextInt(10_000));
                // Here too the process's code only goes to standard output, although the screen
                // tells the user it was sent to their number.
                System.out.println("stub server: credit process code for " + call.subscriber().msisdn + ": " + process.otp);
            }
            return step(client, process);
        });
        server.route("POST", "process/commit", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Process process = process(client, call);
            if (!process.status.equals("RUNNING")) throw Call.fail("PROCESS_IS_TERMINATED");
            JsonObject answer = call.json();
            String id = answer.has("responseItemId") ? answer.get("responseItemId").getAsString() : "";
            switch (process.step + ":" + id) {
                case "PERSONAL_DATA:PERSONAL_DATA": {
                    JsonElement form = content(answer, "INPUT_FORM_DATA");
                    String inn = null;
                    if (form != null && form.isJsonObject() && form.getAsJsonObject().has("values")) {
                        for (JsonElement value : form.getAsJsonObject().getAsJsonArray("values")) {
                            JsonObject entered = value.getAsJsonObject();
                            if (entered.get("fieldId").getAsString().equals("INN") && entered.has("enteredValue")) {
                                inn = entered.getAsJsonArray("enteredValue").get(0).getAsString();
                            }
                        }
                    }
                    if (inn == null || !inn.matches("[12]\\d{13}")) throw Call.fail("INVALID_FORM");
                    client.taxNumber = inn;
                    process.answers.put("PERSONAL_DATA", form.toString());
                    process.step = "PASSPORT_FRONT_PHOTO";
                    break;
                }
                case "PASSPORT_FRONT_PHOTO:PASSPORT_FRONT_PHOTO":
                case "PASSPORT_BACK_PHOTO:PASSPORT_BACK_PHOTO":
                case "SELFIE_PHOTO:SELFIE_PHOTO": {
                    JsonElement url = content(answer, process.step);
                    // The stub accepts a photo if its URL was handed out by this process's
                    // uploadAttachment; it never looks at the image itself.
                    if (url == null || !process.answers.containsValue(url.getAsString())) throw Call.fail("ATTACHMENT_NOT_FOUND");
                    process.answers.put(process.step, url.getAsString());
                    process.step = process.step.equals("PASSPORT_FRONT_PHOTO") ? "PASSPORT_BACK_PHOTO"
                            : process.step.equals("PASSPORT_BACK_PHOTO") ? "SELFIE_PHOTO" : "DOCUMENTS_CHECK";
                    break;
                }
                case "INPUT_OTP:CONFIRM_OTP": {
                    JsonElement code = content(answer, "INPUT_FIELD_CONTENT");
                    if (code == null || !code.getAsString().equals(process.otp)) throw Call.fail("WRONG_OTP");
                    client.identified = true;
                    process.step = "OFFER";
                    break;
                }
                case "OFFER:CREATE_CREDIT_APPLICATION":
                case "OFFER:CREATE_TOP_CARD_APPLICATION":
                    sign(state, client, process, content(answer, "CREDIT_APPLICATION_INFO"));
                    break;
                default:
                    throw Call.fail("ANSWER_NOT_ALLOWED");
            }
            return step(client, process);
        });
        server.route("POST", "process/cancel", call -> {
            CreditsState.Client client = state.client(call.subscriber().msisdn);
            CreditsState.Process process = process(client, call);
            if (process.status.equals("RUNNING")) process.status = "TERMINATED";
            return Call.obj("process_id", process.id, "process_status", process.status);
        });
        server.route("POST", "process/uploadAttachment", call -> {
            CreditsState.Process process = process(state.client(call.subscriber().msisdn), call);
            if (call.body.isEmpty()) throw Call.fail("EMPTY_FILE");
            String url = "https://127.0.0.1/credits/attachments/" + process.id + "/" + (state.nextId++) + ".jpg";
            process.answers.put("upload:" + url, url);
            return url;
        });
    }
}
