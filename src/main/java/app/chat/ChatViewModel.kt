/*
 * Holds the chat screens' state as StateFlows: the current user's message list, the whole chat
 * history for the admin list, a loading flag and an error text. fetchMessages and fetchAllChats
 * are suspend calls that run in the caller's coroutine. sendMessage launches in viewModelScope,
 * posts the text, reloads the user's messages through fetchMessages and then calls onSuccess. A
 * successful send to user 1 also posts a broadcast notification, and a failed broadcast is only
 * logged. Errors from every call land in the shared error flow, which SendImageLambda also writes
 * directly.
 */
package app.chat

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.vapestore.data.Message
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChatViewModel : ViewModel() {

    /**
     * Starts as an empty list, so observers see no messages rather than null before the first
     * fetch.
     */
    private val _messages = MutableStateFlow<List<Message>?>(emptyList()) // Mulai dengan list kosong
    val messages = _messages.asStateFlow()

    private val _messageHistory = MutableStateFlow<List<Message>>(emptyList())
    val messageHistory = _messageHistory.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Internal rather than private so SendImageLambda can set it directly; nothing in this class
     * clears it, so an error stays until another value replaces it.
     */
    internal val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    // Mengambil pesan dari server
    suspend fun fetchMessages(userId: Int) {
        // Set before the request and reset in finally, so the flag returns to false after success,
        // after a server failure and after an exception alike.
        _loading.value = true

        Log.d("ChatViewModel", "Fetching messages for userId: $userId (polling: false)")

        try {
            val resp = RetrofitClient.instance.getMessages(userId)
            Log.d("ChatViewModel", "getMessages response: ${resp.status}, data size: ${resp.data.size}")

            // Only the exact status "success" counts; any other status empties the list without
            // setting an error, while a thrown exception keeps the old list and sets an error
            // instead.
            if (resp.status == "success") {
                // Selalu update list dengan data baru dari server.
                // Server adalah sumber kebenaran.
                _messages.value = resp.data
            } else {
                Log.e("ChatViewModel", "getMessages failed: ${resp.message}")
                _messages.value = emptyList()
            }
        } catch (e: Exception) {
            Log.e("ChatViewModel", "getMessages exception: ${e.message}", e)
            _error.value = "Failed to load messages: ${e.message}"
        } finally {
            _loading.value = false
        }
    }

    /**
     * Same request, loading flag and error handling as fetchMessages.
     */
    suspend fun loadMessages(userId: Int) = fetchMessages(userId)

    /**
     * A message that did not go through (ShowMessageAction) is shown as the chat's error, which the
     * chat screen shows as a toast.
     */
    fun handleMessageClick(message: String) {
        _error.value = message
    }

    // Semua pesan yang melibatkan admin (user 1), untuk daftar chat admin.
    suspend fun fetchAllChats() {
        _loading.value = true
        try {
            // Always asks for user 1's messages and fills messageHistory rather than messages, so
            // the admin list and the open chat never overwrite each other; a non-success reply
            // only logs and keeps the old history.
            val resp = RetrofitClient.instance.getMessages(1)
            if (resp.status == "success") _messageHistory.value = resp.data
            else Log.e("ChatViewModel", "fetchAllChats failed: ${resp.message}")
        } catch (e: Exception) {
            Log.e("ChatViewModel", "fetchAllChats exception: ${e.message}", e)
            _error.value = "Failed to load chats: ${e.message}"
        } finally {
            _loading.value = false
        }
    }

    fun sendMessage(
        senderId: Int,
        receiverId: Int,
        message: String,
        currentUserId: Int,
        onSuccess: () -> Unit
    ) {
        // The send runs in viewModelScope and is cancelled if the ViewModel is cleared; the caller
        // learns the outcome only through onSuccess or a new error value.
        viewModelScope.launch {
            Log.d("ChatViewModel", "Sending message. Sender: $senderId, Receiver: $receiverId, Msg: $message")
            try {
                val resp = RetrofitClient.instance.sendMessage(senderId, receiverId, message)
                Log.d("ChatViewModel", "sendMessage response: ${resp.status}, message: ${resp.message}")

                if (resp.status == "success") {
                    // Setelah berhasil mengirim, panggil fetchMessages untuk
                    // mendapatkan state terbaru dari server, termasuk pesan yang baru dikirim.
                    fetchMessages(currentUserId)
                    // Runs only after fetchMessages has returned, so the list is already
                    // refreshed; fetchMessages catches its own errors, so onSuccess still runs
                    // when the refresh fails.
                    onSuccess() // Tandai bahwa proses berhasil

                    // --- LOGIC NOTIFIKASI KE ADMIN ---
                    if (receiverId == 1) {
                        // The notification has its own try, so a failed broadcast is only logged
                        // and never turns the completed send into an error.
                        try {
                            // Tentukan judul notifikasi.
                            val title = "Pesan Baru"
                            // For example, sender 7 sending "hi" gives the body "Pesan baru dari
                            // User #7: hi".
                            val bodyText = "Pesan baru dari User #$senderId: $message"

                            val targetType = "1"
                            val targetBody = targetType.toRequestBody("text/plain".toMediaTypeOrNull())
                            val titleBody = title.toRequestBody("text/plain".toMediaTypeOrNull())
                            val bodyParam = bodyText.toRequestBody("text/plain".toMediaTypeOrNull())
                            // No image part is attached to the broadcast.
                            val imageBody = null

                            // Arguments go in the order target, title, body, a fixed "chat" part
                            // and image, and each text part is sent as text/plain.
                            RetrofitClient.instance.sendBroadcast(targetBody, titleBody, bodyParam, ( "chat".toRequestBody("text/plain".toMediaTypeOrNull())), imageBody)
                        } catch (e: Exception) {
                            Log.e("ChatViewModel", "Failed to send admin notification", e)
                        }
                    }

                } else {
                    Log.e("ChatViewModel", "sendMessage failed: ${resp.message}")
                    // A non-success reply puts the server's own message text into error.
                    _error.value = resp.message
                }
            } catch (e: retrofit2.HttpException) {
                Log.e("ChatViewModel", "sendMessage http exception: ${e.code()} ${e.message}", e)
                // HttpException is caught before the general Exception, so HTTP status errors get
                // their own text, and a 404 names the missing server script.
                if (e.code() == 404) {
                    _error.value = "Error: File 'api/send_message.php' tidak ditemukan di server (404)."
                } else {
                    _error.value = "Network Error: ${e.message()}"
                }
            } catch (e: Exception) {
                Log.e("ChatViewModel", "sendMessage exception: ${e.message}", e)
                // Any other thrown error ends here, with its message added to a generic send
                // failure text.
                _error.value = "Failed to send: ${e.message}"
            }
        }
    }
}
