/*
 * Runs loadHomeData with the same six states, and the mode picks the order they are passed in.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

internal class LoadingFlagAction(
    private val mode: Int,
    private val loading: MutableState<Boolean>,
    private val saving: MutableState<*>,
    private val ready: MutableState<*>,
    private val error: MutableState<*>,
    private val success: MutableState<*>,
    private val refreshing: MutableState<*>
) {
    suspend operator fun invoke() {
            when (mode) {
                // Mode 0 passes the states in constructor order, with loading first.
                0 -> loadHomeData(loading, saving, ready, error, success, refreshing)
                else -> { 
                    // Any other mode sets loading to true first and then passes it last, so each
                    // of the other states moves one place forward.
                    loading.value = true
                    loadHomeData(saving, ready, error, success, refreshing, loading)
                }
            }
    }
}
