/*
 * Renders one voucher row of a lazy list as its item-content function, taking the item scope, row
 * position, composer and incoming change flags. It marks scope and position as changed or
 * unchanged, then either composes the row or skips to the end of its group. When composing, it
 * derives the display strings from the voucher, keeps a redeem callback and a terms callback in
 * remembered slots that are rebuilt only when their inputs change, and hands everything to
 * VoucherCard.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ClipboardManager
import com.example.vapestore.network.VoucherItem
import kotlinx.coroutines.CoroutineScope

class VoucherItemContent(
    val vouchers: List<VoucherItem>,
    val viewModel: CoroutineScope,
    val index: Int,
    val context: Context,
    val clipboardManager: ClipboardManager
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        intValue: Int,
        composer: Composer,
        intValue2: Int
    ) {
        // The incoming flags are copied so the checks below can add bits to a local.
        var bitmask = intValue2

        // apply scope flag
        if ((bitmask and 6) == 0) {
            // Filled in only when the caller left bits 2 and 4 clear; 4 records a changed scope
            // and 2 an unchanged one.
            bitmask = bitmask or if (composer.changed(scope)) 4 else 2
        }

        // apply index flag
        if ((bitmask and 48) == 0) {
            // Filled in only when bits 16 and 32 are both clear; 32 records a changed position and
            // 16 an unchanged one.
            bitmask = bitmask or if (composer.changed(intValue)) 32 else 16
        }

        // The row is skipped only when the masked bits equal exactly 146 and the composer allows
        // skipping; with incoming flags of 0 and nothing changed the value becomes 2 + 16 = 18,
        // which masked with 147 stays 18, so the row is composed.
        if ((bitmask and 147) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    bitmask,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }

            // intValue indexes vouchers directly, so a position outside the list throws.
            val item = vouchers[intValue]
            composer.startReplaceGroup(-372167882)

            val code = item.code
            // A voucher without display text shows "Rp " followed by its amount, so amount 5000
            // gives "Rp 5000"; a missing status counts as "valid".
            val desc = item.display ?: ("Rp " + item.amount)
            val status = item.status ?: "valid"

            composer.startReplaceGroup(680737533)

            // The redeem callback is keyed on the constructor's index, not the row position
            // intValue, and is rebuilt when any key changes or when the slot is still empty on
            // first composition.
            val changedVm = composer.changedInstance(viewModel)
            val changedIndex = composer.changed(index)
            val changedItem = composer.changed(item)
            val changedContext = composer.changedInstance(context)
            var onSyncRedeem = composer.rememberedValue()

            if (changedVm || changedIndex || changedItem || changedContext || onSyncRedeem === Composer.Empty) {
                onSyncRedeem = VoucherClickAction(viewModel, index, item, context, )
                composer.updateRememberedValue(onSyncRedeem)
            }
            composer.endReplaceGroup()

            // Each callback sits in its own replace group and reads its own slot, so these groups
            // must open and close in this order on every pass or remembered values would be read
            // back into the wrong callback.
            composer.startReplaceGroup(680775677)

            val changedClipboard = composer.changedInstance(clipboardManager)
            val changedItemAgain = composer.changed(item)
            val changedContextAgain = composer.changedInstance(context)
            var onSyncTnC = composer.rememberedValue()

            if (changedClipboard || changedItemAgain || changedContextAgain || onSyncTnC === Composer.Empty) {
                onSyncTnC = ActionHandler(clipboardManager, item, context, 1)
                composer.updateRememberedValue(onSyncTnC)
            }
            composer.endReplaceGroup()

            VoucherCard(
                code = code,
                desc = desc,
                status = status,
                onRedeem = onSyncRedeem as Function0<Unit>,
                onTnC = onSyncTnC as Function0<Unit>,
                composer = composer,
                bitmask = 0
            )

            // Closes the group opened before the voucher fields were read, so every start has its
            // matching end before tracing stops.
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
