/*
 * Gives typed access to app-private settings stored through SharedPreferences. Each getter opens
 * its file, builds the key from that file's prefix and the field name, and returns the stored
 * value or a default of "", 0 or false. Each setter writes the same key and commits with apply, so
 * readers see the change at once while the disk write happens later. Callers share one instance
 * obtained from getInstance, which builds it on the first call with the context given then.
 */
package com.garrirex.service

import android.content.Context

/**
 * Wraps three preference files, and every key gets a prefix. For example, "name" is stored as
 * "garrirex.cache.name" in the main file.
 */
class SharedPreferenceService private constructor(private val mContext: Context) {
    /**
     * Clears only the main file, so rating and external entries survive.
     */
    fun clearData() {
        val preferences = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Returns "" when the key is missing, and also when the read throws, for example if the key
     * holds a non-string value.
     */
    fun getString(fieldName: String): String? {
        return try {
            val preferences = mContext.getSharedPreferences(
                MY_PREFS_NAME,
                Context.MODE_PRIVATE
            )
            preferences.getString("$PREFIX$fieldName", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unlike getString there is no try/catch, so a key holding another type throws
     * ClassCastException. The same holds for getInt and getBoolean.
     */
    fun getLong(fieldName: String): Long {
        val preferences = mContext.getSharedPreferences(
            MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return preferences.getLong("$PREFIX$fieldName", 0)
    }

    fun getInt(fieldName: String): Int {
        val preferences = mContext.getSharedPreferences(
            MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return preferences.getInt("$PREFIX$fieldName", 0)
    }

    fun getBoolean(fieldName: String): Boolean {
        val preferences = mContext.getSharedPreferences(
            MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return preferences.getBoolean("$PREFIX$fieldName", false)
    }

    /**
     * Reads every key from one preferences object, and results keep the order of fieldNames with
     * missing keys as 0. Example: ["a","b"] with only b=5 stored gives [0, 5].
     */
    fun getInts(fieldNames: Array<String>): IntArray {
        val preferences = mContext.getSharedPreferences(
            MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val results = IntArray(fieldNames.size)
        var i = 0
        for (fieldName in fieldNames) {
            results[i++] = preferences.getInt("$PREFIX$fieldName", 0)
        }
        return results
    }

    /**
     * Missing keys give "" in their slot, and an empty fieldNames array gives an empty result.
     */
    fun getStrings(fieldNames: Array<String>): Array<String?> {
        val preferences = mContext.getSharedPreferences(
            MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val results = arrayOfNulls<String>(fieldNames.size)
        var i = 0
        for (fieldName in fieldNames) {
            results[i++] = preferences.getString("$PREFIX$fieldName", "")
        }
        return results
    }

    /**
     * apply does not report a failed disk write, so callers get no error from any setter.
     */
    fun setInt(fieldName: String, value: Int) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("$PREFIX$fieldName", value)
        editor.apply()
    }

    fun setBoolean(fieldName: String, value: Boolean) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("$PREFIX$fieldName", value)
        editor.apply()
    }

    /**
     * Passing null removes the key, so a later getString returns "".
     */
    fun setString(fieldName: String, value: String?) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("$PREFIX$fieldName", value)
        editor.apply()
    }

    /**
     * value!! throws NullPointerException for null before anything is put into the editor.
     */
    fun setLong(fieldName: String, value: Long?) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putLong("$PREFIX$fieldName", value!!)
        editor.apply()
    }

    /**
     * Same fallback to "" as getString, but it reads the rating file.
     */
    fun getRatingString(fieldName: String): String? {
        return try {
            val preferences = mContext.getSharedPreferences(
                GARRIREX_RATING,
                Context.MODE_PRIVATE
            )
            // Rating keys live in their own file, under the prefix "garrirex_rating.cache.".
            preferences.getString("$PREFIX_RATING$fieldName", "")
        } catch (e: Exception) {
            ""
        }
    }

    fun setRatingString(fieldName: String, value: String?) {
        val editor = mContext.getSharedPreferences(GARRIREX_RATING, Context.MODE_PRIVATE).edit()
        editor.putString("$PREFIX_RATING$fieldName", value)
        editor.apply()
    }

    /**
     * Reads the external file using the rating prefix, so "x" is looked up as
     * "garrirex_rating.cache.x" in garrirex_external. That file is still separate from the rating
     * file.
     */
    fun getExternalString(fieldName: String): String? {
        return try {
            val preferences = mContext.getSharedPreferences(
                GARRIREX_EXTERNAL,
                Context.MODE_PRIVATE
            )
            preferences.getString("$PREFIX_RATING$fieldName", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Writes with the same rating prefix that getExternalString reads, so the two must stay in
     * step.
     */
    fun setExternalString(fieldName: String, value: String?) {
        val editor = mContext.getSharedPreferences(GARRIREX_EXTERNAL, Context.MODE_PRIVATE).edit()
        editor.putString("$PREFIX_RATING$fieldName", value)
        editor.apply()
    }

    companion object {
        private const val PREFIX = "garrirex.cache."
        private const val PREFIX_RATING = "garrirex_rating.cache."
        private const val MY_PREFS_NAME = "garrirex"
        private const val GARRIREX_RATING = "garrirex_rating"
        private const val GARRIREX_EXTERNAL = "garrirex_external"
        /**
         * The single shared instance, which keeps the context it was built with for the life of
         * the process.
         */
        private var mInstance: SharedPreferenceService? = null

        /**
         * Synchronized so concurrent first calls build only one instance. Contexts passed on later
         * calls are ignored, and the result is never null once built.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharedPreferenceService? {
            if (mInstance == null) {
                mInstance = SharedPreferenceService(context)
            }
            return mInstance
        }
    }
}
