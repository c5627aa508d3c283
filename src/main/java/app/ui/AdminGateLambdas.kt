package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The fixed texts of the admin gate's dialogs (AdminGateScreen.kt) and of its password field
// (AdminPasswordContent.kt).
val noAccessTitleLambda: @Composable () -> Unit = { Text("Akses Ditolak") }
val noAccessTextLambda: @Composable () -> Unit = { Text("Halaman ini hanya untuk admin.") }
val titleLambda: @Composable () -> Unit = { Text("Area Admin") }
/**
 * This has the same text as noAccessTitleLambda, but the two are separate values, so changing one
 * leaves the other dialog's title as it is.
 */
val roleDeniedTitleLambda: @Composable () -> Unit = { Text("Akses Ditolak") }
val roleDeniedTextLambda: @Composable () -> Unit = { Text("Peran admin Anda tidak cukup untuk halaman ini.") }
val bannerLambda: @Composable () -> Unit = { Text("Password Admin") }
val footerLambda: @Composable () -> Unit = { Text("Password") }
