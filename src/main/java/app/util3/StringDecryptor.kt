/*
 * Decrypts Base64 text with AES in CBC mode, using a key derived by PBKDF2, and returns the
 * plaintext or null on any failure. The IV, salt and password are fixed, so every call derives the
 * same key. Input must have been encrypted with matching parameters.
 */
package app.util3

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object StringDecryptor {
    @JvmStatic
    fun decrypt(value: String): String? {
        try {
            val iv = Base64.decode("bVQzNFNhRkQ1Njc4UUFaWA==", Base64.DEFAULT)
            val ivParameterSpec = IvParameterSpec(iv)

            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val password = "YOUR_DECRYPTION_PASSWORD".toCharArray()
            val salt =
                Base64.decode("QWlGNHNhMTJTQWZ2bGhpV3U=", Base64.DEFAULT)

            // Uses 10000 PBKDF2 iterations. A length of 256 bits gives a 32-byte key, so the
            // cipher runs as AES-256.
            val spec = PBEKeySpec(password, salt, 10000, 256)
            val secretKey = secretKeyFactory.generateSecret(spec)
            val secret = secretKey.encoded
            val finalSecretKey = SecretKeySpec(secret, "AES")

            // A wrong key or malformed input throws from init, decode or doFinal and is caught
            // below, so the method returns null.
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, finalSecretKey, ivParameterSpec)
            val decodedValue = Base64.decode(value, Base64.DEFAULT)
            val decryptedVal = cipher.doFinal(decodedValue)
            // The plaintext bytes are read as UTF-8, which is Kotlin's default for
            // String(ByteArray).
            return String(decryptedVal)
        } catch (e: Exception) {
            println("Error while decrypting: $e")
        }
        return null
    }
}
