/*
 * Adds three fixed items to a lazy list, in order: TopSection, MainSection and BottomSection. The
 * NavHostController named listState goes to both TopSection and MainSection.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.LazyColumnContent(
    listState: androidx.navigation.NavHostController,
    context: android.content.Context,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    userState: androidx.compose.runtime.MutableState<Any?>,
    addressesState: androidx.compose.runtime.MutableState<Any?>,
    loadingState: androidx.compose.runtime.MutableState<Any?>,
    errorState: androidx.compose.runtime.MutableState<Any?>,
    selectedState: androidx.compose.runtime.MutableState<Any?>,
    refreshState: androidx.compose.runtime.MutableState<Any?>
) {
    item {

        TopSection(listState, context)

    }

    item {

        // MainSection receives every state holder and the coroutine scope, so it is the only
        // section that can read or change them.
        MainSection(
            context,
            userState,
            addressesState,
            loadingState,
            errorState,
            selectedState,
            refreshState,
            coroutineScope,
            listState
        )

    }

    item {

        BottomSection()

    }

}
