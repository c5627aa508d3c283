package app.ui.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.compose.ScrollSpec
import app.compose.ActionRef
import app.compose.rememberActionRef
import app.ui.EditProfileTopBarItems
import app.ui.PasswordFieldCallbacks
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User

@Composable
fun EditProfileScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user: User? = AppPreferences.currentUser

    // Fields start from the stored user, falling back to empty strings when no user is stored.
    val name: MutableState<String> = remember { mutableStateOf(user?.name ?: "") }
    val email: MutableState<String> = remember { mutableStateOf(user?.email ?: "") }
    // Starts null, so no remote photo is assumed until something sets it.
    val profilePhotoUrl: MutableState<String?> = remember { mutableStateOf(null) }
    val localPhotoUri: MutableState<String?> = remember { mutableStateOf(null) }
    val showChangePassword: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }

    val onPickImage: ActionRef = rememberActionRef(ScrollSpec(2), remember { StateSetterLambda(6, profilePhotoUrl) })

    val onOpenChangePassword: ActionRef = rememberActionRef(ScrollSpec(6), remember { PasswordFieldCallbacks(localPhotoUri, profilePhotoUrl, 1) })

    // Rebuilt when the context or the change-password action changes, so the save action never
    // holds a stale reference to either.
    val onSave: ActionRef = rememberActionRef(ScrollSpec(4), remember(context, onOpenChangePassword) {
        ScreenLambda(onOpenChangePassword, context, localPhotoUri, 2)
    })

    // The top bar and content receive the state holders themselves, not their values, so edits
    // made there flow back into this screen's state.
    Scaffold(
        topBar = EditProfileTopBarItems(navController, 26),
        content = EditProfileContentItems(
            user,
            context,
            scope,
            navController,
            showChangePassword,
            profilePhotoUrl,
            name,
            email,
            isLoading
        )
    )

    // The dialog exists only while this flag is true; dismissing it clears the flag, which removes
    // the dialog on the next recomposition.
    if (showChangePassword.value) {
        AlertDialog(
            onDismissRequest = { showChangePassword.value = false },
            confirmButton = StateContentLambda(10, showChangePassword),
            title = EditProfileLambdas.dialogTitle,
            text = EditProfileItems(onSave, onPickImage, showChangePassword),
            containerColor = Color.White,
            textContentColor = Color.Black
        )
    }
}

/** Writes one of the edit screen's flags; the Java click actions call it by this name. */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
