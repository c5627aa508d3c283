/*
 * Finds one tip by id and lays it out as a scrolling article under a shared top bar. When no
 * article matches, the scaffold body is left empty.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * The tips_detail route: the TipsSource article with the given id, its picture, category tag,
 * title, date and text; an unknown id shows the top bar alone. The top bar is the first commit's
 * (ScreenContentLambda2 kind 14, TipsDetailScreen.kt:35).
 */
@Composable
fun TipsDetailScreen(navController: NavController, articleId: Int) {
    // filterIsInstance drops any entry that is not a TipsArticle, so only articles can match.
    // firstOrNull returns the first article with that id, or null when none has it.
    val tip = TipsSource.tips.filterIsInstance<TipsArticle>().firstOrNull { it.id == articleId }
    // The top bar comes from ScreenContentLambda2 with kind 14 and is cast to a composable
    // function. That cast must hold for the scaffold to accept it.
    Scaffold(
        topBar = ScreenContentLambda2(navController, 14) as @Composable () -> Unit
    ) { padding ->
        if (tip != null) {
            // Padding is applied before verticalScroll, so the article starts below the top bar.
            // The remembered scroll state keeps the reading position across recompositions.
            Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                // Crop fills the full-width, 220dp-high box and cuts off whatever part of the
                // picture overflows it.
                Image(
                    painter = painterResource(tip.imageRes),
                    contentDescription = tip.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(220.dp)
                )
                Column(modifier = Modifier.padding(16.dp)) {
                    // The tag chip's inner content is built by TipTitleText from the same tip.
                    Surface(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        shape = RoundedCornerShape(8.dp),
                        content = TipTitleText(tip) as @Composable () -> Unit
                    )
                    // These spacers set the vertical rhythm: 12dp after the tag and 16dp before
                    // the body text.
                    Spacer(Modifier.height(12.dp))
                    Text(tip.title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(tip.date, fontSize = 12.sp, color = Color.Gray)
                    Spacer(Modifier.height(16.dp))
                    // The 22sp line height gives the long body text more room between lines than
                    // its 15sp size alone would.
                    Text(tip.content, fontSize = 15.sp, lineHeight = 22.sp)
                }
            }
        }
    }
}
