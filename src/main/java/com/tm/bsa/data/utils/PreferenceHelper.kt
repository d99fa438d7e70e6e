package com.tm.bsa.data.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Index operators over SharedPreferences: PreferenceHelper[prefs, key] = value writes (null removes
 * the key), and PreferenceHelper[prefs, key, default] reads. Only String, Int and Boolean values
 * are stored.
 */
object PreferenceHelper {

    /**
     * The same file that PreferenceManager.getDefaultSharedPreferences opens.
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw UnsupportedOperationException("Unsupported preference type: ${value::class}")
        }
        editor.apply()
    }

    /**
     * The default's type picks the getter. A missing key gives the default.
     */
    inline operator fun <reified T : Any> get(prefs: SharedPreferences, key: String, defaultValue: T): T {
        return when (T::class) {
            String::class -> (prefs.getString(key, defaultValue as String) ?: defaultValue) as T
            Int::class -> prefs.getInt(key, defaultValue as Int) as T
            Boolean::class -> prefs.getBoolean(key, defaultValue as Boolean) as T
            else -> throw UnsupportedOperationException("Unsupported preference type: ${T::class}")
        }
    }
}
