/*
 * Renders the reason and attachment part of a return request. A radio group writes one of four
 * reason codes into selectedReason, and a free-text field appears only while that code is "other".
 * Two buttons call back to pick a photo or a video. All state is hoisted: the form only reads
 * attachments for a count and writes the two text states, so the caller owns validation and
 * submission.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ReturnRequestForm(
    attachments: SnapshotStateList<*>,
    selectedReason: MutableState<String>,
    otherReasonText: MutableState<String>,
    onPickPhoto: () -> Unit,
    onPickVideo: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("Pilih salah satu alasan:")
        Spacer(modifier = Modifier.height(8.dp))
        // Each pair is a stored reason code and its shown label. Selection compares the code, so
        // changing a label leaves stored values intact.
        for (option in listOf(
            Pair("damaged", "Produk rusak/cacat"),
            Pair("not_as_described", "Produk tidak sesuai"),
            Pair("not_working", "Produk tidak berfungsi"),
            Pair("other", "Lainnya (tulis alasan)")
        )) {
            val str = option.first
            val label = option.second
            // The whole row is clickable, so tapping the label selects the same code as tapping
            // the radio button itself.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { selectedReason.value = str },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = selectedReason.value == str,
                    onClick = { selectedReason.value = str }
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(label)
            }
        }
        // The text field is hidden, not cleared, when another reason is chosen, so earlier text
        // stays in otherReasonText.
        if (selectedReason.value == "other") {
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = otherReasonText.value,
                onValueChange = { it: String -> otherReasonText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ScreenActionLambda.otherReasonLabel,
                minLines = 2
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text("Lampirkan foto/video produk (wajib):")
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The buttons only invoke the callbacks; adding files to attachments happens in the
            // caller.
            OutlinedButton(
                onClick = onPickPhoto,
                content = ScreenActionLambda.photoButtonContent
            )
            OutlinedButton(
                onClick = onPickVideo,
                content = ScreenActionLambda.videoButtonContent
            )
        }
        // The count line appears only once at least one file is attached; for example, two picked
        // files show "Lampiran: 2 file".
        if (attachments.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Lampiran: ${attachments.size} file",
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
    }
}
