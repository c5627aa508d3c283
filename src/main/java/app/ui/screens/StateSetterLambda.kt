/*
 * Adapts one Compose value-change callback into a write to a single MutableState, with index
 * choosing how the incoming value is cast, filtered or transformed. Most variants store the value
 * as a String; others take a Uri, a Boolean, a User or layout coordinates. A value of the wrong
 * type throws ClassCastException at the cast.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.example.vapestore.data.User

/**
 * Value-change callbacks that write the received value into a state; [index] picks the variant.
 *
 * Usage: StateSetterLambda(index, someState)
 */
internal class StateSetterLambda(
    private val index: Int,
    private val field: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> (field as MutableState<String>).value = value as String
            1 -> (field as MutableState<String>).value = value as String
            // Values that are not a Uri, null included, are ignored and the state keeps its old
            // value.
            2 -> { if (value is Uri) (field as MutableState<Uri?>).value = value }
            3 -> (field as MutableState<String>).value = value as String
            4 -> (field as MutableState<String>).value = value as String
            5 -> (field as MutableState<String>).value = value as String
            6 -> { if (value is Uri) (field as MutableState<Uri?>).value = value }
            7 -> (field as MutableState<String>).value = value as String
            // A string with any non-digit character is rejected whole, and the state is left
            // unchanged.
            8 -> {
                val v = value as String
                if (v.all { it.isDigit() }) (field as MutableState<String>).value = v
            }
            9  -> (field as MutableState<String>).value = value as String
            10 -> (field as MutableState<String>).value = value as String
            11 -> HomeScreenLambda.writeBoolean(field as MutableState<Boolean>, value as Boolean)
            12 -> HomeScreenLambda.writeBoolean(field as MutableState<Boolean>, value as Boolean)
            13 -> (field as MutableState<String>).value = value as String
            14 -> (field as MutableState<String>).value = value as String
            15 -> (field as MutableState<String>).value = value as String
            // Non-digits are stripped rather than rejected: "12a3" is stored as "123".
            16 -> {
                val v = value as String
                (field as MutableState<String>).value = v.filter { it.isDigit() }
            }
            17 -> (field as MutableState<String>).value = value as String
            // The passed value is ignored; each call just flips the stored Boolean.
            18 -> (field as MutableState<Boolean>).value = !(field as MutableState<Boolean>).value
            19 -> (field as MutableState<String>).value = value as String
            20 -> (field as MutableState<String>).value = value as String
            // Stores the element's top-left position in root coordinates.
            21 -> (field as MutableState<Offset>).value = (value as LayoutCoordinates).positionInRoot()
            22 -> (field as MutableState<Offset>).value = (value as LayoutCoordinates).positionInRoot()
            // Works as a single-choice toggle: passing the string already stored clears it to
            // null, and any other string selects it.
            23 -> { val s = value as String; (field as MutableState<String?>).value = if ((field as MutableState<String?>).value == s) null else s }
            24 -> (field as MutableState<String>).value = value as String
            25 -> (field as MutableState<User>).value = value as User
            26 -> (field as MutableState<String>).value = value as String
            27 -> (field as MutableState<String>).value = value as String
            28 -> (field as MutableState<String>).value = value as String
            else -> (field as MutableState<String>).value = value as String
        }
    }
}
