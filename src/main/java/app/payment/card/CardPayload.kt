package app.payment.card

import android.util.Base64
import org.json.JSONObject
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Card details to hand to the card-binding server, which alone can read them.
 */
class CardPayload(
    private val pan: String,
    private val holder: String,
    private val expire: String,
    private val cvv: String,
    private val packageName: String
) {

    /**
     * The details as JSON, encrypted with the server's RSA public key (Base64 of its X.509 form)
     * and wrapped with the key's id: {"key_id": …, "data": Base64}. Empty when encryption fails.
     */
    fun encryptCredentials(keyId: String, publicKey: String): String = try {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val json = JSONObject()
            .put("pan", pan)
            .put("holder", holder)
            .put("expire", expire)
            .put("cvv", cvv)
            .put("package", packageName)
            .toString()
        val data = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            .also { it.init(Cipher.ENCRYPT_MODE, key) }
            .doFinal(json.toByteArray())
        JSONObject()
            .put("key_id", keyId)
            .put("data", Base64.encodeToString(data, Base64.NO_WRAP))
            .toString()
    } catch (e: Exception) {
        ""
    }
}
