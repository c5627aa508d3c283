/*
 * Turns UI clicks into side effects chosen by mode at invoke time. Modes 0, 2, 3 and 10 only write
 * Compose snapshot state. Modes 4 and 5 call lambdas the caller supplies, and modes 6 and 9 start
 * coroutines in a scope the caller supplies. Modes 7 and 8 open external pages through ACTION_VIEW
 * intents, and the remaining branch rewrites the persisted search history and then reloads it into
 * state. An instance holds nothing beyond its four constructor values, so invoking it again
 * repeats the same effect.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.net.toUri
import app.invoice.style.AppPreferences
import app.invoice.style.IgnoreCaseMatcher
import app.ui.screens.exportInvoicePdf
import app.ui.screens.LoginRefundBlock
import com.example.vapestore.data.Category
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.User
import com.example.vapestore.data.Variant
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several click actions chosen by mode. Each mode reads state, extra and payload as
 * different types, so a caller must pass the exact layout that mode casts to; any mismatch throws
 * ClassCastException when the action runs. Every mode returns Unit.
 */
class CategoryItemClickAction(
    val state: Any?,
    val extra: Any?,
    val payload: Any?,
    val mode: Int
) : Function0<Any?> {

    /**
     * Builds the mode-3 action with the category as payload, so invoking it selects that category
     * and collapses the expanded flag.
     */
    constructor(category: Category, state: MutableState<Category?>, extra: MutableState<Boolean>) :
        this(
            state = state,
            extra = extra,
            payload = category,
            mode = 3
        )

    /**
     * Serves callers that list extra and payload first: the state comes third but still fills the
     * state slot, and mode passes through unchanged.
     */
    constructor(extra: Any?, payload: Any?, state: MutableState<*>, mode: Int) :
        this(
            state = state as Any?,
            extra = extra,
            payload = payload,
            mode = mode
        )

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The camera flag is raised while the earlier capture URI and cloud URL are both
                // reset, so no previous image stays attached to the new capture.
                val showCamera = state as MutableState<Boolean?>
                val tempCameraUri = extra as MutableState<Uri?>
                val cloudImageUrl = payload as MutableState<String>
                showCamera.value = true
                tempCameraUri.value = null
                cloudImageUrl.value = ""
            }

            // Mode 1 was the Compose runtime's own change-list error lambda (anchor details of a slot
            // writer), library code over internal classes; it stands in
            // CategoryItemClickLibraryCase.kt, left out of the build.
            2 -> {
                // The URI is removed from the list, and qrResult is cleared only when it held that
                // same URI. For example, removing b while qrResult holds a leaves a selected.
                val attendees = extra as SnapshotStateList<Uri>
                val target = payload as Uri
                val qrResult = state as MutableState<Uri?>
                attendees.remove(target)
                if (qrResult.value == target) {
                    qrResult.value = null
                }
            }

            3 -> {
                val category = payload as Category
                val selectedShopCategory = state as MutableState<Category?>
                val expanded = extra as MutableState<Boolean>
                selectedShopCategory.value = category
                expanded.value = false
            }

            4 -> {
                // Blank text, such as only spaces, sends nothing and keeps the input. Otherwise
                // onSend gets the text before clearInput runs, so the text is captured before the
                // field is emptied.
                val onSend = extra as Function1<String, Unit>
                val clearInput = payload as Function0<Unit>
                val newPostText = state as MutableState<String>
                val text = newPostText.value
                if (text.isNotBlank()) {
                    onSend(text)
                    clearInput()
                }
            }

            5 -> {
                // The menu is collapsed before onPostClick receives the post id.
                val onPostClick = extra as Function1<Int, Unit>
                val post = payload as CommunityPost
                val expanded = state as MutableState<Boolean>
                expanded.value = false
                onPostClick(post.id)
            }

            6 -> {
                val scope = extra as CoroutineScope
                val context = payload as Context
                val user = state as MutableState<User?>
                // Nothing is launched when AppPreferences has no current user, and this branch
                // then leaves the user state as it was.
                val currentUser = AppPreferences.currentUser
                if (currentUser != null) {
                    scope.launch(block = LoginRefundBlock(currentUser, context, user, null))
                }
            }

            7 -> {
                // Any value starting with "http" is used as is. Other values lose their leading
                // slashes and are appended to the fixed shop base, so "/p/7" and "p/7" open the
                // same page.
                val rawUrl = state as String
                val context = payload as Context
                val normalizedUrl = if (rawUrl.startsWith("http")) rawUrl else "https://shop.example/${rawUrl.trimStart('/')}"
                // runCatching discards any exception from startActivity, such as no app being able
                // to view the address, so the click then has no visible effect.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, normalizedUrl.toUri()))
                }
            }

            8 -> {
                val order = state as OrderHistoryItem
                val resiStatus = extra as String
                val context = payload as Context
                // courier keeps its original case for the search fallback, while normalizedCourier
                // is lower-cased with Locale.ROOT so that matching does not depend on the device
                // language.
                val courier = order.courier?.trim().orEmpty()
                val normalizedCourier = courier.lowercase(Locale.ROOT).trim()
                // Courier-specific tracking page, falling back to a web search
                val trackingUrl = when {
                    // An empty courier skips matching. The other branches test substrings from top
                    // to bottom, so a name that contains two keys takes the earlier branch.
                    courier.isEmpty() -> null
                    normalizedCourier.contains("jne") ->
                        "https://www.jne.co.id/id/tracking/trace?awb=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("j&t") ||
                        normalizedCourier.contains("jnt") ->
                        "https://www.jet.co.id/track?awb=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("sicepat") ->
                        "https://www.sicepat.com/checkAwb?awb=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("anteraja") ->
                        "https://anteraja.id/tracking?noResi=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("tiki") ->
                        "https://www.tiki.id/id/tracking?resi=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("pos") ->
                        "https://www.posindonesia.co.id/id/tracking?resi=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("wahana") ->
                        "https://www.wahana.com/tracking?awb=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("ninja") ->
                        "https://www.ninjaxpress.co/id-id/tracking?id=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("spx") ||
                        normalizedCourier.contains("shopee") ->
                        "https://spx.co.id/track?waybill=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("lion") ->
                        "https://lionparcel.com/track?awb=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("sap") ->
                        "https://www.sap-express.id/track?no_resi=${Uri.encode(resiStatus)}"
                    normalizedCourier.contains("idexpress") ||
                        normalizedCourier.contains("id express") ->
                        "https://idexpress.com/cek-resi?resi=${Uri.encode(resiStatus)}"
                    else -> null
                }
                // A null or an empty trackingUrl both fall back to a web search built from the
                // trimmed courier and the encoded tracking number. For example, a courier "ABC"
                // matches no key and opens that search.
                val launchUrl = trackingUrl.orEmpty().ifEmpty {
                    "https://www.google.com/search?q=cek+resi+${Uri.encode(courier)}+${Uri.encode(resiStatus)}"
                }
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, launchUrl.toUri())
                )
            }

            9 -> {
                val scope = state as CoroutineScope
                val context = extra as Context
                val orderItem = payload as OrderHistoryItem
                // The export job belongs to the caller's scope and is cancelled together with it.
                scope.launch { exportInvoicePdf(context, orderItem) }
            }

            10 -> {
                val selectedVariants = state as SnapshotStateMap<String, String>
                val group = extra as Variant
                val option = payload as String
                // Entries are keyed by the group's name, so picking another option in the same
                // group overwrites the earlier pick and only one option per group is kept.
                selectedVariants[group.name] = option
            }

            else -> {
                // Any mode not matched above lands here and reads the payload as a search query.
                val context = extra as Context
                val query = payload as String
                val searchHistory = state as MutableState<List<String>>
                val prefs = AppPreferences.getEncryptedPrefs(context)
                val hist = AppPreferences.getSearchHistory(context).toMutableList()
                // Every stored entry that the IgnoreCaseMatcher built from the query accepts is
                // dropped. The remaining list is then saved as JSON under "search_history".
                hist.removeAll(IgnoreCaseMatcher(query, 1))
                prefs.edit().putString("search_history", Gson().toJson(hist)).apply()
                // The state is reloaded through getSearchHistory rather than set from hist, so it
                // shows whatever that reader returns after the write.
                searchHistory.value = AppPreferences.getSearchHistory(context)
            }
        }
        // Every branch ends here, and the Unit return satisfies Function0<Any?>.
        return Unit
    }
}
