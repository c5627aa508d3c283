/*
 * Bundles four unrelated callbacks into one (Any?) -> Unit object. The secondary constructor used
 * fixes case at 0, 1, 2 or 3, and overload resolution tells the constructors apart by their
 * parameter types. Every constructor stores its arguments in the same eight untyped fields, so a
 * field such as context or coroutineScope holds a different kind of value in each case. invoke
 * casts the fields back by case and treats its argument as a LazyListScope in cases 0 and 1, a
 * permission map in case 2, or a UserAddress in case 3. A value of the wrong type fails with
 * ClassCastException when invoke runs, not when the object is built.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineScope

// Satu kelas untuk beberapa aksi; `case` menentukan argumen yang diterima dan isi tiap kolom.
class MultiActionLambda private constructor(
    val case: Int,
    val listState: MutableState<*>,
    val coroutineScope: Any?,
    val context: Any?,
    val notificationManager: Any?,
    val trialCount: Any?,
    val isGestureVisible: MutableState<*>,
    val isLowSpec: MutableState<*>,
    val workingDaysState: Any?
) : (Any?) -> Unit {

    // Daftar item dalam LazyColumn (argumen: LazyListScope)
    constructor(
        context: Context,
        listState: MutableState<*>,
        isGestureVisible: MutableState<*>,
        isLowSpec: MutableState<*>,
        workingDaysState: MutableState<*>,
        notificationManager: User,
        coroutineScope: CoroutineScope,
        trialCount: NavHostController
    ) : this(0, listState, coroutineScope, context, notificationManager, trialCount, isGestureVisible, isLowSpec, workingDaysState)

    // Mengisi form dari alamat yang dipilih (argumen: UserAddress)
    constructor(
        listState: MutableState<*>,
        isGestureVisible: MutableState<*>,
        isLowSpec: MutableState<*>,
        workingDaysState: MutableState<*>,
        coroutineScope: MutableState<*>,
        notificationManager: MutableState<*>,
        context: MutableState<*>,
        trialCount: MutableState<*>
    ) : this(3, listState, coroutineScope, context, notificationManager, trialCount, isGestureVisible, isLowSpec, workingDaysState)

    // Daftar item dalam LazyColumn (argumen: LazyListScope)
    constructor(
        workingDaysState: List<*>,
        trialCount: NavHostController,
        coroutineScope: CoroutineScope,
        context: Context,
        notificationManager: MutableIntState,
        listState: MutableState<*>,
        isGestureVisible: MutableState<*>,
        isLowSpec: MutableState<*>
    ) : this(1, listState, coroutineScope, context, notificationManager, trialCount, isGestureVisible, isLowSpec, workingDaysState)

    // Hasil permintaan izin lokasi (argumen: Map<String, Boolean>)
    constructor(
        coroutineScope: FusedLocationProviderClient,
        context: Context,
        listState: MutableState<*>,
        isGestureVisible: MutableState<*>,
        isLowSpec: MutableState<*>,
        workingDaysState: MutableState<*>,
        notificationManager: MutableState<*>,
        trialCount: MutableState<*>
    ) : this(2, listState, coroutineScope, context, notificationManager, trialCount, isGestureVisible, isLowSpec, workingDaysState)

    /**
     * Generic casts such as List<Any?> to List<UserAddress> are not checked at run time, so a
     * wrong element type only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Outside callers can reach only the secondary constructors, which set case to 0 through
        // 3, so else handles case 3, the address-form filler.
        when (case) {
            0 -> {
                // In this case notificationManager holds the User, trialCount holds the navigation
                // controller and listState holds the address list itself.
                val scope = coroutineScope as CoroutineScope
                val user = notificationManager as User
                val ctx = context as Context
                val navController = trialCount as NavHostController
                val lastState = workingDaysState as MutableState<*>
                val mb = arg as LazyListScope
                val list = listState.value as List<Any?>
                // This emits one lazy item per address. With three saved addresses, indices 0, 1
                // and 2 each build an AddressItemContent3 over the whole list. The size is read
                // when invoke runs.
                mb.items(list.size) { index ->
                    with(
                        AddressItemContent3(
                            list as List<UserAddress>,
                            scope,
                            user,
                            ctx,
                            navController,
                            isGestureVisible as MutableState<Int?>,
                            lastState as MutableState<String?>,
                            isLowSpec as MutableState<Boolean>,
                            listState as MutableState<List<UserAddress>>
                        )
                    ) { invoke(index) }
                }
            }
            1 -> {
                // Here the list comes from workingDaysState and the int state from
                // notificationManager, while listState, isGestureVisible and isLowSpec are passed
                // on unchanged as untyped states.
                val list = workingDaysState as List<Any?>
                val navController = trialCount as NavHostController
                val scope = coroutineScope as CoroutineScope
                val ctx = context as Context
                val intState = notificationManager as MutableIntState
                val mb = arg as LazyListScope
                // For each index, a new ListItemContent4 is built and invoked at once with the
                // item scope (this) and that index.
                mb.items(list.size) { index ->
                    ListItemContent4(
                        0,
                        list,
                        scope,
                        ctx,
                        listState as MutableState<Any?>,
                        isGestureVisible as MutableState<Any?>,
                        isLowSpec as MutableState<Any?>,
                        navController,
                        intState
                    ).invoke(this, index)
                }
            }
            2 -> {
                val locationClient = coroutineScope as FusedLocationProviderClient
                val ln = context as Context
                val lastState = workingDaysState as MutableState<*>
                val provinceState = notificationManager as MutableState<*>
                val flagState = trialCount as MutableState<*>
                val perms = arg as Map<String, Boolean>
                // A missing key compares as null and counts as denied. For example, {FINE=false,
                // COARSE=true} leaves fine false and coarse true, so the location branch below
                // runs.
                val fine = perms["android.permission.ACCESS_FINE_LOCATION"] == true
                val coarse = perms["android.permission.ACCESS_COARSE_LOCATION"] == true
                // The toast appears only when both permissions are refused; a coarse grant alone
                // is enough to continue.
                if (!fine && !coarse) {
                    Toast.makeText(ln, "Izin lokasi ditolak", Toast.LENGTH_SHORT).show()
                } else {
                    // lastLocation answers asynchronously, so the callback that fills six string
                    // states runs after invoke has returned. A SecurityException thrown by the
                    // call itself is swallowed, and then no toast appears.
                    try {
                        locationClient.lastLocation.addOnSuccessListener { location ->
                            LocationAddressCallback(
                                ln,
                                listState as MutableState<String>,
                                isGestureVisible as MutableState<String>,
                                isLowSpec as MutableState<String>,
                                lastState as MutableState<String>,
                                provinceState as MutableState<String>,
                                flagState as MutableState<String>
                            ).invoke(location)
                        }
                    } catch (e: SecurityException) {
                        // ignore
                    }
                }
            }
            else -> {
                // This copies the address into the form's eight states. For example, an address
                // with a null postalCode writes "" into the context field's state, and
                // trialCount's state is always set to false.
                val address = arg as UserAddress
                (listState as MutableState<Any?>).value = address.id
                (isGestureVisible as MutableState<Any?>).value = address.recipientName
                (isLowSpec as MutableState<Any?>).value = address.phone
                (workingDaysState as MutableState<Any?>).value = address.addressLine
                (coroutineScope as MutableState<Any?>).value = address.city
                (notificationManager as MutableState<Any?>).value = address.province
                (context as MutableState<Any?>).value = address.postalCode ?: ""
                (trialCount as MutableState<Any?>).value = false
            }
        }
    }
}
