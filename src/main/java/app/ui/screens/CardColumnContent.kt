package app.ui.screens

// Isi kartu: kolom sederhana (atas, rata kiri) yang membungkus konten yang diberikan.
@androidx.compose.runtime.Composable
fun CardColumnContent(content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    // Column with top arrangement and start alignment; the lambda runs in ColumnScope so children
    // can use column modifiers.
    androidx.compose.foundation.layout.Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
        content = content
    )
}
