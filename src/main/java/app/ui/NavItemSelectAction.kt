/*
 * Packs many small UI click and result handlers into one callable, whose kind picks the branch and
 * decides how the two stored arguments are cast. Invoking it navigates, updates Compose state,
 * forwards values to callbacks, records age verification in encrypted preferences, or starts
 * Google sign-in or sign-out. A stored argument of the wrong type for its kind only shows up as a
 * ClassCastException when the handler is invoked.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.f_2

import app.invoice.style.AppPreferences
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.ui.screens.BranchInfo
import app.ui.screens.SelectableItem
import app.ui.screens.SignInCallback

import com.example.vapestore.data.OrderProductItem
import com.example.vapestore.data.Product
import com.example.vapestore.data.ProductDetail
import com.example.vapestore.data.Promo
import com.example.vapestore.data.local.TransactionEntity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Every branch returns Unit; the Any? return type only satisfies the function type.
 */
class NavItemSelectAction(
	val kind: Int,
	val firstArg: Any?,
	val secondArg: Any?,
) : () -> Any? {
	/**
	 * The argument order differs from the primary constructor: the NavController given last is
	 * stored as firstArg. Kotlin picks this overload whenever the third argument is statically a
	 * NavController, so calls of that shape are swapped.
	 */
	constructor(kind: Int, secondArg: Any?, navController: NavController) : this(
		kind,
		navController,
		secondArg,
	)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		when (this.kind) {
			// Kind 0 navigates to the bottom item's route, with options from
			// NavigationActionLambda(1).
			0 -> {
				(this.firstArg as NavController).navigate(
					(this.secondArg as BottomNavItem).route,
					NavigationActionLambda(1) as NavOptionsBuilder.() -> Unit
				)
				return Unit
			}

			// Kinds 1 to 5 were Compose runtime and activity-compose back-handler lambdas; the
			// real libraries run their own.

			6 -> {
				// Kind 6 calls a supplied back callback instead of the default. popBackStack runs
				// only when secondArg is null, and its result is ignored.
				val onBack: (() -> Any?)? = this.secondArg as (() -> Any?)?
				val navController: NavController = this.firstArg as NavController
				if (onBack != null) {
					onBack.invoke()
				} else {
					navController.popBackStack()
				}

				return Unit
			}

			7 -> {
				(this.firstArg as (Any?) -> Any?).invoke((this.secondArg as BranchInfo).mapUrl)
				return Unit
			}

			8 -> {
				// Kind 8 stores the Uri even when it is null, so a null Uri clears the previous
				// value.
				val uri: Uri? = this.firstArg as Uri?
				(this.secondArg as MutableState<Any?>).value = uri
				return Unit
			}

			9 -> {
				val context: Context = this.secondArg as Context
				val navController: NavController = this.firstArg as NavController
				val editor: SharedPreferences.Editor =
					AppPreferences.getEncryptedPrefs(context)
						.edit()
				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so the navigation below does not wait for the write.
				editor.putBoolean("age_verified", true)
				editor.apply()
				// Signed-in users go to home and everyone else goes to login.
				val route: String =
					if (AppPreferences.currentUser != null) "home" else "login"
				val optionsBuilder = f_2<NavOptionsBuilder, Unit>(22)
				navController.navigate(route, navOptions(optionsBuilder))
				return Unit
			}

			10 -> {
				val onSend: (Any?) -> Any? = this.firstArg as (Any?) -> Any?
				val input: MutableState<Any?> = this.secondArg as MutableState<Any?>
				// Blank input, such as an empty string or only spaces, is neither sent nor
				// cleared. Text like "hi" is sent first and then the field is reset to empty.
				if (!(input.value as String).isBlank()) {
					onSend.invoke(input.value as String)
					input.value = ""
				}

				return Unit
			}

			11 -> {
				(this.firstArg as (Any?) -> Any?).invoke(this.secondArg as TransactionEntity?)
				return Unit
			}

			// Kind 12 skips the callback when the promo is null.
			12 -> {
				val promo: Promo? = this.firstArg as Promo?
				val onPromo: (Any?) -> Any? = this.secondArg as (Any?) -> Any?
				if (promo != null) {
					onPromo.invoke(promo)
				}

				return Unit
			}

			13 -> {
				val client: GoogleSignInClient = this.firstArg as GoogleSignInClient
				val launcher: ActivityResultLauncher<Intent> = this.secondArg as ActivityResultLauncher<Intent>
				// Once sign-out completes, the flow continues in SignInCallback with the same
				// client and launcher.
				client.signOut().addOnCompleteListener(SignInCallback(0, client, launcher))
				return Unit
			}

			// Kinds 14 and 15 build the detail route from an id, so id 42 gives "detail/42"; kind
			// 15 reads productId from an order line.
			14 -> {
				(this.firstArg as NavController).navigate(
					"detail/" + (this.secondArg as Product).id
				)
				return Unit
			}

			15 -> {
				(this.firstArg as NavController).navigate(
					"detail/" + (this.secondArg as OrderProductItem).productId
				)
				return Unit
			}

			16 -> {
				val detail: ProductDetail? = this.secondArg as ProductDetail?
				val navController: NavController = this.firstArg as NavController
				// With a detail, its name goes into the productName query, for example
				// "chat?productName=Mint"; without one, the plain chat route is used.
				if (detail != null) {
					navController.navigate("chat?productName=" + detail.name)
				} else {
					navController.navigate("chat")
				}

				return Unit
			}

			17 -> {
				(this.firstArg as (Any?) -> Any?).invoke(this.secondArg as String?)
				return Unit
			}

			18 -> {
				val item: SelectableItem? = this.firstArg as SelectableItem?
				(this.secondArg as MutableState<Any?>).value = item
				return Unit
			}

			else -> {
				// Any kind not listed, including 1 to 5, ends up here. It launches a Google
				// sign-in intent that requests email and profile on top of the default options,
				// and the result returns through the launcher.
				val context: Context = this.firstArg as Context
				val launcher: ActivityResultLauncher<Intent> = this.secondArg as ActivityResultLauncher<Intent>
				// The scopes are copied so that edits below never change the shared defaults.
				// The new options copy every other field from the defaults and differ only in
				// their scopes.
				launcher.launch(
					GoogleSignIn.getClient(
						context,
						GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build()
					).signInIntent
				)
				return Unit
			}
		}
	}
}
