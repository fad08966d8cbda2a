/*
 * Derives a password hash by taking SHA-256 over the password followed by the lowercased initials,
 * encoded as UTF-16LE bytes, and returning it as Base64 text.
 */
package ch.galnono.syzapp.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class HashPassCreator {
    companion object {
        // generate hashPass value
        fun generateHashPass(initials: String, password: String): String {
            val initialsLowerCase = initials.toLowerCase()
            val stringToConvert = password + initialsLowerCase
            val shaMaker = MessageDigest.getInstance("SHA-256")
            val resultHash = Base64.encodeToString(shaMaker.digest(stringToConvert.toByteArray(StandardCharsets.UTF_16LE)), Base64.DEFAULT)
            // Base64.DEFAULT ends the 44-character output with a newline, and dropping the last
            // character removes it.
            return resultHash.substring(0, resultHash.length - 1)
        }
    }
}
