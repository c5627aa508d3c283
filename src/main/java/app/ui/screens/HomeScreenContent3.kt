package app.ui.screens

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorderKt
import androidx.compose.material.icons.filled.NotificationsKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ExposedDropdownMenu_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.ui.NavigationClickAction
import nodes.ComposeNodeHelper
import com.simplevapestore.app.R
import androidx.navigation.NavHostController

/**
 * Header block of the home screen: a logo-and-title row, then a search dropdown with notification,
 * wishlist and cart icons. Holds the dropdown's expanded state, the selected item, the item list,
 * the selected tab, a context, the nav controller and the cart badge count.
 */
class HomeScreenContent3(
    val expanded: MutableState<Boolean>,
    val selectedItem: MutableState<Any?>,
    val items: List<Any?>,
    val selectedTab: MutableState<Any?>,
    val context: Context,
    val navController: NavHostController,
    val badgeCount: State<Int>
) : Function2<Composer, Int, Unit> {

    /**
     * Bits 0 and 1 of intValue are the change flags for this call. Value 2 means nothing changed,
     * so a skipping composer can reuse the last output.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-162539061, intValue, -1, "com.example.vapestore.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:273)")
            }
            val isNarrow: Int
            // Any width under 360dp counts as narrow. The cutoff sets outer padding (12 vs 16dp),
            // icon size (20 vs 24dp), icon gaps (8 vs 12dp), and whether the search field shares a
            // row with the icons.
            if (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp < 360) {
                isNarrow = 1
            } else {
                isNarrow = 0
            }
            val companion = Modifier
            // The padding goes on the outer column, so it applies to both the title row and the
            // search area.
            val rowModifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(if (isNarrow != 0) 12f else 16f))
            val columnArrangement = Arrangement.Top
            val centerAlignment = Alignment.Companion.Start
            val policy = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 0)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentLocalMap = composer.currentCompositionLocalMap
            val colModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val companionComposeUi = ComposeUiNode.Companion
            val setConstructor = companionComposeUi.constructor
            // A layout node can only be emitted when an applier is attached. invalidApplier throws
            // instead of building a node with nowhere to go.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(setConstructor)
            } else {
                composer.useNode()
            }
            val composerLevel = Updater.constructor_impl(composer)
            val keyHashSetter = ComposeNodeHelper.setMeasurePolicyAndLocals(companionComposeUi, composerLevel, policy, composerLevel, currentLocalMap)
            // The key hash is written on insert, or when the stored value differs. This avoids a
            // node write on every recomposition.
            if (composerLevel.inserting || composerLevel.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHashSetter, compositeKeyHash, composerLevel, compositeKeyHash)
            }
            Updater.set_impl(composerLevel, colModifier, companionComposeUi.setModifier)

            val columnScope = ColumnScopeInstance
            val horizontalAlignment = Alignment.Companion.CenterVertically
            val rowArrangement = RowKt.rowMeasurePolicy(Arrangement.Start, horizontalAlignment, composer, 48)
            val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentLocalMap2 = composer.currentCompositionLocalMap
            val rowModifier2 = ComposedModifierKt.materializeModifier(composer, companion)
            val setConstructor2 = companionComposeUi.constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setConstructor2)
            } else {
                composer.useNode()
            }
            val composerLevel2 = Updater.constructor_impl(composer)
            val keyHashSetter2 = ComposeNodeHelper.setMeasurePolicyAndLocals(companionComposeUi, composerLevel2, rowArrangement, composerLevel2, currentLocalMap2)
            if (composerLevel2.inserting || composerLevel2.rememberedValue() != compositeKeyHash2) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHashSetter2, compositeKeyHash2, composerLevel2, compositeKeyHash2)
            }
            Updater.set_impl(composerLevel2, rowModifier2, companionComposeUi.setModifier)
            val rowScope = RowScopeInstance

            // The logo is clipped to a 32dp circle. "Logo" is its content description for
            // accessibility.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logok, composer, 0), "Logo", ClipKt.clip(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(32f)), RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composer, 48, 120)

            val SpacerW = SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
            val bold = FontWeight.Companion.bold
            val sp = TextUnitKt.getSp(16)
            TextKt.Text__4IGK_g("Misty Harbor Shop", null, ColorKt.Color(4280232243L), sp, null, bold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)

            // Closes the logo/title row. The spacer below belongs to the outer column.
            composer.endNode()

            val SpacerSmall = SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12f)), composer, 6)

            val expandedState = expanded
            val selectedItemState = selectedItem
            val itemList = items
            val selectedTabState = selectedTab
            val screenContext = context
            val nav = navController
            val badgeState = badgeCount
            // wide screens put the search field and the icons in one row, narrow screens stack them
            if (isNarrow == 0) {
                composer.startReplaceGroup(-1259883899)
                val vertCenter = Alignment.Companion.CenterVertically
                val modFill = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val rowArch = RowKt.rowMeasurePolicy(Arrangement.Start, vertCenter, composer, 48)
                val ch = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val cl = composer.currentCompositionLocalMap
                val rowContainer = ComposedModifierKt.materializeModifier(composer, modFill)
                val setRow = companionComposeUi.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(setRow) else composer.useNode()
                val rowComposer = Updater.constructor_impl(composer)
                val keyHashSetter3 = ComposeNodeHelper.setMeasurePolicyAndLocals(companionComposeUi, rowComposer, rowArch, rowComposer, cl)
                if (rowComposer.inserting || rowComposer.rememberedValue() != ch) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHashSetter3, ch, rowComposer, ch)
                }
                Updater.set_impl(rowComposer, rowContainer, companionComposeUi.setModifier)

                // The current expanded value is read here, and the dropdown box gets it as a plain
                // Boolean.
                val isExpanded = BooleanStateSetterB.read(expandedState)
                composer.startReplaceGroup(-1042561381)
                // The expanded setter is remembered with no change keys. It is built once per
                // slot, and later changes to expandedState do not rebuild it.
                var cb8 = composer.rememberedValue()
                if (cb8 == Composer.Empty) {
                    val boolState = StateSetterLambda(11, expandedState)
                    composer.updateRememberedValue(boolState)
                    cb8 = boolState
                }
                val cb8Typed = cb8 as Function1<Boolean, Unit>
                composer.endReplaceGroup()
                val searchNav = nav
                // A weight of 1 lets the dropdown fill whatever space the icon row leaves in this
                // row.
                ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(isExpanded, cb8Typed, RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), ComposableLambdaKt.rememberComposableLambda(-772641888, true, PromoFieldContent(selectedItemState, expandedState, itemList, selectedTabState, screenContext, searchNav), composer, 54), composer, 3120, 0)

                // IconRow (wider)
                val iconRowSpacer = SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(12f)), composer, 6)
                // The icons are laid out with a fixed 12dp gap between them, not with spacers.
                val iconArch = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(Dp.constructor_impl(12f)), Alignment.Companion.Top, composer, 6)
                val ch2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val cl2 = composer.currentCompositionLocalMap
                val iconRowMod = ComposedModifierKt.materializeModifier(composer, companion)
                val setRow2 = companionComposeUi.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(setRow2) else composer.useNode()
                val iconComposer = Updater.constructor_impl(composer)
                val keyHashSetter4 = ComposeNodeHelper.setMeasurePolicyAndLocals(companionComposeUi, iconComposer, iconArch, iconComposer, cl2)
                if (iconComposer.inserting || iconComposer.rememberedValue() != ch2) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHashSetter4, ch2, iconComposer, ch2)
                }
                Updater.set_impl(iconComposer, iconRowMod, companionComposeUi.setModifier)

                val notifIcon = NotificationsKt.getNotifications(Icons.Default)
                val iconTint = ColorKt.Color(4280232243L)
                val iconMod = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24f))
                composer.startReplaceGroup(-1540430056)
                val nav1 = nav
                // The click action is rebuilt when the nav controller instance changes. A stale
                // controller would navigate on a detached graph.
                val changeCheck = composer.changedInstance(nav1)
                var notifAction = composer.rememberedValue()
                if (changeCheck || notifAction == Composer.Empty) {
                    // Each NavigationClickAction gets a distinct int: 19 and 20 here, 21 and 22 in
                    // the narrow branch. The target is chosen inside NavigationClickAction.
                    val navAction: Int = 19
                    notifAction = NavigationClickAction(nav1, navAction)
                    composer.updateRememberedValue(notifAction)
                }
                composer.endReplaceGroup()
                IconKt.Icon_ww6aTOc(notifIcon, "Notifikasi", ClickableKt.`clickable_XHw0xAI$default`(iconMod, false, null, null, notifAction as Function0<Unit>, 7, null), iconTint, composer, 3120, 0)

                val favIcon = FavoriteBorderKt.getFavoriteBorder(Icons.Default)
                val favTint = ColorKt.Color(4280232243L)
                val favMod = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24f))
                composer.startReplaceGroup(-1540414321)
                val nav2 = nav
                val changeCheck2 = composer.changedInstance(nav2)
                var favAction = composer.rememberedValue()
                if (changeCheck2 || favAction == Composer.Empty) {
                    val actionId: Int = 20
                    favAction = NavigationClickAction(nav2, actionId)
                    composer.updateRememberedValue(favAction)
                }
                composer.endReplaceGroup()
                IconKt.Icon_ww6aTOc(favIcon, "Wishlist", ClickableKt.`clickable_XHw0xAI$default`(favMod, false, null, null, favAction as Function0<Unit>, 7, null), favTint, composer, 3120, 0)

                val badgeCnt = badgeState
                val badgeIdNav = nav
                // BadgeContentLambda takes the badge state plus a variant int, 2 here and 4 in the
                // narrow layout.
                val badgeBoxContent = ComposableLambdaKt.rememberComposableLambda(487251210, true, BadgeContentLambda(badgeCnt, 2), composer, 54)
                val badgeIcon = ComposableLambdaKt.rememberComposableLambda(29671308, true, CartBadgeIcon(badgeIdNav), composer, 54)
                BadgeKt.BadgedBox(badgeBoxContent, null, badgeIcon, composer, 390, 2)

                // The first endNode closes the icon row and the second closes the wide row. Both
                // must be closed before the replace group ends, or the slot table is left
                // unbalanced.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // In the narrow layout the dropdown takes the full width on its own line, and the
                // icon row goes underneath it.
                composer.startReplaceGroup(-1251689948)
                val isExpanded = BooleanStateSetterB.read(expandedState)
                composer.startReplaceGroup(1206545948)
                var cb8 = composer.rememberedValue()
                if (cb8 == Composer.Empty) {
                    val st = StateSetterLambda(12, expandedState)
                    composer.updateRememberedValue(st)
                    cb8 = st
                }
                val cb8Typed = cb8 as Function1<Boolean, Unit>
                composer.endReplaceGroup()
                val searchNav2 = nav
                // This uses SearchDropdownContent instead of PromoFieldContent, so the two layouts
                // render different dropdown bodies over the same state.
                ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(isExpanded, cb8Typed, SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), ComposableLambdaKt.rememberComposableLambda(1286577051, true, SearchDropdownContent(selectedItemState, expandedState, itemList, selectedTabState, screenContext, searchNav2), composer, 54), composer, 3504, 0)

                val smallSpacer = SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
                val iconArch2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f)), Alignment.Companion.Top, composer, 6)
                val ch3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val cl3 = composer.currentCompositionLocalMap
                val iconRowMod3 = ComposedModifierKt.materializeModifier(composer, companion)
                val setRow3 = companionComposeUi.constructor
                if (composer.applier == null) ComposablesKt.invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(setRow3) else composer.useNode()
                val iconComposer3 = Updater.constructor_impl(composer)
                val keyHashSetter5 = ComposeNodeHelper.setMeasurePolicyAndLocals(companionComposeUi, iconComposer3, iconArch2, iconComposer3, cl3)
                if (iconComposer3.inserting || iconComposer3.rememberedValue() != ch3) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHashSetter5, ch3, iconComposer3, ch3)
                }
                Updater.set_impl(iconComposer3, iconRowMod3, companionComposeUi.setModifier)

                val notifIc2 = NotificationsKt.getNotifications(Icons.Default)
                val tint2 = ColorKt.Color(4280232243L)
                val mod2 = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(20f))
                composer.startReplaceGroup(-1042108551)
                val nav3 = nav
                val changeCheck3 = composer.changedInstance(nav3)
                var naction = composer.rememberedValue()
                if (changeCheck3 || naction == Composer.Empty) {
                    val actionId2: Int = 21
                    naction = NavigationClickAction(nav3, actionId2)
                    composer.updateRememberedValue(naction)
                }
                composer.endReplaceGroup()
                IconKt.Icon_ww6aTOc(notifIc2, "Notifikasi", ClickableKt.`clickable_XHw0xAI$default`(mod2, false, null, null, naction as Function0<Unit>, 7, null), tint2, composer, 3120, 0)

                val wishIc2 = FavoriteBorderKt.getFavoriteBorder(Icons.Default)
                val tint3 = ColorKt.Color(4280232243L)
                val mod3 = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(20f))
                composer.startReplaceGroup(-1042093840)
                val nav4 = nav
                val changeCheck4 = composer.changedInstance(nav4)
                var action2 = composer.rememberedValue()
                if (changeCheck4 || action2 == Composer.Empty) {
                    val actionId3: Int = 22
                    action2 = NavigationClickAction(nav4, actionId3)
                    composer.updateRememberedValue(action2)
                }
                composer.endReplaceGroup()
                IconKt.Icon_ww6aTOc(wishIc2, "Wishlist", ClickableKt.`clickable_XHw0xAI$default`(mod3, false, null, null, action2 as Function0<Unit>, 7, null), tint3, composer, 3120, 0)

                val badgeCnt2 = badgeState
                val navBadge = nav
                val bbox = ComposableLambdaKt.rememberComposableLambda(-1816377083, true, BadgeContentLambda(badgeCnt2, 4), composer, 54)
                val bicon = ComposableLambdaKt.rememberComposableLambda(468318087, true, CartIconBadge(navBadge), composer, 54)
                BadgeKt.BadgedBox(bbox, null, bicon, composer, 390, 2)

                // Only one node is open in this branch, the icon row, so there is one endNode
                // before the group closes.
                composer.endNode()
                composer.endReplaceGroup()
            }

            // Closes the outer column opened at the top. It must pair with that startReusableNode
            // in both branches.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
