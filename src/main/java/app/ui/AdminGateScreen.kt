/*
 * Gates admin-only screens behind two checks and hosts the app's navigation graph. AdminGateScreen
 * first requires the signed-in user's role to be at least 1. It then asks for a password unless a
 * role is already stored in encrypted preferences under "admin_gate_role", and finally checks that
 * role against the route before drawing content. Its remembered states survive recomposition: the
 * role and needs-password flags choose which dialog shows, and the password and error texts are
 * shared with AdminPasswordContent. Every cancel or dismiss navigates to "home" with
 * launchSingleTop, so repeated taps don't stack extra copies of home on the back stack.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.invoice.style.AppPreferences
import com.example.vapestore.BuildConfig

@Composable
fun AdminGateScreen(
    navController: NavHostController,
    route: String = "admin",
    content: @Composable () -> Unit,
) {
        val context = LocalContext.current
        // The stored role is read only when this state is first created; after that roleState
        // changes only through the confirm handler below.
        val roleState = remember { mutableStateOf<String?>(AppPreferences.getEncryptedPrefs(context).getString("admin_gate_role", null)) }
        val needsPasswordState = remember {
            // A null or blank stored role means the password prompt shows before any role check.
            mutableStateOf(roleState.value.isNullOrBlank())
        }
        val passwordState = remember { mutableStateOf("") }
        val errorState = remember { mutableStateOf<String?>(null) }

        val currentUser = AppPreferences.currentUser
        // A missing user counts as role 0 and is refused; any role of 1 or more passes, so role 1
        // goes on to the password step.
        val hasRoleAccess = (currentUser?.role ?: 0) >= 1
        if (!hasRoleAccess) {
            AlertDialog(
                onDismissRequest = { navController.navigate("home") { launchSingleTop = true } },
                confirmButton = {
                    TextButton(onClick = { navController.navigate("home") { launchSingleTop = true } }) {
                        Text("OK")
                    }
                },
                title = noAccessTitleLambda,
                text = noAccessTextLambda,
            )
            // Returning early emits only the dialog, so neither the password prompt nor the
            // content is composed.
            return
        }

        if (needsPasswordState.value) {
            AlertDialog(
                onDismissRequest = { navController.navigate("home") { launchSingleTop = true } },
                title = titleLambda,
                text = { AdminPasswordContent(passwordState, errorState) },
                confirmButton = {
                    TextButton(
                        onClick = {
                            val entered = passwordState.value.trim()
                            val roleToStore = when (entered) {
                                // Super-admin is tried first, so if both build values were equal
                                // the entry would be stored as super_admin; input is trimmed, so
                                // surrounding spaces still match.
                                BuildConfig.SUPER_ADMIN_PASSWORD -> "super_admin"
                                BuildConfig.ADMIN_PASSWORD -> "admin"
                                else -> null
                            }
                            if (roleToStore != null) {
                                // Persisting first keeps the role after this screen leaves
                                // composition; the state writes then recompose straight into the
                                // role check below.
                                AppPreferences.saveAdminGateRole(context, roleToStore)
                                roleState.value = roleToStore
                                needsPasswordState.value = false
                                errorState.value = null
                            } else {
                                // A wrong password keeps the dialog open and shows this message
                                // under the field until the user types again.
                                errorState.value = "Password admin salah."
                            }
                        },
                    ) {
                        Text("Masuk")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { navController.navigate("home") { launchSingleTop = true } }) {
                        Text("Batal")
                    }
                },
            )
            return
        }

        // The route is lowercased, so "Super_Admin" also needs super_admin, while any other route
        // accepts admin or super_admin. A null role matches neither, because Kotlin's nullable
        // equals is true only when both sides are null.
        val roleAllowed = when (route.lowercase()) {
            "super_admin" -> roleState.value.equals("super_admin", ignoreCase = true)
            else -> roleState.value.equals("admin", ignoreCase = true) || roleState.value.equals("super_admin", ignoreCase = true)
        }
        if (roleAllowed) {
            content()
            return
        }
        AlertDialog(
            onDismissRequest = { navController.navigate("home") { launchSingleTop = true } },
            confirmButton = {
                TextButton(
                    onClick = {
                        needsPasswordState.value = true
                        errorState.value = null
                        passwordState.value = ""
                    },
                ) {
                    Text("Masuk")
                }
            },
            dismissButton = {
                TextButton(onClick = { navController.navigate("home") { launchSingleTop = true } }) {
                    Text("Batal")
                }
            },
            title = roleDeniedTitleLambda,
            text = roleDeniedTextLambda,
        )
    }

/**
 * Hosts the navigation graph starting at "splash", with innerPadding applied so screens sit inside
 * the given padding.
 */
@Composable
fun AppNavigationContent(navController: NavHostController, innerPadding: PaddingValues) {
    NavHost(
        navController = navController,
        startDestination = "splash",
        modifier = Modifier.padding(innerPadding),
        builder = AppNavGraph(navController, 0),
    )
}
