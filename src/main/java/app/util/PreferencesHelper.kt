/*
 * Static wrapper over one SharedPreferences instance; preferences must be assigned before any call
 * or the lateinit access throws.
 */
package app.util

import android.content.SharedPreferences
import com.google.gson.Gson

object PreferencesHelper {

    lateinit var preferences: SharedPreferences

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Default comes before key here, and putInt likewise takes value before key.
     */
    fun getInt(default: Int, key: String): Int {
        return preferences.getInt(key, default)
    }

    fun getString(key: String, default: String): String? {
        return preferences.getString(key, default)
    }

    fun putStringList(key: String, value: ArrayList<*>?) {
        val gson = Gson()
        // The list is stored as Gson JSON text; a null list becomes the text "null".
        val json = gson.toJson(value)
        putString(key, json)
    }

    fun putBoolean(key: String, value: Boolean?) {
        val editor = preferences.edit()!!
        // A null value leaves the stored entry unchanged.
        value?.let {
            editor.putBoolean(key, it)
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) {
        val editor = preferences.edit()!!
        value?.let {
            editor.putString(key, it)
        }
        editor.apply()
    }

    fun putInt(value: Int, key: String) {
        val editor = preferences.edit()!!
        editor.putInt(key, value)
        editor.apply()
    }

    fun isLoggedIn(): Boolean {
        // Needs both the stored flag and a non-empty access token.
        return getBoolean("is_login") && !getString(
            "access_token",
            ""
        ).isNullOrEmpty()
    }
}
