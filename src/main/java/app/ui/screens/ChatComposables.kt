/*
 * Builds the chat screen, its input bar and its message bubble. ChatScreen works out sender and
 * receiver ids from the signed-in user and role in AppPreferences. It collects the view model's
 * messages, loading and error flows, and asks the view model to load messages for the receiver.
 * Image and location sharing go through activity result launchers, whose callbacks carry the view
 * model and the ids. The scaffold passes these launchers, the quick replies and the shared input
 * text to the bottom bar, and puts the message list with pull to refresh in the body.
 */
@file:JvmName("ChatComposables")

package app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.vapestore.data.Message
import com.google.android.gms.location.LocationServices
import app.chat.ChatViewModel
import app.invoice.style.AppPreferences

/**
 * Places the input content on a white surface with an 8 dp shadow, mapping image picking to the
 * leading action and location sending to the trailing one.
 */
@Composable
@JvmName("chatInput")
fun ChatInput(
    value: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onPickImage: () -> Unit,
    onSendLocation: () -> Unit
) {
    Surface(
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        ChatInputContent(
            leadingAction = onPickImage,
            trailingAction = onSendLocation,
            sendAction = onSend,
            text = value,
            onTextChange = onValueChange
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(navController: NavController, userId: Int = 0, chatId: String? = null, viewModel: ChatViewModel = viewModel()) {
    val context = LocalContext.current
    val currentUser = AppPreferences.currentUser
    val messages by viewModel.messages.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    var isRefreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()
    // Keyed on error, so each new error value is passed once to showChatError.
    LaunchedEffect(error) { showChatError(error, context) }
    // A user is a seller only with a role of at least 1 and an admin gate role of admin or
    // super_admin, ignoring case; with no signed-in user the role counts as 0, so there is no
    // seller.
    val isSeller = (AppPreferences.currentUser?.role ?: 0) >= 1 &&
        (AppPreferences.adminGateRole.equals("admin", ignoreCase = true) ||
            AppPreferences.adminGateRole.equals("super_admin", ignoreCase = true))
    // A seller talks to the selected user; everyone else talks to user 1.
    val senderId = if (isSeller) userId else 1
    // For a seller both ids are the selected userId; otherwise the receiver is the current user's
    // id, or 0 when nobody is signed in.
    val receiverId = if (isSeller) userId else currentUser?.id ?: 0
    val currentUserId = currentUser?.id ?: 0
    LaunchedEffect(Unit) { ChatInitLogger(isSeller, receiverId, currentUserId, senderId) }
    // Recomputed only when isSeller or chatId changes; for a buyer, a non-null chatId goes first,
    // which gives five entries instead of four.
    val quickMessages = remember(isSeller, chatId) {
        if (isSeller) listOf("Barang ready kak, silakan diorder", "Mohon ditunggu ya, sedang kami proses", "Bisa dikirim hari ini sebelum jam 3 sore", "Terima kasih sudah berbelanja di toko kami")
        else buildList { if (chatId != null) add(chatId); add("Apakah stok ready?"); add("Kapan dikirim?"); add("Cara pembayaran?"); add("Garansi produk?") }
    }
    // Keyed on receiverId, so messages reload only when the receiver changes, not on every
    // recomposition.
    LaunchedEffect(receiverId) { viewModel.loadMessages(receiverId) }
    val inputText = remember { mutableStateOf("") }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), LocationShareAction(viewModel, context, currentUserId, senderId, receiverId))
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    // The callback receives the grant results, so a denied permission still reaches it and
    // shows its toast.
    val locationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionCallback(fusedLocationClient, context, viewModel, currentUserId, senderId, receiverId))
    Scaffold(
        topBar = { ChatTitleLambda(navController, isSeller, userId).invoke(currentComposer, 0) },
        bottomBar = {
            ChatScreenLambda(quickMessages, viewModel, currentUserId, senderId, receiverId, isSeller, context, imagePicker, locationPermissionLauncher, inputText).invoke()
        }
    ) { innerPadding ->
        ChatScreenContent(innerPadding, scope, viewModel, receiverId, isRefreshing, { isRefreshing = it }, messages, currentUserId, loading)
    }
}

@Composable
fun MessageBubble(message: Message, currentUserId: Int) {
    // Own messages, whose senderId equals currentUserId, align to the end and use the primary
    // colour.
    val isMe = message.senderId == currentUserId
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isMe) Alignment.End else Alignment.Start
    ) {
        Surface(
            modifier = Modifier.widthIn(max = 280.dp),
            color = if (isMe) MaterialTheme.colorScheme.primary else Color.White,
            shape = RoundedCornerShape(16.dp, 16.dp, if (isMe) 0.dp else 16.dp, if (isMe) 16.dp else 0.dp),
            shadowElevation = 1.dp
        ) {
            MessageBubbleContent(message, isMe)
        }
    }
}
