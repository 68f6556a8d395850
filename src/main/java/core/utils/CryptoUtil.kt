package core.utils

import android.util.Base64
import storage.extension.encrypt
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * RSA helpers: a key pair whose public half is sent to the server (see format) and whose private
 * half reads the values the server encrypts with it.
 */
object CryptoUtil {
    private const val METHOD = "RSA"
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /** The password in the app's encoded transport form (storage.extension.encrypt). */
    @JvmStatic
    fun encryptPassword(password: String): String = password.encrypt()

    @JvmStatic
    fun generateKeyPair(): KeyPair =
        KeyPairGenerator.getInstance(METHOD).apply { initialize(2048) }.generateKeyPair()

    /** Decrypts a Base64 value that was encrypted with the public half of the key. */
    @JvmStatic
    fun decrypt(value: String, key: PrivateKey): String =
        String(Cipher.getInstance(TRANSFORMATION).also { it.init(Cipher.DECRYPT_MODE, key) }
            .doFinal(Base64.decode(value, Base64.DEFAULT)))
}

/** The public key as Base64 of its X.509 encoding, on one line. */
fun format(key: PublicKey): String = Base64.encodeToString(key.encoded, Base64.NO_WRAP)
