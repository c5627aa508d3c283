// The library composables and helpers that the decompiled Java calls by the JVM names the Kotlin
// compiler gave them (Icon-ww6aTOc, Text--4IGK_g, ...). Java cannot spell a name with '-', so the
// Java files import these objects in place of the library class and keep their call lines; each
// member has the library function's parameters and defaults and only calls that function.
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults
import androidx.compose.material3.TopAppBarDefaults as M3TopAppBarDefaults

/**
 * Kotlin puts a file's top-level functions in a class named after the file plus Kt, so naming this
 * object IconKt lets Java lines written as IconKt.Icon_ww6aTOc(...) compile once their import
 * points at app.compose.
 */
object IconKt {
    @JvmStatic @JvmName("Icon_ww6aTOc") @Composable
    fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)
}

object TextKt {
    /**
     * Arguments reach Text by position, and fontSize, letterSpacing and lineHeight are all
     * TextUnit. Reordering the parameters here would still compile while sending, say, a 14.sp
     * size into the letter-spacing slot, so keep Text's order. Unspecified and null values are
     * taken from style, whose default is LocalTextStyle.current. maxLines of Int.MAX_VALUE means
     * no line limit.
     */
    @JvmStatic @JvmName("Text__4IGK_g") @Composable
    fun Text__4IGK_g(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current
    ) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

object AppBarKt {
    /**
     * The height, insets and colours defaults are evaluated on each call from the library's
     * TopAppBarDefaults. A null scrollBehavior leaves the bar unchanged when the content under it
     * scrolls.
     */
    @JvmStatic @JvmName("TopAppBar_GHTll3U") @Composable
    fun TopAppBar_GHTll3U(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        expandedHeight: Dp = M3TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets: WindowInsets = M3TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors = M3TopAppBarDefaults.topAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null
    ) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

    /**
     * Has the same eight parameters in the same order as TopAppBar_GHTll3U. Only the colors
     * default differs: a caller that omits colors gets centerAlignedTopAppBarColors rather than
     * the plain bar's set.
     */
    @JvmStatic @JvmName("CenterAlignedTopAppBar_GHTll3U") @Composable
    fun CenterAlignedTopAppBar_GHTll3U(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        expandedHeight: Dp = M3TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets: WindowInsets = M3TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors = M3TopAppBarDefaults.centerAlignedTopAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null
    ) = CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

    /**
     * content comes last so Kotlin callers can pass it as a trailing lambda. contentColor is
     * computed from whatever containerColor resolves to: a scheme colour such as primary yields
     * its matching on-colour, and a colour outside the scheme falls back to the current
     * LocalContentColor.
     */
    @JvmStatic @JvmName("BottomAppBar_1oL4kX8") @Composable
    fun BottomAppBar_1oL4kX8(
        modifier: Modifier = Modifier,
        containerColor: Color = BottomAppBarDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        tonalElevation: Dp = BottomAppBarDefaults.ContainerElevation,
        contentPadding: PaddingValues = BottomAppBarDefaults.ContentPadding,
        windowInsets: WindowInsets = BottomAppBarDefaults.windowInsets,
        content: @Composable RowScope.() -> Unit
    ) = BottomAppBar(modifier, containerColor, contentColor, tonalElevation, contentPadding, windowInsets, content)
}

object TabKt {
    /**
     * unselectedContentColor defaults to the resolved selectedContentColor, so passing only
     * selectedContentColor gives both states the same colour.
     */
    @JvmStatic @JvmName("Tab_wqdebIU") @Composable
    fun Tab_wqdebIU(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        text: @Composable (() -> Unit)? = null,
        icon: @Composable (() -> Unit)? = null,
        selectedContentColor: Color = LocalContentColor.current,
        unselectedContentColor: Color = selectedContentColor,
        interactionSource: MutableInteractionSource? = null
    ) = Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource)
}

