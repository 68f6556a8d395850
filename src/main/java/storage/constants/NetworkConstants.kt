/*
 * Holds the program's network endpoints as encoded string literals and turns them into usable
 * values on demand. The domain entries are compile-time constants, so they are returned exactly as
 * written, with no decoding in this object. Every other property calls the decrypt extension on
 * its literal inside a lazy delegate. That value is computed on first read and cached for the rest
 * of the process, so any error from decrypt appears at that first read rather than when the object
 * is loaded.
 */
package storage.constants

import storage.extension.decrypt

object NetworkConstants {

    /**
     * Being const val, each of these seven encoded domains is inlined by the compiler at every use
     * site, so editing one here only takes effect in code that is recompiled.
     */
    const val TEST_3_DOMAIN = "dGVzdDMtcHJveHkuZGVuZ2kua2c="
    const val TEST_4_DOMAIN = "dGVzdDQtcHJveHkuZGVuZ2kua2c="
    const val TEST_5_DOMAIN = "dGVzdDQtcHJveHkuZGVuZ2kua2c=="
    const val TEST_6_DOMAIN = "dGVzdDYtcHJveHkuZGVuZ2kua2c="
    const val STAGE_DOMAIN = "c3RhZ2luZy1wcm94eS5vLmtn"
    const val TEST_DOMAIN = "ZGV2cHJveHkuby5rZw=="
    const val PROD_DOMAIN = "cHJveHkuby5rZw=="

    /**
     * The default lazy mode is synchronized, so concurrent first reads run decrypt once and every
     * reader gets the same cached string.
     */
    val KEY by lazy { "MTMxZDM2NTctZmUyMC00M2VkLWI4YTctNTZiMDE2NGNmOWU0".decrypt() }
    val BASE_MESSENGER_URL by lazy {
        "aHR0cHM6Ly9tdHN0Lm8ua2c6ODAwOC8=".decrypt()
    }
    val BASE_MESSENGER_API_URL by lazy {
        "aHR0cHM6Ly9tdHN0Lm8ua2c6ODAwOC9fbWF0cml4L2NsaWVudC9yMC8=".decrypt()
    }
    /**
     * Each lazy property decodes on its own, so reading this one does not trigger decoding of the
     * messenger values above or of any other entry.
     */
    val BASE_DEV_MESSENGER_URL by lazy {
        "aHR0cDovLzE3Mi4yNy4xMjkuMTA1OjgwMDgvX21hdHJpeC9jbGllbnQvcjAv".decrypt()
    }

    val BASE_DEV_MESSENGER_API_URL by lazy {
        "aHR0cDovLzE3Mi4yNy4xMjkuMTA1OjgwMDgv".decrypt()
    }

    val MATRIX_HOME_PUSH_SERVER_URL by lazy {
        "aHR0cDovLzE3Mi4yNy4xMjkuMjA2OjUwMDAvX21hdHJpeC9wdXNoL3YxL25vdGlmeQ==".decrypt()
    }

    /**
     * The entries below follow the same pattern, so adding an endpoint means adding another lazy
     * property around a literal that decrypt accepts. Any problem with that literal shows only
     * when the property is first read.
     */
    val BASE_WALLET_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS93YWxsZXQv".decrypt()
    }
    val BASE_LK_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9say90cnVzdGVkLw==".decrypt()
    }
    val BASE_LK_WA_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9say93YS8=".decrypt()
    }
    val BASE_LK_MEDIA_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9say9tZWRpYS8=".decrypt()
    }
    val BASE_LK_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS8=".decrypt()
    }
    val BASE_INFO_URL by lazy {
        "aHR0cHM6Ly9pbmZvLm8ua2cv".decrypt()
    }
    val BASE_O_APP_URL by lazy {
        "aHR0cHM6Ly9hcHAuby5rZy8=".decrypt()
    }
    val BASE_O_URL by lazy {
        "aHR0cHM6Ly9vLmtnLw==".decrypt()
    }
    val BASE_CREDIT_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9jcmVkaXRzLw==".decrypt()
    }
    val BASE_MUNICIPALS_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS91dGlsaXRpZXMvdHJ1c3RlZC8=".decrypt()
    }
    val REGISTRAR_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9wZXJzb25pZmljYXRpb24vdHJ1c3RlZC8=".decrypt()
    }
    val SAIMA_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9zdC8=".decrypt()
    }
    val PETROLEUM_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9wZXRyb2xldW0tYWdncmVnYXRvci90cnVzdGVkLw==".decrypt()
    }
    val MONEY_TRANSFERS_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9tb25leS10cmFuc2Zlci1zeXN0ZW0vdHJ1c3RlZC8=".decrypt()
    }

    val VACCINATION_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9taW56ZHJhdi90cnVzdGVkLw==".decrypt()
    }

    val BONUS_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9ib251c2VzLw==".decrypt()
    }

    val BONUS_MEDIAL_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9say9tZWRpYS10cnVzdGVkLw==".decrypt()
    }

    val MSISDN_MANAGEMENT by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9tc2lzZG4tbWFuYWdlbWVudC90cnVzdGVkLw==".decrypt()
    }
    val MANUAL_FINES_URL by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9say1maW5lcy1hcGkvdHJ1c3RlZC8=".decrypt()
    }

    val BASE_MARKET_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9vLW1hcmtldC90cnVzdGVkLw==".decrypt()
    }

    val WA_FLOW_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS93YS9mbG93Lw==".decrypt()
    }

    val FLOW_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9mbG93LXNjcmVlbi8=".decrypt()
    }

    val PATENTS_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS90dW5kdWsvZXBhdGVudC8=".decrypt()
    }

    val ALGA_WALLET_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS9hbGdhLXdhbGxldC8=".decrypt()
    }

    /**
     * As with every lazy entry, the decoded value is kept once computed, so it cannot change at
     * runtime without restarting the process.
     */
    val GRS_API by lazy {
        "aHR0cHM6Ly9wcm94eS5vLmtnL2FwaS90dW5kdWsv".decrypt()
    }
}
