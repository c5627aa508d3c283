package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.components.VapeStoreTopBar

/** The top bar of my reviews, with a back arrow (the body of ScreenContentLambda2 kind 3). */
@Composable
fun MyReviewsTopBar(navController: NavController) {
    VapeStoreTopBar(navController, true, "Penilaian Saya")
}
