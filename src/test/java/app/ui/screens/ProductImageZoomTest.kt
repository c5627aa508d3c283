package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.TouchInjectionScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Pinch zoom in the full-screen gallery, measured by the scale of the image's graphics layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductImageZoomTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    /**
     * The scale the zoomable image is drawn at: the image has no semantics, so its layer is found
     * among the dialog's layout nodes (their children are internal to Compose).
     */
    private fun zoomedImageScale(): Float {
        // LayoutInfo has no public child list, so the getter is found by reflection, matched by
        // name prefix.
        fun children(node: LayoutInfo): List<LayoutInfo> =
            node.javaClass.methods.first { it.name.startsWith("getChildren") && it.parameterCount == 0 }
                .invoke(node) as List<LayoutInfo>
        // The layer is recognised from its modifier's text, covering both layer modifier forms.
        fun isScaleLayer(info: ModifierInfo) = info.modifier.toString().let {
            it.startsWith("GraphicsLayerElement(scaleX") || it.startsWith("SimpleGraphicsLayerModifier(scaleX")
        }
        // The blurred copy behind comes first (its alpha is a layer too); the zoomable image is the last
        fun layers(node: LayoutInfo): List<ModifierInfo> =
            node.getModifierInfo().filter(::isScaleLayer).take(1) + children(node).flatMap { layers(it) }
        val layer = layers(rule.onNode(isDialog()).fetchSemanticsNode().layoutInfo).last()
        // scaleX is read from the same text as the layer was found by.
        return Regex("scaleX=([0-9.]+)").find(layer.modifier.toString())!!.groupValues[1].toFloat()
    }

    @Test
    fun aPinchOnAProductImageZoomsIt() {
        rule.setAppContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "detail") {
                composable("detail") { ProductDetailScreen(nav, 3) }
            }
        }
        rule.waitFor { rule.onAllNodesWithContentDescription("Pod Starter Kit").fetchSemanticsNodes().isNotEmpty() }
        // A tap on the gallery opens the images full screen, unzoomed
        rule.onAllNodesWithContentDescription("Pod Starter Kit")[0].performClick()
        rule.waitFor { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        // Exactly 1 before any gesture, so a later value above 1 can only come from the pinch.
        assertEquals(1f, zoomedImageScale(), 0f)

        // Two fingers moving apart from the middle, one event at a time: the gesture's coroutine
        // resumes on the main looper, which runs between the events
        val dialog = rule.onNode(isDialog())
        // Sends one event at a time and idles the main looper after each.
        fun touch(block: TouchInjectionScope.() -> Unit) {
            dialog.performTouchInput(block)
            ShadowLooper.idleMainLooper()
        }
        // The fingers start 40 px apart. After step 3 each is 20 + 40 * 3 = 140 px from the
        // centre, so 280 apart: a sevenfold spread.
        touch { down(0, center - Offset(20f, 0f)) }
        touch { down(1, center + Offset(20f, 0f)) }
        for (step in 1..3) touch {
            updatePointerTo(0, center - Offset(20f + 40f * step, 0f))
            updatePointerTo(1, center + Offset(20f + 40f * step, 0f))
            move()
        }
        touch { up(0) }
        touch { up(1) }
        rule.waitForIdle()
        assertTrue("the image is not zoomed", zoomedImageScale() > 1f)
    }
}
