/*
 * Builds the profile editing screen: a form seeded from the stored current user, a dialog that
 * offers the camera or the gallery for a new photo, and a save action that sends the trimmed name
 * and, once a photo was picked, that photo too. EditProfileScreen owns all the state (name, email,
 * picked photo Uri, pending camera Uri, dialog and loading flags) and passes the holders to
 * EditProfileContentItems and the dialog's EditProfileItems. Saving runs SaveProfileCoroutine,
 * which either hands off to UploadAvatarTask or calls updateProfile itself, then stores the
 * returned user and pops the back stack. openCamera turns a permission result into a cache file
 * and a capture launch.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import app.compose.ScrollSpec
import app.compose.ActionRef
import app.compose.rememberActionRef
import app.ui.ScreenLambda2
import app.ui.PasswordFieldCallbacks
import app.invoice.style.AppPreferences
import coil.compose.AsyncImage
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read once per composition and possibly null, in which case name and email start empty; the
    // remembered fields keep their values even if currentUser changes later.
    val user: User? = AppPreferences.currentUser

    val name: MutableState<String> = remember { mutableStateOf(user?.name ?: "") }
    val email: MutableState<String> = remember { mutableStateOf(user?.email ?: "") }
    // Starts null, so no new photo is assumed until the gallery or the camera sets one.
    val profilePhotoUrl: MutableState<Uri?> = remember { mutableStateOf(null) }
    // Kept apart from profilePhotoUrl: it is the state openCamera fills with the capture file's
    // Uri, handed to the two camera builders below.
    val localPhotoUri: MutableState<Uri?> = remember { mutableStateOf(null) }
    // Despite its name, this flag shows the photo dialog: the avatar click sets it true as
    // showPhotoDialog, and the AlertDialog below composes while it is true.
    val showChangePassword: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Built over profilePhotoUrl and passed to EditProfileItems as the gallery choice.
    val onPickImage: ActionRef = rememberActionRef(ScrollSpec(2), remember { StateSetterLambda(6, profilePhotoUrl) })

    // Receives both the pending camera Uri and the displayed photo; the UI never opens it
    // directly, only onSave's builder holds it. The casts widen the holders' type and leave their
    // values as they are.
    val onOpenChangePassword: ActionRef = rememberActionRef(ScrollSpec(6), remember {
        @Suppress("UNCHECKED_CAST")
        PasswordFieldCallbacks(localPhotoUri as MutableState<Any?>, profilePhotoUrl as MutableState<Any?>, 1)
    })

    // Despite its name, this goes to EditProfileItems as the camera choice; the remember keys
    // rebuild its builder when context or onOpenChangePassword change.
    val onSave: ActionRef = rememberActionRef(ScrollSpec(4), remember(context, onOpenChangePassword) {
        ScreenLambda(onOpenChangePassword, context, localPhotoUri, 2)
    })

    // The content lambda forwards the Scaffold's padding so the form starts below the top bar
    // built from navController.
    Scaffold(
        topBar = ScreenLambda2(navController, 26) as @Composable () -> Unit,
        content = { padding ->
            EditProfileContentItems(
                user,
                context,
                scope,
                navController,
                showChangePassword,
                profilePhotoUrl,
                name,
                email,
                isLoading,
                padding
            )
        }
    )

    // Both an outside dismiss and the dialog's single button set the flag back to false, so the
    // dialog leaves on the next recomposition.
    if (showChangePassword.value) {
        AlertDialog(
            onDismissRequest = { showChangePassword.value = false },
            confirmButton = { TextButton(onClick = { updateFlag(showChangePassword, false) }) { Text("Batal") } },
            title = PickProfilePhotoTextLambda.instance as @Composable () -> Unit,
            text = { EditProfileItems(onSave, onPickImage, showChangePassword) },
            containerColor = Color.White,
            textContentColor = Color.Black
        )
    }
}

/** Writes one of the edit screen's flags; the Java click actions call it by this name. */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing the state recomposes its readers, e.g. true from the avatar click brings up the
    // photo dialog.
    state.value = value
}

/** The photo dialog's choices: the camera (after its permission) or the gallery. */
@Composable
fun EditProfileItems(cameraPermission: ActionRef, gallery: ActionRef, showDialog: MutableState<Boolean>) {
    // SpaceEvenly spreads the two buttons with equal gaps across the full width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Each click action is remembered per ActionRef, so recompositions reuse it; the trailing
        // 0 and 1 tell the two actions apart, and both receive the dialog flag.
        IconButton(onClick = remember(cameraPermission) { PermissionRequestAction(cameraPermission, showDialog, 0) } as () -> Unit,
            content = CameraIconLambda.INSTANCE as @Composable () -> Unit)
        IconButton(onClick = remember(gallery) { PermissionRequestAction(gallery, showDialog, 1) } as () -> Unit,
            content = EditProfileIconLambda.INSTANCE as @Composable () -> Unit)
    }
}

/**
 * The form: the avatar (the new photo once picked) opens the photo dialog; the name can be
 * edited, the email is shown only; saving sends the name and any new photo.
 */
