// Stands in for the operator's servers: sign-in, SMS and e-mail codes, passwords and tokens, as
// the app's moy_o AuthApi and ProfileApi, AuthResponseInterceptor and TokenManager call them.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Answers are the app's AuthResponse (state, msisdn, email, ban, synapseUserId, otpTimeouts) and
 * OtpResponse. A sign-in that succeeds sends the session's tokens in the "authorization" and
 * "refreshToken" headers, where AuthResponseInterceptor takes them; POST …/jwtToken/refresh
 * renews them as TokenManager expects. Errors carry the messages that the app's
 * ResponseConverterFactory turns into its exceptions.
 */
public final class AuthRoutes {

    /**
     * Turns a password field that the app sends through its CryptoUtil.encryptPassword back into
     * the password; null when it can't. Plain text as long as nothing else is set here.
     */
    public static Function<String, String> passwordDecoder = Function.identity();

    private static final List<String> COMMON_PASSWORDS =
            Arrays.asList("12345678", "123456789", "password", "password1", "qwerty123", "11111111", "1q2w3e4r");

    private AuthRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "checkLkUserInfo", AuthRoutes::checkAccountExistence);
        server.route("POST", "sendOtpNewFlow", AuthRoutes::sendOtp);
        server.route("POST", "resetPassword", AuthRoutes::resetPassword);
        server.route("POST", "checkOtp", AuthRoutes::checkOtp);
        server.route("POST", "login_by_strong_pass", AuthRoutes::loginByPassword);
        server.route("POST", "checkPasswordPower", AuthRoutes::createPassword);
        server.route("POST", "checkOldPasswordSpecial", AuthRoutes::checkOldPassword);
        server.route("POST", "removeUserPassword", AuthRoutes::removePassword);
        server.route("POST", "sendOtpTrusted", AuthRoutes::sendTrustedOtp);
        server.route("POST", "checkOtpTrusted", AuthRoutes::checkTrustedOtp);
        server.route("POST", "jwtToken/refresh", AuthRoutes::refreshToken);
        server.route("POST", "logout", AuthRoutes::logout);
    }

    private static String msisdn(Call call) {
        String msisdn = call.require("msisdn");
        if (!msisdn.matches("996\\d{9}")) throw Call.fail("wrongMsisdn");
        return msisdn;
    }

    /** A subscriber with a password signs in with it; anyone else gets an SMS code. */
    private static Object checkAccountExistence(Call call) {
        String msisdn = msisdn(call);
        Subscriber subscriber = call.state.subscriber(msisdn);
        if (subscriber != null && subscriber.passwordMd5 != null) {
            return authResponse(call.state, "WAIT_PASSWORD", msisdn, subscriber);
        }
        sendCode(call.state, msisdn, "AUTH", msisdn, subscriber, false);
        return authResponse(call.state, "WAIT_OTP", msisdn, subscriber);
    }

    private static Object sendOtp(Call call) {
        String msisdn = msisdn(call);
        Subscriber subscriber = call.state.subscriber(msisdn);
        String type = otpType(call.require("otpType"));
        sendCode(call.state, msisdn, type, msisdn, subscriber, true);
        return authResponse(call.state, "WAIT_OTP", msisdn, subscriber);
    }

    /** By SMS, by e-mail when the subscriber has one, else in an office (WAIT_OPIO). */
    private static Object resetPassword(Call call) {
        String msisdn = msisdn(call);
        Subscriber subscriber = call.state.subscriber(msisdn);
        if (subscriber == null) throw Call.fail("errorRestorePasswordUserNotFound");
        String way = otpType(call.require("resetWay"));
        if (way.equals("RESET_PASS_BY_SMS")) {
            sendCode(call.state, msisdn, way, msisdn, subscriber, true);
            return authResponse(call.state, "WAIT_OTP", msisdn, subscriber);
        }
        if (way.equals("RESET_PASS_BY_EMAIL") && hasEmail(subscriber)) {
            sendCode(call.state, msisdn, way, subscriber.email, subscriber, true);
            return authResponse(call.state, "WAIT_EMAIL", msisdn, subscriber);
        }
        return authResponse(call.state, "WAIT_OPIO", msisdn, subscriber);
    }

    /**
     * A confirmed AUTH code signs in, registering a new number; a confirmed reset code signs in
     * and lifts a login block. NEED_PASSWORD_TRUE sends the app on to set a password.
     */
    private static Object checkOtp(Call call) {
        String msisdn = msisdn(call);
        String type = otpType(call.require("otpType"));
        Subscriber subscriber = call.state.subscriber(msisdn);
        switch (call.state.checkCode(msisdn, type, call.require("code"))) {
            case NOT_FOUND:
                throw Call.fail("OTPNotFoundError");
            case ATTEMPTS_EXCEEDED:
                throw Call.fail("wrongOtpInputCountExceeded");
            case WRONG:
                return authResponse(call.state, "INVALID_OTP", msisdn, subscriber);
            default:
                break;
        }
        if (subscriber == null) {
            if (!type.equals("AUTH")) throw Call.fail("errorRestorePasswordUserNotFound");
            subscriber = call.state.register(msisdn);
        }
        if (!type.equals("AUTH")) {
            subscriber.failedLogins = 0;
            subscriber.loginBlocked = false;
        }
        signIn(call, subscriber);
        boolean needsPassword = subscriber.passwordMd5 == null || !type.equals("AUTH");
        return authResponse(call.state, needsPassword ? "NEED_PASSWORD_TRUE" : "NEED_PASSWORD_FALSE", msisdn, subscriber);
    }

    /** The password comes as the MD5 of its text; five wrong ones block the login. */
    private static Object loginByPassword(Call call) {
        String msisdn = msisdn(call);
        Subscriber subscriber = call.state.subscriber(msisdn);
        if (subscriber == null) throw Call.fail("errorUserNotFound");
        if (subscriber.loginBlocked) throw Call.fail("errorLoginIsBlocked");
        if (subscriber.passwordMd5 == null) throw Call.fail("passwordNotSpecified");
        if (!subscriber.passwordMd5.equalsIgnoreCase(call.require("password"))) {
            if (++subscriber.failedLogins < OperatorState.LOGIN_ATTEMPTS) throw Call.fail("errorUserPasswordIncorrect");
            subscriber.loginBlocked = true;
            throw Call.fail("errorLoginIsBlocked");
        }
        subscriber.failedLogins = 0;
        signIn(call, subscriber);
        return authResponse(call.state, "NEED_PASSWORD_FALSE", msisdn, subscriber);
    }

    /** Sets the signed-in subscriber's password: eight characters or more, letters and digits. */
    private static Object createPassword(Call call) {
        Subscriber subscriber = ownSubscriber(call);
        String password = password(call.require("newPassword"));
        if (password.length() < 8 || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            throw Call.fail("passwordNotStrongError");
        }
        if (COMMON_PASSWORDS.contains(password.toLowerCase())) throw Call.fail("commonPasswordError");
        subscriber.passwordMd5 = OperatorState.md5(password);
        return authResponse(call.state, "NEED_PASSWORD_FALSE", subscriber.msisdn, subscriber);
    }

    private static Object checkOldPassword(Call call) {
        Subscriber subscriber = ownSubscriber(call);
        checkPassword(subscriber, password(call.require("oldPassword")), "errorUserPasswordIncorrect");
        return authResponse(call.state, "NEED_PASSWORD_FALSE", subscriber.msisdn, subscriber);
    }

    private static Object removePassword(Call call) {
        Subscriber subscriber = call.subscriber();
        if (subscriber.passwordMd5 == null) throw Call.fail("passwordAlreadyEmpty");
        checkPassword(subscriber, password(call.require("password")), "incorrectPassword");
        subscriber.passwordMd5 = null;
        return true;
    }

    /** A code that confirms setting an e-mail or password (SetOtpType), by SMS or e-mail. */
    private static Object sendTrustedOtp(Call call) {
        Subscriber subscriber = call.subscriber();
        String type = call.require("otpType");
        if (!type.equals("SET_EMAIL") && !type.equals("SET_PASSWORD")) throw Call.fail("Missing required parameters");
        boolean byEmail = "EMAIL".equals(call.require("otpNotificationType"));
        if (byEmail && !hasEmail(subscriber)) throw Call.fail("CantSendSmsError");
        String destination = byEmail ? subscriber.email : subscriber.msisdn;
        long resend = call.state.resendSeconds(subscriber.msisdn, type);
        if (resend > 0 || call.state.blockedSeconds(subscriber.msisdn, type) > 0) {
            throw Call.fail("OtpBlockedError", otpResponse(call.state, subscriber.msisdn, type, destination));
        }
        call.state.sendCode(subscriber.msisdn, type, destination);
        return otpResponse(call.state, subscriber.msisdn, type, destination);
    }

    private static Object checkTrustedOtp(Call call) {
        Subscriber subscriber = call.subscriber();
        switch (call.state.checkCode(subscriber.msisdn, call.require("otpType"), call.require("code"))) {
            case CONFIRMED:
                return true;
            case WRONG:
                throw Call.fail("wrongCodeError");
            case ATTEMPTS_EXCEEDED:
                throw Call.fail("wrongOtpInputCountExceeded");
            default:
                throw Call.fail("OTPNotFoundError");
        }
    }

    /** Body {"refreshToken": …}; the new tokens go back in the headers, the body stays empty. */
    private static Object refreshToken(Call call) {
        String refreshToken = call.json().has("refreshToken") ? call.json().get("refreshToken").getAsString() : "";
        OperatorState.Session session = call.state.refresh(refreshToken);
        if (session == null) throw new Call.Failure(401, "INVALID_TOKEN", null);
        sendTokens(call, session);
        return new Call.Reply(200, null);
    }

    private static Object logout(Call call) {
        call.state.close(call.session());
        return null;
    }

    private static void signIn(Call call, Subscriber subscriber) {
        sendTokens(call, call.state.openSession(subscriber));
    }

    private static void sendTokens(Call call, OperatorState.Session session) {
        call.responseHeader("authorization", session.accessToken);
        call.responseHeader("refreshToken", session.refreshToken);
    }

    /** The signed-in subscriber, who must be the one the msisdn field names. */
    private static Subscriber ownSubscriber(Call call) {
        Subscriber subscriber = call.subscriber();
        if (!subscriber.msisdn.equals(msisdn(call))) throw Call.fail("permission denied");
        return subscriber;
    }

    private static String password(String sent) {
        String password = passwordDecoder.apply(sent);
        if (password == null) throw Call.fail("passwordNotEncryptedError");
        return password;
    }

    private static void checkPassword(Subscriber subscriber, String password, String wrongMessage) {
        if (subscriber.passwordMd5 == null) throw Call.fail("passwordNotSpecified");
        if (!subscriber.passwordMd5.equals(OperatorState.md5(password))) throw Call.fail(wrongMessage);
    }

    private static String otpType(String type) {
        if (!Arrays.asList("AUTH", "RESET_PASS_BY_SMS", "RESET_PASS_BY_EMAIL").contains(type)) {
            throw Call.fail("Missing required parameters");
        }
        return type;
    }

    private static boolean hasEmail(Subscriber subscriber) {
        return subscriber != null && subscriber.email != null && !subscriber.email.isEmpty();
    }

    /**
     * Sends a code unless one was sent less than a minute ago or wrong inputs block the purpose.
     * Too early, a resend answers OtpBlockedError with the time left, while the first request of
     * a sign-in keeps the code already sent.
     */
    private static void sendCode(OperatorState state, String msisdn, String type, String destination,
                                 Subscriber subscriber, boolean resend) {
        boolean blocked = state.blockedSeconds(msisdn, type) > 0;
        if (state.resendSeconds(msisdn, type) > 0 || blocked) {
            if (resend || blocked) throw Call.fail("OtpBlockedError", authResponse(state, "OTP_ERROR", msisdn, subscriber));
            return;
        }
        state.sendCode(msisdn, type, destination);
    }

    private static Map<String, Object> authResponse(OperatorState state, String authState, String msisdn,
                                                    Subscriber subscriber) {
        List<Object> timeouts = new ArrayList<>();
        timeouts.add(otpTimeout(state, msisdn, "AUTH", "SMS to " + msisdn));
        if (subscriber != null) {
            timeouts.add(otpTimeout(state, msisdn, "RESET_PASS_BY_SMS", "SMS to " + msisdn));
            if (hasEmail(subscriber)) timeouts.add(otpTimeout(state, msisdn, "RESET_PASS_BY_EMAIL", subscriber.email));
        }
        return Call.obj("state", authState, "msisdn", msisdn,
                "email", subscriber == null ? null : subscriber.email,
                "ban", subscriber == null ? null : subscriber.ban,
                "synapseUserId", subscriber == null ? null : subscriber.messengerUserId,
                "otpTimeouts", timeouts);
    }

    /** resendTimeout: seconds until a new code may be asked for; cooldownTimeout: seconds blocked. */
    private static Map<String, Object> otpTimeout(OperatorState state, String msisdn, String type, String description) {
        return Call.obj("otpType", type, "localizedDescription", description,
                "resendTimeout", state.resendSeconds(msisdn, type),
                "cooldownTimeout", state.blockedSeconds(msisdn, type));
    }

    private static Map<String, Object> otpResponse(OperatorState state, String msisdn, String type, String destination) {
        return Call.obj("localizedDescription", destination,
                "resendTimeout", state.resendSeconds(msisdn, type),
                "cooldownTimeout", state.blockedSeconds(msisdn, type));
    }
}
