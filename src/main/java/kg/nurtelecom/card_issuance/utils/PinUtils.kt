/*
 * Encrypts a text message with an RSA public key and returns the ciphertext as Base64 text. The
 * key arrives as text, either PEM or bare Base64. genPublicKey turns that text into a Key, and
 * encryptWithPublicKey uses it with PKCS#1 v1.5 padding.
 */
package kg.nurtelecom.card_issuance.utils

import android.os.Build
import java.security.Key
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

internal object PinUtils {
    private const val METHOD = "RSA"
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * The key text is parsed again on every call, and the message is encrypted as its UTF-8 bytes.
     */
    fun encryptWithPublicKey(message: String, pubKey: String) =
        Cipher.getInstance(TRANSFORMATION).also { cipher ->
            cipher.init(Cipher.PUBLIC_KEY, genPublicKey(pubKey))
        }.doFinal(message.toByteArray()).toBase64String()

    private fun genPublicKey(stored: String): Key {
        // Removing the PEM header, footer and newlines leaves only the Base64 body, so PEM input
        // and bare Base64 both work.
        val publicBytes = stored
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\n", "")
            .let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    Base64.getDecoder().decode(it)
                else android.util.Base64.decode(it.toByteArray(), android.util.Base64.DEFAULT)
            }
        // The decoded bytes must be DER X.509 SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(publicBytes)
        val keyFactory = KeyFactory.getInstance(METHOD)
        return keyFactory.generatePublic(keySpec)
    }
}
