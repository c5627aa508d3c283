/*
 * Callback that forwards its message to the chat view model's handleMessageClick only when
 * isSuccess is false.
 */
package app.ui.screens

import app.chat.ChatViewModel

class ShowMessageAction(private val isSuccess: Boolean, private val owner: ChatViewModel, private val message: String) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if (!isSuccess) {
            owner.handleMessageClick(message)
        }
    }
}
