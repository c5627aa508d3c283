package app.ui.screens

import android.content.Context
import android.content.Intent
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
 * title, date and text; an unknown id shows the top bar alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TipsDetailScreen(navController: NavController, articleId: Int) {
    val tip = TipsSource.tips.filterIsInstance<TipsArticle>().firstOrNull { it.id == articleId }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(tip?.title ?: "", maxLines = 1, fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, content = TipsDetailBackIconLambda.INSTANCE as @Composable () -> Unit)
                },
                actions = {
                    if (tip != null) {
                        IconButton(onClick = { shareTip(navController.context, tip) }, content = ShareIconLambda.INSTANCE as @Composable () -> Unit)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF89CFF0))
            )
        }
    ) { padding ->
        if (tip != null) {
            Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                Image(
                    painter = painterResource(tip.imageRes),
                    contentDescription = tip.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(220.dp)
                )
                Column(modifier = Modifier.padding(16.dp)) {
                    Surface(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        shape = RoundedCornerShape(8.dp),
                        content = TipTitleText(tip) as @Composable () -> Unit
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(tip.title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(tip.date, fontSize = 12.sp, color = Color.Gray)
                    Spacer(Modifier.height(16.dp))
                    Text(tip.content, fontSize = 15.sp, lineHeight = 22.sp)
                }
            }
        }
    }
}

/** Shares the tip's title and summary as plain text through the chooser, as posts are shared. */
private fun shareTip(context: Context, tip: TipsArticle) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, tip.title)
    intent.putExtra(Intent.EXTRA_TEXT, tip.title + "\n\n" + tip.summary)
    context.startActivity(Intent.createChooser(intent, "Bagikan via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
