/*
 * Draws a list of payment or checkout choices as radio rows bound to one shared key holder. Each
 * option's first value is the key written into selectedKey when its row or radio button is tapped.
 * That key also picks the logo and decides which radio shows as selected. Since the caller owns
 * selectedKey, the choice survives recomposition and can be read elsewhere.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import drawables.optionLogoRes

/**
 * Each option is a Triple of key, display name and description, in the order used by the
 * destructuring below.
 */
class CheckoutOptionsContent(
    private val options: List<Triple<String, String, String>>,
    private val selectedKey: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(ColumnScope: ColumnScope) {
        Column(modifier = Modifier.padding(8.dp)) {
            // An empty list draws nothing, and options.last() is then never called.
            options.forEach { (key, name, description) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedKey.value = key }
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both the radio and the whole row write the same key, so a tap anywhere in
                    // the row selects it. Every radio compares itself against the single shared
                    // value, so at most one key matches.
                    RadioButton(
                        selected = selectedKey.value == key,
                        onClick = { selectedKey.value = key }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The logo is looked up from the key rather than the name. It is fitted into a
                    // fixed 50 by 30 dp box so rows line up whatever the artwork's shape.
                    Image(
                        painter = painterResource(optionLogoRes(key)),
                        contentDescription = name,
                        modifier = Modifier
                            .width(50.dp)
                            .height(30.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        Text(name, fontWeight = FontWeight.SemiBold)
                        Text(
                            description,
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // No divider after the last option
                if (key != options.last().first) {
                    // The test compares keys, not positions. With options A, B, A, both A rows
                    // skip the divider, so keys should be unique.
                    Divider(color = Color.LightGray.copy(alpha = 0.5f))
                }
            }
        }
    }
}
