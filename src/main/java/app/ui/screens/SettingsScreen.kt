/*
 * settingsScreen remembers six states and a coroutine scope and hands all of them to the list
 * content inside the Scaffold. It draws each alert dialog only while that dialog's flag is true
 * and gives the dialog's pieces the same state objects the list receives. settingsGroup wraps
 * caller rows in a header and a card, and settingsClickableItem is one tappable row inside such a
 * card.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The settings route: the account group, the other settings with the update check, the app
 * version, and the update dialog the check opens when the server names a newer version.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsScreen(navController: NavController) {
    val context = LocalContext.current
    // The scope follows this composition, so coroutines launched from the list or the dialogs are
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // Plain remember keeps these values across recompositions only. Leaving and re-entering the
    // route restarts them as false and empty strings.
    val checkingUpdate = remember { mutableStateOf(false) }
    val updateTitle = remember { mutableStateOf("") }
    val updateNotes = remember { mutableStateOf("") }
    val downloadUrl = remember { mutableStateOf("") }
    val showUpdateDialog = remember { mutableStateOf(false) }
    val deleteDialogOpen = remember { mutableStateOf(false) }
    // The content lambda receives the Scaffold's padding, so the list is laid out below the top
    // bar.
    Scaffold(
        topBar = ScreenContentLambda2(navController, 11) as @Composable () -> Unit
    ) { padding ->
        SettingsScreenContent(
            context, checkingUpdate, updateTitle, updateNotes, downloadUrl,
            showUpdateDialog, deleteDialogOpen, scope, navController
        )(padding)
    }
    // The delete-account row's dialog: its red confirm button sends the request (SettingsLogoutButton).
    if (deleteDialogOpen.value) {
        // Drawn only while deleteDialogOpen is true. The dismiss request and both buttons are
        // given that same state.
        AlertDialog(
            onDismissRequest = DeleteAccountAction(14, deleteDialogOpen),
            confirmButton = SettingsLogoutButton(context, deleteDialogOpen) as @Composable () -> Unit,
            dismissButton = ScreenContentLambda3(22, deleteDialogOpen) as @Composable () -> Unit,
            title = AppComposableSingletons.listItemLambda as @Composable () -> Unit,
            text = AppComposableSingletons.dialogLambda as @Composable () -> Unit
        )
    }
    // Blank title and notes fall back to the default texts.
    if (showUpdateDialog.value) {
        // The confirm button receives the URL state filled by the update check, together with the
        // flag that shows this dialog.
        AlertDialog(
            onDismissRequest = DeleteAccountAction(19, showUpdateDialog),
            confirmButton = TextButtonContent(context, downloadUrl, showUpdateDialog, 1) as @Composable () -> Unit,
            dismissButton = ScreenContentLambda3(24, showUpdateDialog) as @Composable () -> Unit,
            title = ScreenContentLambda3(25, updateTitle) as @Composable () -> Unit,
            text = ScreenContentLambda3(21, updateNotes) as @Composable () -> Unit
        )
    }
}

/** A titled card that groups settings rows. */
@Composable
fun settingsGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The header's 16dp start padding matches the card's 16dp horizontal inset, so the title lines
    // up with the card's edge.
    Text(
        title,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
    )
    // Header and card are emitted with no wrapper. They stack vertically only inside a column-like
    // parent, such as a Column or a lazy list item.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(content = content)
    }
}

/** One settings row: icon, title and an optional subtitle; the whole row is the click target. */
@Composable
fun settingsClickableItem(icon: ImageVector, title: String, subtitle: String? = null, onClick: () -> Any?) {
    // clickable comes before padding in the modifier chain, so the padded area is part of the
    // touch target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services skip the icon and the title text
        // carries the meaning.
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title)
            // Only null hides the subtitle; an empty string still draws an empty line.
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = Color.Gray)
            }
        }
    }
}
