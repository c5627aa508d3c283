package app.ui

import androidx.compose.ui.graphics.Color

/** The app's main colour: the bottom bar's content colour, the blue of its selected tab. */
val PrimaryColor = Color(0xFF2563EB)
