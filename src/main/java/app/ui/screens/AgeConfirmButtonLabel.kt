/*
 * Renders the bold 16sp label text for an age confirmation button; its Content extension can only
 * be called inside a Row-scoped lambda, such as a button's content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AgeConfirmButtonLabel {
                    @Composable
                    fun RowScope.Content() {
                        Text("Ya, Saya 18+", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                }
