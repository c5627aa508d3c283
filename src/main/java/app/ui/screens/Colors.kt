package app.ui.screens

import androidx.compose.ui.graphics.Color

// The colours the screens name: the app's blue, the light blue of its bars and buttons, and three
// slate greys for borders, secondary and main text.
val Primary = Color(0xFF2563EB)
/**
 * Each value is ARGB with a leading FF, so every colour is fully opaque.
 */
val ChatBlueLight = Color(0xFF89CFF0)
val Slate200 = Color(0xFFE2E8F0)
val Slate500 = Color(0xFF64748B)
val Slate900 = Color(0xFF0F172A)
