/*
 * Composition local holding any value; reads with no provider get the default factory's result.
 */
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalValue: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = androidx.compose.runtime.tooling.a_2(6))
