package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

// Kind 2 of ComposeLambda: navigation-compose's NavHost content lambda (LocalOwnersProvider over
// the destination's content, NavHostContent), which reads ComposeNavigator.Destination's internal
// content; navigation-compose's own NavHost runs it, so this file is left out of the build.
@Composable
fun composeLambdaLibraryCase(first: Any, second: Any, i1: Any?, i2: Any?) {
    // Shows the newest back stack entry that equals the target entry
    val scope      = i1 as AnimatedContentScope
    // The state's value is read inside composition, so a change to the back stack list
    // triggers recomposition of this block.
    val nodeState  = second as androidx.compose.runtime.State<*>
    // This cast is unchecked because the element type is erased, so a list of the wrong type fails
    // later, not here.
    val nodeList   = nodeState.value as List<NavBackStackEntry>
    // Throws ClassCastException if i2 is not a NavBackStackEntry.
    val targetNode = i2 as NavBackStackEntry
    // lastOrNull picks the newest matching entry when the stack holds equal entries.
    // If none matches, nothing is drawn for this frame.
    val activeNode = nodeList.lastOrNull { targetNode == it } ?: return
    // The matched entry from the stack is passed rather than targetNode, so the owners come from
    // the entry actually held there.
    SettingsScreen.provideLocalOwners(
        targetNode = activeNode,
        holder     = first as SaveableStateHolder,
        content    = NavHostContent(activeNode, scope)
    )
}
