package com.example.vapestore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.invoice.style.AppPreferences
import app.ui.MainContentLambda

/** The launcher: restores the saved session, then shows the app's navigation. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPreferences.restoreSession(this)
        setContent { MaterialTheme { MainContentLambda() } }
    }
}
