package com.britelix.kamusit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: its layout hosts the NavHostFragment, whose graph starts on the home screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing else is set up here: every screen comes from the nav host in this layout.
        setContentView(R.layout.activity_main)
    }
}
