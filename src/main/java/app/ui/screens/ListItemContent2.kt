package app.ui.screens

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.components.ProductItem
import com.example.vapestore.data.Product
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User
import kotlin.jvm.internal.Lambda

/**
 * Item content for the lazy lists and grids; [kind] selects which kind of row is rendered
 * for the element of [items] at the given index.
 */
class ListItemContent2(
    val items: List<*>,
    val onAction: androidx.navigation.NavHostController,
    val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The four arguments are the item scope, the item index, the Composer and the changed flags,
     * so every branch casts them in that order; a wrong kind for the list's element type fails at
     * the cast of items[index].
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // Bits 1-2 of changed describe the scope. When they are 0 the caller gave no
                // stability info, so the scope is compared here: 4 marks it changed and 2 marks it
                // unchanged.
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                // Bits 4-5 of changed describe the index in the same way: 32 means changed and 16
                // means unchanged.
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // With 0x93 masked, 146 is 0x80|0x10|0x02, meaning both parameters are known
                // unchanged and no forced recompose bit is set. Only then, and only if the
                // composer allows skipping, can the whole item be skipped.
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // The list must hold User elements for kind 0; any other element type throws
                    // ClassCastException here.
                    val user = items[index] as User
                    composer.startReplaceGroup(347826977)
                    composer.startReplaceGroup(1119599953)
                    // The click lambda is rebuilt when the callback instance or the user changes.
                    // Otherwise the remembered one is reused, so the row gets the same onClick
                    // across recompositions.
                    val invalid = composer.changedInstance(onAction) or composer.changed(user)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, which is
                    // always true on first composition.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClick(1, user, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // The inner group closes before UserItem so the remembered slot stays at a
                    // fixed position, whatever UserItem emits.
                    composer.endReplaceGroup()
                    UserItem(user, onClick, composer, 0)
                    // Kind 0 is the only list kind that draws a divider under every row.
                    HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    val article = items[index] as TipsArticle
                    composer.startReplaceGroup(692446697)
                    composer.startReplaceGroup(-116209382)
                    val invalid = composer.changedInstance(onAction) or composer.changed(article)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // The first ItemClick argument selects the action, so each item type keeps
                        // its own code (1 user, 3 article, 4 category, 5 review).
                        remembered = ItemClick(3, article, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ArticleItem(article, onClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    val category = items[index] as QuickCategory
                    composer.startReplaceGroup(2070544275)
                    composer.startReplaceGroup(1452265940)
                    val invalid = composer.changedInstance(onAction) or composer.changed(category)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClick(4, category, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    QuickCategoryItem(category, onClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            3 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            699646206, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
                        )
                    }
                    val product = items[index] as Product
                    composer.startReplaceGroup(-103445374)
                    composer.startReplaceGroup(689402362)
                    val invalid = composer.changedInstance(onAction) or composer.changed(product)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // ProductClick carries its own code (0, 2, 3 here), which sets the grid
                        // and list product entries apart.
                        remembered = ProductClick(onAction, product, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // 3072 is the changed-flag word passed to ProductItem for its fourth
                    // parameter, the literal false.
                    ProductItem(product, onClick, null, false, composer, 3072)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    val review = items[index] as ProductReview
                    composer.startReplaceGroup(1089484948)
                    composer.startReplaceGroup(-657591396)
                    // Here the review is checked before onAction. Both checks always run because
                    // or is not short-circuiting, so the order does not change the result.
                    val invalid = composer.changed(review) or composer.changedInstance(onAction)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClick(5, review, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ReviewCard(review, onClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            5 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    val product = items[index] as Product
                    composer.startReplaceGroup(-1115189980)
                    // Fixed-width box around the product card
                    val modifier = Modifier.width(160.dp)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node below is a UI layout node, so the composer must use a UI applier;
                    // invalidApplier throws otherwise.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // The first pass creates the node and later passes reuse the existing one.
                    // startReusableNode must be matched by the endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored in a remembered slot and re-applied only on insert or
                    // when it differs, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the measure policy, locals and key hash are
                    // in place.
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1129014311)
                    val invalid = composer.changedInstance(onAction) or composer.changed(product)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ProductClick(onAction, product, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ProductItem(product, onClick, null, false, composer, 3072)
                    // endNode closes the box, so ProductItem's content becomes the box's only
                    // child.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if (changed and 6 == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            699646206, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
                        )
                    }
                    val product = items[index] as Product
                    composer.startReplaceGroup(-2112732614)
                    composer.startReplaceGroup(-2146359518)
                    val invalid = composer.changedInstance(onAction) or composer.changed(product)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ProductClick(onAction, product, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ProductItem(product, onClick, null, false, composer, 3072)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
