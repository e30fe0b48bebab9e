/*
 * Wraps one private SharedPreferences file that holds booleans, ints, a Gson-serialized podcast
 * list and a saved list index. Every write goes through apply, so it returns before the data
 * reaches disk. Clearing the cached playlist clears every key in the file, not only the audio
 * entries.
 */
package com.garrirex.camera.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.podcast.PodcastData

class SharedPrefsManager {
    private var preferences: SharedPreferences

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    /**
     * Audio
     */
    fun storeAudio(arrayList: ArrayList<PodcastData?>?) {
        val editor = preferences.edit()
        editor.putString("audioArrayList", Gson().toJson(arrayList))
        editor.apply()
    }

    fun loadAudio(): ArrayList<PodcastData?> {
        // When nothing has been stored, getString returns null, fromJson then returns null, and
        // the elvis gives back an empty list.
        return Gson().fromJson<ArrayList<PodcastData?>>(
            preferences.getString("audioArrayList", null),
            object : TypeToken<ArrayList<PodcastData?>>() {}.type
        ) ?: ArrayList()
    }

    fun storeAudioIndex(index: Int) {
        val editor = preferences.edit()
        editor.putInt("audioIndex", index)
        editor.apply()
    }

    fun loadAudioIndex(): Int {
        // A result of -1 means no index has been saved.
        return preferences.getInt("audioIndex", -1)
    }

    fun clearCachedAudioPlaylist() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * The constructor is private, so instances come only from newInstance.
     */
    private constructor(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREFERENCES = "sPrefs"
        @Synchronized
        fun newInstance(context: Context): SharedPrefsManager {
            return SharedPrefsManager(context)
        }
    }
}
