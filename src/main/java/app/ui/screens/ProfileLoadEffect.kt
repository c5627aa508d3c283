package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Effect body that ignores its own scope and starts the task in the given scope instead.
fun ProfileLoadEffect(
    scope: CoroutineScope,
    context: Context,
    photoUrl: MutableState<String?>,
    updated: MutableState<Boolean>,
    variant: Int
): suspend CoroutineScope.() -> Unit = {
    scope.launch(block = ProfileLoadTask(context, photoUrl, updated, variant))
}
