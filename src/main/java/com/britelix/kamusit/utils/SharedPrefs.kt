/*
 * Wraps the private "prefs" SharedPreferences file as three string properties. Each getter reads
 * its key on every access, and each setter writes one key with apply(), which saves
 * asynchronously.
 */
package com.britelix.kamusit.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs (context: Context) {

    private val PREFS_FILENAME = "prefs"
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    private val URL_IMAGE = "urlImage"
    private val TEXT_IMAGE = "txtImage"

     private val ORDERING = "ordering"

    /**
     * Returns an empty string when no URL has been saved.
     */
    var savedUrl : String
        get() = prefs.getString(URL_IMAGE,"")
        set(value) = prefs.edit().putString(URL_IMAGE,value).apply()

    var savedText : String
        get() = prefs.getString(TEXT_IMAGE,"")
        set(value) = prefs.edit().putString(TEXT_IMAGE,value).apply()

    /**
     * Falls back to ORDER_JUDUL until another ordering is saved.
     */
    var ordering : String
        get() = prefs.getString(ORDERING, ORDER_JUDUL)
        set(value) = prefs.edit().putString(ORDERING, value).apply()
}
