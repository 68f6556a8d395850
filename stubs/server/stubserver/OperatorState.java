// Stands in for the operator's servers: the stand-in server's state, kept in memory, and the
// records it starts with for trying the app.
package stubserver;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Subscribers by number, sessions by token and the codes sent by SMS or e-mail. The methods are
 * called by the handlers while they hold the lock of this object; tests may call them too.
 *
 * <p>At start: subscriber {@value #TRY_MSISDN} with password {@value #TRY_PASSWORD} (e-mail
 * test@example.com, balance 250.50, a tariff with three packages), and subscriber
 * {@value #TRY_MSISDN_WITHOUT_PASSWORD} who has no password and signs in by SMS code, and
 * {@value #TRY_FOREIGN_MSISDN}, a user of another operator, with password {@value #TRY_PASSWORD}, and
 * {@value #TRY_MSISDN_WALLET_BLOCKED}, whose e-wallet is blocked, with the same password. Any other
 * valid number becomes a new subscriber when it confirms its SMS code.
 */
public final class OperatorState {

    public static final String TRY_MSISDN = "996700123456";
    public static final String TRY_PASSWORD = "Test1234";
    public static final String TRY_MSISDN_WITHOUT_PASSWORD = "996700765432";
    public static final String TRY_FOREIGN_MSISDN = "996555123456";
    /** A subscriber whose e-wallet is blocked (WalletState), with password {@value #TRY_PASSWORD}. */
    public static final String TRY_MSISDN_WALLET_BLOCKED = "996700111222";

    static final long ACCESS_TOKEN_MILLIS = TimeUnit.MINUTES.toMillis(15);
    static final long REFRESH_TOKEN_MILLIS = TimeUnit.DAYS.toMillis(30);
    static final int OTP_RESEND_SECONDS = 60;
    static final int OTP_ATTEMPTS = 3;
    static final long OTP_BLOCK_MILLIS = TimeUnit.MINUTES.toMillis(5);
    static final int LOGIN_ATTEMPTS = 5;

    /** A signed-in device: its current access token and the refresh token that renews it. */
    public static final class Session {
        public final Subscriber subscriber;
        String accessToken;
        String refreshToken;
        long accessExpiresAt;
        long refreshExpiresAt;

        Session(Subscriber subscriber) {
            this.subscriber = subscriber;
        }

        /** False for an expired token and for one that a refresh has replaced. */
        boolean isValid(String token) {
            return token.equals(accessToken) && System.currentTimeMillis() < accessExpiresAt;
        }

        public String accessToken() {
            return accessToken;
        }

        public String refreshToken() {
            return refreshToken;
        }
    }

    /** The code last sent to a number for one purpose (an OtpType or SetOtpType name). */
    static final class Otp {
        String code;
        long sentAt;
        int wrongInputs;
        long blockedUntil;
    }

    enum OtpCheck { CONFIRMED, WRONG, ATTEMPTS_EXCEEDED, NOT_FOUND }

    public final Map<String, Subscriber> subscribers = new LinkedHashMap<>();

    /** The app's dynamic features by service_name, answered as service-status. */
    public final Map<String, Boolean> features = new LinkedHashMap<>();

    private final Map<String, Session> sessionsByAccessToken = new HashMap<>();
    private final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastBan = 1000000;

    OperatorState() {
        Subscriber subscriber = register(TRY_MSISDN);
        subscriber.passwordMd5 = md5(TRY_PASSWORD);
        subscriber.email = "test@example.com";
        subscriber.firstName = "Aibek";
        subscriber.lastName = "Testov";
        subscriber.balance = 250.50;
        subscriber.tariffId = 101;
        subscriber.tariffName = "Start";
        subscriber.otvPassword = "otv-4711";
        long monthEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
        subscriber.packages.add(new Subscriber.Package(1, "1", 5L << 30, 3L << 30, monthEnd));
        subscriber.packages.add(new Subscriber.Package(2, "3", 300 * 60, 240 * 60, monthEnd));
        subscriber.packages.add(new Subscriber.Package(3, "2", 100, 100, monthEnd));

        Subscriber withoutPassword = register(TRY_MSISDN_WITHOUT_PASSWORD);
        withoutPassword.balance = 40;
        withoutPassword.tariffId = 101;
        withoutPassword.tariffName = "Start";
        register(TRY_FOREIGN_MSISDN).passwordMd5 = md5(TRY_PASSWORD);
        Subscriber walletBlocked = register(TRY_MSISDN_WALLET_BLOCKED);
        walletBlocked.passwordMd5 = md5(TRY_PASSWORD);
        walletBlocked.balance = 75;
        walletBlocked.tariffId = 101;
        walletBlocked.tariffName = "Start";

        features.put("BONUS_IN_UPDATED_MYO", true);
        features.put("MARKET_STATUS", true);
        features.put("LOTTERY_STATUS", false);
        features.put("YANDEX_PLUS", false);
        features.put("EL_MEKTEP_STATUS", false);
    }

    public Subscriber subscriber(String msisdn) {
        return subscribers.get(msisdn);
    }

    public Subscriber subscriberByBan(String ban) {
        for (Subscriber subscriber : subscribers.values()) if (subscriber.ban.equals(ban)) return subscriber;
        return null;
    }

    public Subscriber register(String msisdn) {
        Subscriber subscriber = new Subscriber(msisdn, String.valueOf(++lastBan));
        subscribers.put(msisdn, subscriber);
        return subscriber;
    }

    Session openSession(Subscriber subscriber) {
        Session session = new Session(subscriber);
        renew(session);
        return session;
    }

    /** Gives the session new tokens; the old access token then answers as expired. */
    private void renew(Session session) {
        if (session.refreshToken != null) sessionsByRefreshToken.remove(session.refreshToken);
        session.accessToken = newToken();
        session.refreshToken = newToken();
        session.accessExpiresAt = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
        session.refreshExpiresAt = System.currentTimeMillis() + REFRESH_TOKEN_MILLIS;
        sessionsByAccessToken.put(session.accessToken, session);
        sessionsByRefreshToken.put(session.refreshToken, session);
    }

    /** The session that the refresh token belongs to, renewed; null for an unknown or old one. */
    Session refresh(String refreshToken) {
        Session session = sessionsByRefreshToken.get(refreshToken);
        if (session == null || System.currentTimeMillis() >= session.refreshExpiresAt) return null;
        renew(session);
        return session;
    }

    Session sessionOf(String accessToken) {
        return sessionsByAccessToken.get(accessToken);
    }

    void close(Session session) {
        sessionsByAccessToken.values().removeIf(s -> s == session);
        sessionsByRefreshToken.values().removeIf(s -> s == session);
    }

    /** Lets every access token run out, as time would: the app has to refresh them. */
    public synchronized void expireAccessTokens() {
        for (Session session : sessionsByAccessToken.values()) session.accessExpiresAt = 0;
    }

    /** The code last sent to the number, as the SMS or e-mail would show it; null if none. */
    public synchronized String lastCode(String msisdn) {
        Otp last = null;
        for (Map.Entry<String, Otp> entry : otps.entrySet()) {
            Otp otp = entry.getValue();
            if (entry.getKey().startsWith(msisdn + "/") && otp.code != null && (last == null || otp.sentAt >= last.sentAt)) last = otp;
        }
        return last == null ? null : last.code;
    }

    /** Seconds until another code may be sent for the purpose. */
    long resendSeconds(String msisdn, String purpose) {
        Otp otp = otps.get(msisdn + "/" + purpose);
        if (otp == null || otp.code == null) return 0;
        return Math.max(0, otp.sentAt + TimeUnit.SECONDS.toMillis(OTP_RESEND_SECONDS) - System.currentTimeMillis()) / 1000;
    }

    /** Seconds that codes for the purpose stay blocked after too many wrong inputs. */
    long blockedSeconds(String msisdn, String purpose) {
        Otp otp = otps.get(msisdn + "/" + purpose);
        return otp == null ? 0 : Math.max(0, otp.blockedUntil - System.currentTimeMillis()) / 1000;
    }

    /** Sends a new six-digit code to the number or address; printed here in place of delivery. */
    void sendCode(String msisdn, String purpose, String destination) {
        Otp otp = otps.computeIfAbsent(msisdn + "/" + purpose, key -> new Otp());
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.sentAt = System.currentTimeMillis();
        otp.wrongInputs = 0;
        System.out.println("stub server: code " + otp.code + " for " + purpose + " sent to " + destination);
    }

    OtpCheck checkCode(String msisdn, String purpose, String code) {
        Otp otp = otps.get(msisdn + "/" + purpose);
        if (otp == null || otp.code == null) return OtpCheck.NOT_FOUND;
        if (otp.code.equals(code)) {
            otp.code = null;
            return OtpCheck.CONFIRMED;
        }
        if (++otp.wrongInputs < OTP_ATTEMPTS) return OtpCheck.WRONG;
        otp.code = null;
        otp.blockedUntil = System.currentTimeMillis() + OTP_BLOCK_MILLIS;
        return OtpCheck.ATTEMPTS_EXCEEDED;
    }

    private String newToken() {
        return new BigInteger(160, random).toString(36);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
