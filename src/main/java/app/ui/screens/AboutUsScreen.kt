package app.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.simplevapestore.app.R

/**
 * The about-us route: a top bar with a back button over the list aboutUsItems builds (the
 * header, the about card, the branches with their maps buttons).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsScreen(navController: NavController) {
    val context = LocalContext.current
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
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp)
        ) { aboutUsItems(context) }
    }
}

/**
 * The about-us list (app.ui.ScreenLambda kind 5 builds it through this); the order of the item
 * and items calls is the order shown on screen.
 */
fun LazyListScope.aboutUsItems(context: Context) {
    item { AboutUsHeader() }
    item(content = AboutUsCardItem.content)
    item { AboutUsBranchesLambda(this) }
    val branches = listOf(
        BranchInfo("Kemiling", "Bandar Lampung", "Dekat akses utama menuju kota, mudah dijangkau.", "https://maps.example/branch-1"),
        BranchInfo("Kampung Baru", "Bandar Lampung", "Spot favorit vapers di area kampus dan perkantoran.", "https://maps.example/branch-2"),
        BranchInfo("Pahoman", "Bandar Lampung", "Dekat jalur pelabuhan, cocok untuk quick stop vapers.", "https://maps.example/branch-3"),
        BranchInfo("Krui", "Pesisir Barat", "Suasana pantai dan spot nongkrong nyaman untuk vapers.", "https://maps.example/branch-4"),
        BranchInfo("Kedaton", "Bandar Lampung", "Area ramai dengan akses mudah dari berbagai arah kota.", "https://maps.example/branch-5")
    )
    // Item count comes from branches.size, so adding a BranchInfo needs no other change; the
    // items are keyed by position. The maps handler is rebuilt only for a different Context.
    items(branches.size) { index ->
        BranchCard(branches[index], remember(context) { BranchClickHandler(context, 0) })
    }
    item { Spacer(Modifier.height(16.dp)) }
}

/** The list's header: the store's logo. */
@Composable
fun AboutUsHeader() {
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
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column {
            BranchCardContent({ onMapsClick(it.mapUrl) }, branch)(this)
            Text(branch.description, color = Color.Gray, style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        }
    }
}
