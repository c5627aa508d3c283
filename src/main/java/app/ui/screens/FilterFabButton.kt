package app.ui.screens

import androidx.compose.runtime.Composable

/**
 * The button ProductListScreen (FilterChipsKt.kt) calls to open its filter sheet: the first
 * commit's product list button (FabLambda, ProductListScreen.kt:339, with ComposeLambdaRegistry's
 * filter icon). FabLambda switches the sheet's state on; here switching it on is the click.
 */
@Composable
fun FilterFabButton(onClick: () -> Unit) {
    (FabLambda(CallbackState(false) { if (it) onClick() }) as @Composable () -> Unit)()
}
