package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed composable bodies UserProfileScreen hands to its dialog and logout card. */
object ProfileScreenLambdas {
    /**
     * Created once when the object is first used, then shared by every UserProfileScreen.
     */
    val adminDialogTitle: @Composable () -> Unit = { Text("Akses Admin") }
    /**
     * Calls LogoutCardContent.INSTANCE with the card's column scope as its receiver.
     */
    val logoutCardContent: @Composable ColumnScope.() -> Unit = { LogoutCardContent.INSTANCE(this) }
}