object SurfaceKt {
    /**
     * With every default, the result is a flat rectangle in the theme's surface colour, with no
     * elevation and no border. contentColor follows the same contentColorFor rule as the bars.
     */
    @JvmStatic @JvmName("Surface_T9BRK9s") @Composable
    fun Surface_T9BRK9s(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = 0.dp,
        shadowElevation: Dp = 0.dp,
        border: BorderStroke? = null,
        content: @Composable () -> Unit
    ) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

object FloatingActionButtonKt {
    /**
     * onClick comes first and content last, for trailing-lambda use. A call that omits elevation
     * gets a fresh FloatingActionButtonDefaults.elevation() object.
     */
    @JvmStatic @JvmName("FloatingActionButton_X_z6DiA") @Composable
    fun FloatingActionButton_X_z6DiA(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = FloatingActionButtonDefaults.shape,
        containerColor: Color = FloatingActionButtonDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit
    ) = FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)
}

object TopAppBarDefaults {
    /**
     * All five parameters are Color and are forwarded by position. Swapping two here would compile
     * and silently swap those colours on screen, so the order must match topAppBarColors.
     */
    @JvmName("topAppBarColors_zjMxDiM") @Composable
    fun topAppBarColors_zjMxDiM(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified
    ): TopAppBarColors = M3TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
        titleContentColor, actionIconContentColor)

    @JvmName("centerAlignedTopAppBarColors_zjMxDiM") @Composable
    fun centerAlignedTopAppBarColors_zjMxDiM(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified
    ): TopAppBarColors = M3TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor, scrolledContainerColor,
        navigationIconContentColor, titleContentColor, actionIconContentColor)
}

/**
 * This object is named like the library's ButtonDefaults, which is imported as M3ButtonDefaults.
 * As with TopAppBarDefaults, the members are instance methods, so Java calls them through
 * ButtonDefaults.INSTANCE.
 */
object ButtonDefaults {
    @JvmName("buttonColors_ro_MJ88") @Composable
    fun buttonColors_ro_MJ88(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors = M3ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * Takes the same four positional Color slots as buttonColors_ro_MJ88; the two differ only in
     * which library colour set they build.
     */
    @JvmName("textButtonColors_ro_MJ88") @Composable
    fun textButtonColors_ro_MJ88(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors = M3ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object SizeKt {
    /**
     * The Modifier is an ordinary first parameter here, not a receiver, so Java passes it
     * explicitly. size sets width and height together, so 24.dp gives a 24 by 24 box, appended
     * after the elements already on modifier.
     */
    @JvmStatic @JvmName("size_3ABfNKs")
    fun size_3ABfNKs(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}

object PaddingKt {
    /**
     * horizontal pads left and right, and vertical pads top and bottom: (16.dp, 8.dp) adds 16 on
     * each side and 8 above and below. A Kotlin caller that omits one gets 0.dp on that axis.
     */
    @JvmStatic @JvmName("padding_VpY3zN4")
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = modifier.padding(horizontal, vertical)
}

/** The ColorScheme colors the Java reads (ColorScheme's getters are named getPrimary-0d7_KjU, ...). */
object ColorSchemeColors {
    /**
     * Each getter reads one property from the ColorScheme passed in, so the result follows
     * whichever scheme the caller holds.
     */
    @JvmStatic @JvmName("getPrimary_0d7_KjU")
    fun getPrimary_0d7_KjU(scheme: ColorScheme): Color = scheme.primary

    @JvmStatic @JvmName("getOnPrimary_0d7_KjU")
    fun getOnPrimary_0d7_KjU(scheme: ColorScheme): Color = scheme.onPrimary

    @JvmStatic @JvmName("getOnPrimaryContainer_0d7_KjU")
    fun getOnPrimaryContainer_0d7_KjU(scheme: ColorScheme): Color = scheme.onPrimaryContainer

    /**
     * This is the same property Surface_T9BRK9s reads from MaterialTheme.colorScheme for its
     * default color.
     */
    @JvmStatic @JvmName("getSurface_0d7_KjU")
    fun getSurface_0d7_KjU(scheme: ColorScheme): Color = scheme.surface

    @JvmStatic @JvmName("getOnSurfaceVariant_0d7_KjU")
    fun getOnSurfaceVariant_0d7_KjU(scheme: ColorScheme): Color = scheme.onSurfaceVariant
}
