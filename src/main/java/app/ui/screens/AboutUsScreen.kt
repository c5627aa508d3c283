/*
 * Draws the about-us screen: a Scaffold with a light-blue top bar and back button over a padded
 * LazyColumn, whose items come from ScreenLambda kind 5 given the current Context. Alongside it
 * are composables for the list's logo header, for the about card's inside, which shows the app
 * label, and for a branch card whose maps button passes a mapUrl to a callback.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.ScreenLambda
import com.simplevapestore.app.R

/**
 * The about-us route: a top bar with a back button over the list ScreenLambda kind 5 builds (the
 * header, the about card, the branches with their maps buttons).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsScreen(navController: NavController) {
    // A LazyColumn's content lambda is not composable and cannot read LocalContext, so the Context
    // is read here in composition and captured by ScreenLambda.
    val context = LocalContext.current
    // The inner padding the Scaffold supplies keeps the list below the top bar, and the list adds
    // its own 16dp content padding on top of that.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Tentang Kami", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, content = BackIconContent.INSTANCE as @Composable () -> Unit)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF89CFF0))
            )
        }
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            content = ScreenLambda(context, 5) as LazyListScope.() -> Unit
        )
    }
}

/** The list's header: the store's logo. */
@Composable
fun AboutUsHeader() {
    // The box spans the full width with 16dp above and below, and the logo is fitted into 96dp
    // whatever size its drawable has.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.logok), "Logo", Modifier.size(96.dp))
    }
}

/** The about card's inside: the app's name as the manifest labels it. */
val cardContent: @Composable ColumnScope.() -> Unit = {
    val context = LocalContext.current
    Text(
        context.applicationInfo.loadLabel(context.packageManager).toString(),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold
    )
}

/** One branch: its row with the maps button, which hands the branch's map address to onMapsClick, over its description. */
@Composable
fun BranchCard(branch: BranchInfo, onMapsClick: (Any?) -> Any?) {
    // A white container replaces the theme's card colour, and 12dp below each card keeps stacked
    // branches apart.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column {
            // BranchCardContent returns a ColumnScope content lambda that is called at once with
            // this Column's scope. Its click value is reduced to its mapUrl before reaching
            // onMapsClick, and whatever onMapsClick returns is dropped.
            BranchCardContent({ onMapsClick(it.mapUrl) }, branch)(this)
            // The description is padded on the sides and bottom but not the top, so it sits right
            // under the row as small gray text.
            Text(branch.description, color = Color.Gray, style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        }
    }
}
