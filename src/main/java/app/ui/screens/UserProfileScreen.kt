/*
 * Lays out the profile page in one vertically scrolling column: a header, order status, the
 * account menu, an optional admin area and a logout card. Admin access depends on two things, the
 * current user's isAdmin() result and an "admin_gate_role" value kept in encrypted preferences. An
 * admin user without a stored role gets an unlock entry, which opens a password dialog. Once a
 * role is present, the admin menu appears instead. The caller supplies the scroll state and the
 * admin and logout callbacks.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import androidx.compose.runtime.currentComposer
import app.ui.ActionButtonSlot
import app.ui.AdminPasswordContent
import com.example.vapestore.data.User

class UserProfileScreen(
    private val scrollState: ScrollState,
    private val user: User,
    private val navController: NavController,
    private val onAdminClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            profileHeader(user, navController, onAdminClick)
                            with(OrderStatusSection(navController)) { Content() }
                            menuSection("Akun Saya") { with(ProfileMenuContent(navController)) { invoke() } }
                            val isAdminUser = AppPreferences.currentUser?.isAdmin() == true
                            // The stored role is read once, when this block enters composition,
                            // and is null if the key is absent. Later writes to the preferences
                            // from elsewhere are not picked up, but writes to this state recompose
                            // the column right away.
                            val adminRole = androidx.compose.runtime.remember { mutableStateOf(
                                AppPreferences.getEncryptedPrefs(context).getString("admin_gate_role", null)
                            ) }
                            val showAdminPasswordDialog = androidx.compose.runtime.remember { mutableStateOf(false) }

                            // The two "Admin Area" branches exclude each other, because one needs
                            // a blank role and the other a non-blank one. A non-admin user without
                            // a role sees neither of them.
                            if (isAdminUser && adminRole.value.isNullOrBlank()) {
                                menuSection("Admin Area") {
                                    UnlockMenuSection(showAdminPasswordDialog)
                                }
                            }
                            // This branch does not check isAdminUser, so any stored non-blank role
                            // is enough to show the admin menu.
                            if (!adminRole.value.isNullOrBlank()) {
                                menuSection("Admin Area") {
                                    ProfileMenuSection(navController, adminRole)
                                }
                            }

                            if (showAdminPasswordDialog.value) {
                                // Both states are remembered inside the dialog branch, so they are
                                // dropped when the dialog closes. Each reopening starts with an
                                // empty password and no error.
                                val passwordState = androidx.compose.runtime.remember { mutableStateOf("") }
                                val errorState = androidx.compose.runtime.remember { mutableStateOf<String?>(null) }
                                AlertDialog(
                                    onDismissRequest = { StateCallback(7, showAdminPasswordDialog)() },
                                    confirmButton = { ActionButtonSlot(context, passwordState, errorState, adminRole, showAdminPasswordDialog, 2).invoke(currentComposer, 0) },
                                    dismissButton = { StateButtonSlot(18, showAdminPasswordDialog) },
                                    title = ProfileScreenLambdas.adminDialogTitle,
                                    text = { AdminPasswordContent(passwordState, errorState) }
                                )
                            }

                            Spacer(modifier = Modifier.height(24.dp))
                            // The whole card is the click target for logout, and its inner content
                            // comes from a shared lambda.
                            Card(
                                onClick = onLogoutClick,
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.White),
                                elevation = CardDefaults.cardElevation(1.dp),
                                shape = RoundedCornerShape(12.dp),
                                content = ProfileScreenLambdas.logoutCardContent
                            )
                            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
