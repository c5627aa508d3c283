/*
 * Acts as a no-argument click handler whose branch is fixed by the constructor used. The primary
 * constructor leaves state at 0 for a title-and-message submit. The secondary constructor takes
 * the same values in another order and sets state to 1 for a path that also checks the password.
 * Each invoke reads the shared MutableState fields, shows a short toast and stops on invalid
 * input, and otherwise launches a coroutine in the given scope with those states handed on to the
 * launched block.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FormSubmitAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val title: MutableState<String>,
    private val message: MutableState<String>,
    private val navController: androidx.navigation.NavHostController,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
) : () -> Unit {

    /**
     * 0 selects the submit-message branch and any other value selects the password branch; it is
     * assigned only during construction, so an instance takes the same branch on every call.
     */
    private var state: Int = 0

    /**
     * The differing parameter order gives this constructor a distinct signature from the primary
     * one, which is what lets the caller choose the branch.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        title: MutableState<String>,
        message: MutableState<String>,
        password: MutableState<String>,
        confirmPassword: MutableState<String>,
        isLoading: MutableState<Boolean>,
        navController: androidx.navigation.NavHostController,
    ) : this(
        context,
        scope,
        title,
        message,
        navController = navController,
        password,
        confirmPassword,
        isLoading,
    ) {
        state = 1
    }

    override fun invoke() {
        when (state) {
            0 -> {
                // isBlank rejects whitespace-only input here, so a title of "  " fails this check,
                // while the isEmpty check in the other branch would accept it.
                if (title.value.isBlank() || message.value.isBlank()) {
                    Toast.makeText(context, "Judul dan pesan tidak boleh kosong", Toast.LENGTH_SHORT).show()
                } else {
                    val userId = AppPreferences.currentUser?.id
                    // Both a missing current user and a user whose id is null stop here, and no
                    // coroutine is launched.
                    if (userId == null) {
                        Toast.makeText(context, "Sesi habis, silakan login ulang", Toast.LENGTH_SHORT).show()
                    } else {
                        scope.launch(
                            block = SubmitMessageBlock(
                                userId,
                                context,
                                navController,
                                password,
                                title,
                                message,
                                confirmPassword,
                                isLoading,
                                null
                            )
                        )
                    }
                }
            }
            else -> {
                // confirmPassword is not checked for emptiness here; an empty confirmation still
                // fails the equality test below whenever password is non-empty.
                if (title.value.isEmpty() || message.value.isEmpty() || password.value.isEmpty()) {
                    Toast.makeText(context, "Mohon lengkapi semua data", Toast.LENGTH_SHORT).show()
                } else {
                    val value = password.value
                    val value2 = confirmPassword.value
                    if (value != value2) {
                        Toast.makeText(context, "Password tidak sama", Toast.LENGTH_SHORT).show()
                    } else {
                        // The flag is raised before the launch so it is already true when the
                        // block starts; nothing in this class sets it back to false.
                        isLoading.value = true
                        scope.launch(
                            block = androidx.room.c_2(context, navController, title, message, password, isLoading, null, 2)
                        )
                    }
                }
            }
        }
    }
}
