/*
 * Shows the user's stamp card: a 2×5 grid of slots filled from the stamp count in userState, then
 * either a claim button or the number of stamps still needed. A claim takes the user stored in
 * AppPreferences, saves a changed copy and writes that copy into userState, so the grid and
 * message recompose with the new count.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.User
import app.invoice.style.AppPreferences
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.StampCardContent(userState: MutableState<User?>) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on Unit, so it runs once when the card enters composition, not on every recomposition.
    LaunchedEffect(Unit) { LoadStampBalanceSuspend(context, userState)() }

    Column(
        Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Kartu Stamp Saya", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // A null user counts as zero stamps, which leaves every slot empty and the message asking
        // for 10.
        val stamps = userState.value?.stamps ?: 0

        Column(horizontalAlignment = Alignment.Start, modifier = Modifier) {
            repeat(2) { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
                    repeat(5) { index ->
                        val stampIndex = row * 5 + index
                        StampItem(isCollected = stampIndex < stamps, number = stampIndex + 1)
                    }
                }
                if (row==0) Spacer(Modifier.height(16.dp))
            }
        }

        Spacer(Modifier.height(24.dp))

        // Counts above 10 also show the button. The grid still has only 10 slots, so an extra
        // stamp is not drawn.
        if (stamps >= 10) {
            Button(
                onClick = {
                    scope.launch {
                        // The update is built from the stored user, not from userState, and
                        // nothing happens if that is null.
                        val currentUser = AppPreferences.currentUser
                        if (currentUser != null) {
                            // Kurangi stamp 10, set ready, dan kurangi diskon otomatis 1 level (max 0)
                            val newStamps = currentUser.stamps - 10
                            // Example: level 2 becomes 1, and level 0 stays at 0.
                            val newDiscount = (currentUser.discountLevel - 1).coerceAtLeast(0)

                            val updatedUser = currentUser.copy(
                                stamps = newStamps,
                                rewardReady = true,
                                discountLevel = newDiscount
                            )

                            AppPreferences.saveUser(context, updatedUser)
                            userState.value = updatedUser
                        }
                    }
                },
                content = rowContent(PlaceholderLambdas.lambda)
            )
        } else {
            // With 7 stamps this shows "3 stamp lagi untuk klaim hadiah!".
            val left = 10 - stamps
            Text(
                "$left stamp lagi untuk klaim hadiah!",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
