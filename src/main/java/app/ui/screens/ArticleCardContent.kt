/*
 * Builds the body of an article card inside a ColumnScope. The card is a row with a square
 * thumbnail on the left and a text column on the right. The text column holds a badge and the date
 * on one line, then a bold title, then a gray summary. The compact flag shrinks each size
 * (thumbnail, gaps and font sizes) but keeps the same structure. The badge text is delegated to
 * ArticleTextLambda, which is given the same article and compact flag.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the article whose imageRes, date, title and summary are shown, and the compact flag that
 * picks the smaller of each paired size.
 */
class ArticleCardContent(
    val article: TipsArticle,
    val compact: Boolean
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail is 64 dp square when compact and 80 dp otherwise. The clip rounds the
            // image's corners as well, and the 10% primary tint shows only through transparent
            // parts of the image.
            Box(
                modifier = Modifier
                    .size(if (compact) 64.dp else 80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // Crop scales the image to cover the whole box while keeping its aspect ratio, and
                // cuts off whatever overflows; a wide image loses its left and right edges.
                Image(
                    painter = painterResource(id = article.imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            
            // The gap between the thumbnail and the text is 12 dp when compact and 16 dp
            // otherwise.
            Spacer(modifier = Modifier.width(if (compact) 12.dp else 16.dp))
            
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = MaterialTheme.colorScheme.primaryContainer
                    ) {
                        // ArticleTextLambda is invoked directly with the active composer, so its
                        // content is emitted inside this rounded badge Surface.
                        ArticleTextLambda(article, compact).invoke(currentComposer, 0)
                    }
                    Spacer(modifier = Modifier.width(if (compact) 6.dp else 8.dp))
                    // The date string is shown exactly as stored on the article, with no
                    // formatting.
                    Text(
                        text = article.date,
                        color = Color.Gray,
                        fontSize = if (compact) 9.sp else 10.sp
                    )
                }
                Spacer(modifier = Modifier.height(if (compact) 2.dp else 4.dp))
                // The title is capped at two lines; longer text is cut with an ellipsis at the end
                // of the second line.
                Text(
                    text = article.title,
                    fontWeight = FontWeight.Bold,
                    fontSize = if (compact) 15.sp else 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(if (compact) 2.dp else 4.dp))
                // The summary has the same two-line cap, in a font one step smaller than the title
                // (11 or 12 sp).
                Text(
                    text = article.summary,
                    color = Color.Gray,
                    fontSize = if (compact) 11.sp else 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        }
    }
}
