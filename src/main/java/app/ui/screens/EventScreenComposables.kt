/*
 * Builds the event and reward screen: a Scaffold with a top bar titled "Event & Reward" whose body
 * is a vertically scrolling column showing the stamp card. EventScreen creates one user state,
 * seeded from AppPreferences.currentUser, and hands that same MutableState object through
 * EventScreenContent to StampCardContent. Whatever writes the state there therefore recomposes the
 * card. StampItem draws a single stamp slot.
 */
@file:JvmName("EventScreenComposables")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.invoice.style.AppPreferences
import androidx.navigation.NavController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.data.User

// ------------------------------------------------------------
// Screen utama
// ------------------------------------------------------------
@Composable
fun EventScreen(navController: NavController) {
    val context = LocalContext.current

    // remember keeps this state across recompositions, so the stored user is read only when the
    // screen first enters composition. Later changes to AppPreferences show up only when something
    // assigns this state.
    val currentUserState = remember { mutableStateOf(AppPreferences.currentUser) }

    // The Scaffold padding is passed on, so the content stays below the top bar.
    Scaffold(
        topBar = {
            VapeStoreTopBar(navController, true, "Event & Reward")
        },
        content = { paddingValues ->
            Box(Modifier.padding(paddingValues)) { EventScreenContent(currentUserState = currentUserState) }
        }
    )
}

/** The event screen's body: the stamp card, scrolling when the screen is short. */
@Composable
fun EventScreenContent(currentUserState: MutableState<User?>) {
    // rememberScrollState keeps the scroll position across recompositions.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        StampCardContent(currentUserState)
    }
}

/**
 * Draws one 50 dp circular stamp. Collected stamps are filled with the theme's primary colour and
 * show a white check. Others are white and show the stamp number in light gray; for example,
 * number 3 not yet collected shows "3".
 */
@Composable
fun StampItem(isCollected: Boolean, number: Int) {
    Box(
        modifier = Modifier
            .size(50.dp)
            .background(
                color = if (isCollected) MaterialTheme.colorScheme.primary else Color.White,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        if (isCollected) {
            Text(text = "✓", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 20.sp)
        } else {
            Text(text = number.toString(), color = Color.LightGray, fontWeight = FontWeight.Bold)
        }
    }
}
