/*
 * Runs one of three profile click actions, chosen by a mode fixed by the constructor used. After
 * checking the form input, it launches the matching coroutine block on the given scope. The same
 * four MutableState slots and two untyped slots mean different things in each mode. So the casts
 * in invoke only hold as long as each constructor keeps pairing its mode with the right types.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handler shared by three profile actions; mode picks which one runs.
@Suppress("UNCHECKED_CAST")
internal class ProfileActions : () -> Unit {
    /**
     * 0 means order send, 1 means password change, and any other value runs the mode-2 branch.
     */
    private val mode: Int
    private val context: Context
    private val scope: CoroutineScope
    /**
     * In mode 2, userField holds a Boolean and passField holds the String. In modes 0 and 1, both
     * hold Strings.
     */
    private val userField: MutableState<*>
    private val passField: MutableState<*>
    private val loadingFlag: MutableState<*>
    private val editingFlag: MutableState<*>
    /**
     * Payload is an OrderHistoryItem in modes 0 and 2 and a nullable User in mode 1. Callback is a
     * lambda in mode 0 and a NavController otherwise.
     */
    private val payload: Any?
    private val callback: Any?

    constructor(scope: CoroutineScope, uf: MutableState<String>, pf: MutableState<String>, lf: MutableState<Boolean>, opt: OrderHistoryItem, back: () -> Unit, ctx: Context, ef: MutableState<*>)
            : this(0, ctx, scope, uf, pf, lf, ef, opt, back)

    constructor(ctx: Context, uf: MutableState<String>, pf: MutableState<String>, lf: MutableState<*>, ef: MutableState<*>, user: User?, scope: CoroutineScope, navController: NavController)
            : this(1, ctx, scope, uf, pf, lf, ef, user, navController)

    /**
     * Unlike the other two, this constructor takes the Boolean state as uf.
     */
    constructor(ctx: Context, uf: MutableState<Boolean>, pf: MutableState<*>, lf: MutableState<*>, ef: MutableState<*>, opt: OrderHistoryItem, scope: CoroutineScope, navController: NavController)
            : this(2, ctx, scope, uf, pf, lf, ef, opt, navController)

    private constructor(
        mode: Int,
        context: Context,
        scope: CoroutineScope,
        userField: MutableState<*>,
        passField: MutableState<*>,
        loadingFlag: MutableState<*>,
        editingFlag: MutableState<*>,
        payload: Any?,
        callback: Any?
    ) {
        this.mode        = mode
        this.context     = context
        this.scope       = scope
        this.userField   = userField
        this.passField   = passField
        this.loadingFlag = loadingFlag
        this.editingFlag = editingFlag
        this.payload     = payload
        this.callback    = callback
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val opt   = payload   as OrderHistoryItem
                val back  = callback  as () -> Unit

                val currentField = userField as MutableState<String>
                // Input that is blank or whitespace only, such as "  ", returns early without
                // touching the loading flag.
                if (currentField.value.isBlank()) return
                if ((passField.value as String).isBlank()) return

                (loadingFlag as MutableState<Boolean>).value = true
                // The loading flag is set before launch, so the UI shows loading before
                // OrderSendLambda starts running.
                scope.launch(block = OrderSendLambda(opt, back, context, userField, passField, editingFlag, loadingFlag))
            }
            1 -> {
                val user          = payload  as User?
                val navController = callback as NavController

                // A null user makes the tap a silent no-op.
                if (user == null) return

                // The != check compares the two values by equals, so equal strings pass even if
                // they are different objects.
                if (userField.value != passField.value) {
                    Toast.makeText(context, "Password baru tidak cocok", Toast.LENGTH_SHORT).show()
                    return
                }
                // For example, "abc12" entered twice passes the match check but has length 5, so a
                // toast appears and nothing launches.
                if ((userField.value as String).length < 6) {
                    Toast.makeText(context, "Password minimal 6 karakter", Toast.LENGTH_SHORT).show()
                    return
                }

                scope.launch(block = PasswordChangeAction(user, context, navController, loadingFlag, editingFlag, userField))
            }
            else -> {
                val item          = payload  as OrderHistoryItem
                val navController = callback as NavController

                // The Boolean state is set to true synchronously on the click, before the
                // coroutine starts.
                setStateValue(userField as MutableState<Boolean>, true)
                // SaveTrackingCoroutine is called from inside the launched block, so the click
                // returns at once.
                scope.launch { SaveTrackingCoroutine(item, navController, context, passField as MutableState<String>, loadingFlag as MutableState<String>, editingFlag as MutableState<Boolean>, userField as MutableState<Boolean>) }
            }
        }
    }
}
