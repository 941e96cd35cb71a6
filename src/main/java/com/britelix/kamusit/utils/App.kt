/*
 * Creates App.prefs before super.onCreate; reading it before onCreate throws an exception.
 */
package com.britelix.kamusit.utils

import android.app.Application

class App : Application() {

    companion object {
        lateinit var prefs : SharedPrefs
    }

    override fun onCreate() {
        prefs = SharedPrefs(applicationContext)
        super.onCreate()
    }

}
