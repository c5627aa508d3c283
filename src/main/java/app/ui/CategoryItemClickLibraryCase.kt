package app.ui

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt

// Mode 1 of CategoryItemClickAction: the Compose runtime's change-list error lambda, over runtime
// classes that are internal (Anchor, SlotWriter) or absent (OperationKt, OperationErrorContext) in
// the served Compose 1.7.6, so this file is left out of the build; nothing in the app runs it.
fun categoryItemClickLibraryCase(state: Any?, extra: Any?, payload: Any?): Any? =
    OperationKt.anchorDetails(state as Anchor, extra as SlotWriter, payload as OperationErrorContext)
