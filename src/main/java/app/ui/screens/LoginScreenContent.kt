/*
 * Lays out the login form in a scrolling column and, while otpSent is true, an OTP dialog over it.
 * Most values and their setters are held by the caller. Email, password and loading are wrapped in
 * SetterState so the MASUK handler, its label and the OTP confirm button can read and write them
 * as MutableStates. The OTP code and password visibility are remembered here. A tap on MASUK hands
 * these states, together with loginStep and otpSent, to ActionHandler2, and the code typed into
 * the dialog reaches ScreenButtonLambda through otpInput.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.CoroutineScope

/**
 * The login form LoginScreen fills: logo, email and password, remember me, forgot password, the
 * MASUK button (ActionHandler2), Google sign-in, the link to register and the admin OTP step
 * (VerifyOtpAction) that LoginTask opens when the server asks for it. The OTP dialog's Verifikasi
 * and Batal buttons are the first commit's ScreenButtonLambda branch 0 (LoginScreen.kt:229) and
 * ScreenContentLambda3 case 12 (:293), the password field's eye button its case 13 (:340). The
 * values come from LoginScreen with their setters; the pieces that take states get them through
 * SetterState.
 */
@Composable
fun LoginScreenContent(
    context: Context,
    scope: CoroutineScope,
    navController: NavController,
    googleSignInClient: GoogleSignInClient,
    googleSignInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isSigningIn: Boolean,
    onSetSigningIn: (Boolean) -> Unit,
    isLoading: Boolean,
    onSetLoading: (Boolean) -> Unit,
    googleEmail: String,
    onSetGoogleEmail: (String) -> Unit,
    googleIdTokenData: String?,
    onSetGoogleIdTokenData: (String?) -> Unit,
    email: String,
    onSetEmail: (String) -> Unit,
    password: String,
    onSetPassword: (String) -> Unit,
    selectedGoogleAccount: GoogleSignInAccount?,
    onSetSelectedGoogleAccount: (GoogleSignInAccount?) -> Unit,
    rememberMe: Boolean,
    onSetRememberMe: (Boolean) -> Unit,
    showGoogleRegisterDialog: Boolean,
    onSetShowGoogleRegisterDialog: (Boolean) -> Unit,
    loginStep: MutableState<String>,
    otpSent: MutableState<Boolean>,
    googleName: MutableState<String>,
) {
    // New wrappers are built on every recomposition, so each one holds that pass's value. A write
    // goes to the caller's setter and only shows up here after the caller recomposes with the new
    // value.
    val emailState = SetterState(email, onSetEmail)
    val passwordState = SetterState(password, onSetPassword)
    val loadingState = SetterState(isLoading, onSetLoading)
    // The OTP step: LoginTask (or the Google sign-in, with the account as googleName) sets the
    // login step and opens it, VerifyOtpAction reads the code.
    val otpInput = remember { mutableStateOf("") }
    // Local to this form. It chooses between masked and plain text for the password field below,
    // and the same state is handed to the trailing icon lambda.
    val passwordVisible = remember { mutableStateOf(false) }

    // Padding comes after verticalScroll, so it sits inside the scrolling area and scrolls with
    // the content instead of staying fixed around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(140.dp)) { LoginLogoContent() }
        Spacer(modifier = Modifier.height(24.dp))
        OutlinedTextField(
            value = email,
            onValueChange = onSetEmail,
            label = { Text("Email") },
            leadingIcon = composableLambdaInstance(766189963, false, EmailIconLambda.instance) as @Composable () -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The visual transformation is picked again on every recomposition from passwordVisible,
        // so changing that state redraws the same password text masked or plain without touching
        // password itself.
        OutlinedTextField(
            value = password,
            onValueChange = onSetPassword,
            label = { Text("Password") },
            leadingIcon = composableLambdaInstance(-1809892236, false, LoginLockIcon.INSTANCE) as @Composable () -> Unit,
            trailingIcon = ScreenContentLambda3(13, passwordVisible) as @Composable () -> Unit,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The caller holds remember-me; this checkbox only reports the new value through
                // onSetRememberMe.
                Checkbox(checked = rememberMe, onCheckedChange = onSetRememberMe)
                Text("Ingat Saya")
            }
            // The route string must match a destination in this navController's graph, or navigate
            // throws.
            TextButton(onClick = { navController.navigate("forgot_password") }) { ForgotPasswordTextLambda.invoke(this) }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The handler gets the wrappers rather than raw values, so its writes reach the caller's
        // setters. It also gets otpSent and otpInput, the states behind the dialog below. The
        // button is disabled while the caller's isLoading is true, which blocks a second submit.
        Button(
            onClick = ActionHandler2(context, emailState, passwordState, loadingState, loginStep, otpSent, otpInput, scope, navController),
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
        ) { LoginButtonContent(loadingState).invoke(this) }
        Spacer(modifier = Modifier.height(12.dp))
        // isSigningIn is set before the picker intent is launched, so the button disables on the
        // next recomposition and further taps cannot launch the picker again until isSigningIn is
        // cleared.
        OutlinedButton(
            onClick = {
                onSetSigningIn(true)
                googleSignInLauncher.launch(googleSignInClient.signInIntent)
            },
            enabled = !isSigningIn,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            content = GoogleSignInButtonLambda
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Belum punya akun?")
            TextButton(onClick = { navController.navigate("register") }) { Text("Daftar") }
        }
    }

    // The dialog is composed outside the Column, so it overlays the form instead of scrolling with
    // it. A back press or outside tap only clears otpSent, so any code already typed stays in
    // otpInput and shows again the next time the dialog opens.
    if (otpSent.value) {
        // The confirm lambda receives the code, loginStep, googleName, the email and password
        // wrappers, loading and otpSent, which is every state this screen shares with the
        // verification step.
        AlertDialog(
            onDismissRequest = { otpSent.value = false },
            title = { Text("Verifikasi OTP Admin") },
            text = {
                OutlinedTextField(
                    value = otpInput.value,
                    onValueChange = { otpInput.value = it },
                    label = { Text("Kode OTP") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            },
            confirmButton = ScreenButtonLambda(
                scope, context, navController, loadingState, otpInput, loginStep,
                emailState, passwordState, otpSent, googleName
            ) as @Composable () -> Unit,
            dismissButton = ScreenContentLambda3(12, otpSent) as @Composable () -> Unit
        )
    }
}

/**
 * A state over a value and its setter, for pieces that take a MutableState while the value lives
 * in the caller: reads give the value of this composition, writes go through the setter.
 */
class SetterState<T>(private val current: T, private val onSet: (T) -> Unit) : MutableState<T> {
    /**
     * The getter returns the value captured at construction, not the caller's latest one. After
     * value = x, a read in the same callback still returns the old value until recomposition
     * builds a new SetterState. Reads here are not snapshot reads, so changes are tracked only
     * through the caller's own state.
     */
    override var value: T
        get() = current
        set(value) = onSet(value)

    /**
     * Destructuring yields the captured value and the caller's setter, which matches what value's
     * get and set use.
     */
    override fun component1(): T = current

    override fun component2(): (T) -> Unit = onSet
}
