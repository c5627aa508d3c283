/*
 * Renders the terms page as a scaffold whose top bar returns to the previous route and whose body
 * is TermsContentLambda. TermSection and PromoCard are the pieces that body is built from.
 * PromoCard extends ColumnScope, so it can only be called inside a column's content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/** The terms route: the fixed terms page under a top bar with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsScreen(navController: NavController) {
    // The scaffold's inner padding is handed to the content so the text starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Syarat & Ketentuan", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The description is what accessibility services read out for the back
                        // icon.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF89CFF0))
            )
        }
    ) { padding -> TermsContentLambda(padding) }
}

/** One numbered section: its title over its body text. */
@Composable
fun TermSection(title: String, body: String) {
    // The 20dp bottom padding keeps consecutive sections apart.
    Column(modifier = Modifier.padding(bottom = 20.dp)) {
        // The 8dp bottom padding separates the title from its body.
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 8.dp))
        // The body is smaller and grey so the bold title stands out above it.
        Text(body, fontSize = 14.sp, color = Color.DarkGray)
    }
}

/** One promo's rules as a card: PromoCardContent lays out the title and the bullets. */
@Composable
fun ColumnScope.PromoCard(title: String, terms: List<String>) {
    // Every card fills the column's width so stacked cards line up, with a 12dp gap below each.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The card only supplies the frame; PromoCardContent draws the title and terms inside it.
        PromoCardContent(title, terms)
    }
}
