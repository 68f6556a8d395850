// Stands in for the operator's servers: a subscriber as the stand-in server keeps it.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/** Field names of Package are the JSON names of the app's PackageLeftover. */
public final class Subscriber {

    /** A package of the tariff; serviceType is the app's PackageType ("1" internet … "4" calls out). */
    public static final class Package {
        public long id;
        public String serviceType;
        public long limit;
        public long remain;
        public Long expiryDate;
        public boolean showUnlim;

        public Package(long id, String serviceType, long limit, long remain, Long expiryDate) {
            this.id = id;
            this.serviceType = serviceType;
            this.limit = limit;
            this.remain = remain;
            this.expiryDate = expiryDate;
        }
    }

    public final String msisdn;
    public final String ban;
    public final String messengerUserId;

    /** MD5 of the password, as the app sends it at login; null while no password is set. */
    public String passwordMd5;
    public int failedLogins;
    public boolean loginBlocked;
    /** Black-listed: every signed-in call is refused. */
    public boolean blocked;

    public String language = "ru";
    public String email;
    /** The answer to the lottery bonus that the main screen offers; null until answered. */
    public Boolean bonusAccepted;
    public String firstName;
    public String lastName;
    public String patronymic;
    public String passportNumber;
    public String passportAuthority;
    public Long passportStartDate;
    public Long passportEndDate;
    public String passportAddress;
    public String inn;
    public Integer sex;
    public String otvPassword;

    public double balance;
    public Integer tariffId;
    public String tariffName;
    public String userType = "PREPAID";
    public boolean hasData = true;
    public final List<Package> packages = new ArrayList<>();

    public Subscriber(String msisdn, String ban) {
        this.msisdn = msisdn;
        this.ban = ban;
        this.messengerUserId = "u" + ban;
    }
}