@Composable
fun EditProfileContentItems(
    user: User?,
    context: Context,
    scope: CoroutineScope,
    navController: NavController,
    showPhotoDialog: MutableState<Boolean>,
    photoUri: MutableState<Uri?>,
    name: MutableState<String>,
    email: MutableState<String>,
    isLoading: MutableState<Boolean>,
    padding: PaddingValues
) {
    // The Scaffold padding is applied outside the scroll and the 24 dp padding inside it, so the
    // inner margin scrolls along with the form.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping before the background makes both the gray fill and the image round; a click
        // anywhere on the 110 dp circle opens the photo dialog.
        Box(
            modifier = Modifier.size(110.dp).clip(CircleShape).background(Color(0xFFE0E0E0))
                .clickable { updateFlag(showPhotoDialog, true) },
            contentAlignment = Alignment.Center
        ) {
            // A picked Uri wins over the stored avatar; a blank avatar such as "" becomes null
            // through takeIf, so with no pick the initials are drawn instead.
            val photo: Any? = photoUri.value ?: user?.avatar?.takeIf { it.isNotBlank() }
            if (photo == null) InitialAvatarContent(user)
            else AsyncImage(model = photo, contentDescription = "Avatar", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Spacer(Modifier.height(24.dp))
        // Each keystroke stores the raw text; trimming happens only when saving.
        OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Nama Lengkap") },
            singleLine = true, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(12.dp))
        // With an empty onValueChange and the field disabled, the email state never changes on
        // this screen.
        OutlinedTextField(value = email.value, onValueChange = {}, label = { Text("Email") },
            readOnly = true, enabled = false, singleLine = true, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(24.dp))
        Button(
            // The first commit's save click (ActionCallback case 0): a null user does nothing, a
            // blank name is refused with a toast, otherwise SaveProfileCoroutine runs in scope.
            onClick = remember(user, context, scope, navController) {
                // Only user, context, scope and navController are keys; name, isLoading and
                // photoUri are holders whose current values are read at click time, so their edits
                // need no new callback.
                ActionCallback(user, context, scope, name, navController, isLoading, photoUri)
            } as () -> Unit,
            enabled = !isLoading.value,
            modifier = Modifier.fillMaxWidth().height(50.dp)
        ) { SaveProfileButtonContent(isLoading) }
    }
}

/**
 * Saves the edited name, with the new photo when one was picked (UploadAvatarTask sends both),
 * stores the returned user and goes back.
 */
class SaveProfileCoroutine(
    private val user: User,
    private val context: Context,
    private val navController: NavController,
    private val isLoading: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val photoUri: MutableState<Uri?>
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionCallback (case 0) builds and launches. */
    constructor(
        user: User, context: Context, navController: NavController, isLoading: MutableState<Boolean>,
        name: MutableState<String>, photoUri: MutableState<Uri?>, completion: Continuation<*>?
    ) : this(user, context, navController, isLoading, name, photoUri)

    /**
     * The given scope is not used; run executes in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The name is trimmed here, so "  A B " is sent as "A B"; the other fields come from the
        // user as loaded.
        val edited = user.copy(name = name.value.trim())
        val photo = photoUri.value
        // With a photo picked, the whole save goes to UploadAvatarTask with the edited user and a
        // pop-back callback, and this method returns without touching isLoading, leaving the flag
        // to that task.
        if (photo != null) {
            UploadAvatarTask(context, photo, edited, { navController.popBackStack() }, isLoading).run()
            return
        }
        // Set before the request so the save button is disabled while it runs.
        isLoading.value = true
        try {
            // Both values travel as text/plain parts, the id as its decimal text, e.g. 7 becomes
            // "7".
            val response = RetrofitClient.instance.updateProfile(
                userId = edited.id.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                name = edited.name.toRequestBody("text/plain".toMediaTypeOrNull())
            )
            val updatedUser = response.data
            // Both checks must pass: a "success" status with null data still takes the failure
            // branch.
            if (response.status == "success" && updatedUser != null) {
                AppPreferences.saveUser(context, updatedUser)
                // The server's message is toasted only when present; the screen is left either
                // way.
                response.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                navController.popBackStack()
            } else {
                Toast.makeText(context, "Gagal: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception from the call, such as a network error, is shown as a toast instead of
            // ending the coroutine with it.
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on success, failure and exception alike, so the button is enabled again on
            // every path of the text-only save.
            isLoading.value = false
        }
    }
}

/**
 * The camera permission's result: with it granted, a cache file is made for the photo and the
 * camera is launched into it; without it only a toast is shown.
 */
fun openCamera(allowLauncher: ActionRef, context: Context, pendingCameraUri: MutableState<Uri?>, granted: Boolean) {
    // When the permission is refused only a toast is shown and the camera is not launched.
    if (granted) {
        // createTempFile puts a uniquely named prefix-random-suffix file in the app's cache
        // directory.
        val tempFile = File.createTempFile(
            "camera_image_",
            ".jpg",
            context.cacheDir
        ).apply {
            createNewFile()
            deleteOnExit()
        }

        // FileProvider turns the file path into a content Uri the camera app may write to; the
        // authority must match a provider declared under that name for the package.
        val cameraUri = FileProvider.getUriForFile(context,
            "${context.packageName}.fileprovider",
            tempFile
        )
        // Stored before launching so that code reading this state after the capture finds the same
        // file's Uri.
        pendingCameraUri.value = cameraUri
        // The value was set on the line before, so the non-null assertion holds here.
        allowLauncher.launch(pendingCameraUri.value!!)
    } else {
        Toast.makeText(
            context,
            "Izin kamera diperlukan",
            Toast.LENGTH_SHORT
        ).show()
    }
}
