/*
 * Draws one of twenty-six small pieces of several screens, picked by an integer kind fixed at
 * construction, using a single MutableState that the chosen branch reads or hands to a click
 * callback. Each branch of the two-argument invoke takes the same path. It receives the Composer
 * and the changed flags, skips when the composer allows it, and wraps its work in optional trace
 * events. It then shows text derived from the state, shows a dropdown trailing icon, or emits a
 * button whose onClick callback is remembered once for its call site. The one-argument invoke
 * ignores its value and returns Unit.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.IconButtonKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.example.vapestore.data.Promo;
import core.base.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.invoice.style.ReceiptPrinter;

/**
 * Called as a two-argument function of Composer and changed flags. One class serves many call
 * sites because the kind field, not the type, decides which body runs, so adding a site means
 * adding a case and constructing with its number.
 */
public final class ScreenContentLambda3 implements Function2 {
    /**
     * Picks the branch in the two-argument invoke. Values 0 to 24 each have their own case, and
     * any other value, such as 25 or -1, falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: Boolean for kinds 0, 4, 8 and 15, Number for 7 and 9, a
     * nullable Promo for 11, and String for 21 and the default. The remaining kinds only pass it
     * to a callback or an icon lambda, so its type there is whatever those constructors expect.
     */
    public final MutableState state;

    /**
     * Stores both values without checks. A null state is accepted here, but a branch that calls
     * getValue on it will throw NullPointerException when it runs.
     */
    public ScreenContentLambda3(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /** The read-only dropdown field's value handler (CategoryDropdownField, kind 17): it holds no state. */
    public ScreenContentLambda3(int kind) {
        // Leaves state null. The one-argument invoke never reads state, while every branch of the
        // two-argument invoke either reads it or passes it on.
        this(kind, null);
    }

    /**
     * The read-only field takes no typed value, so a change does nothing. Not Function1: a holder's
     * lambda checks its body's arity, and a second function type would fail the composable casts.
     */
    public final Object invoke(Object value) {
        // Returns the Unit singleton for any argument, including null, and changes nothing, so
        // repeated calls are harmless.
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch for kind. object must be the Composer and object2 a Number carrying the
     * changed flags, because both are cast without checks; a wrong type throws ClassCastException.
     * Every branch, skipped or not, returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case declares its own composerN and intValueN locals because Java switch cases
        // share one scope, and reusing a name across cases would not compile.
        switch (kind) {
            case 0:
                // Shows the address screen title. The Boolean state chooses between the two
                // literal strings.
                Composer composer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // reports it may skip; the group then keeps its previous output. For example,
                // changed 6 (binary 110) gives 6 & 3 = 2, so a skipping composer skips, while
                // changed 7 gives 3 and the body runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is recorded only while a trace is in progress. traceEventStart here
                    // must be matched by traceEventEnd below on the same path, which is why both
                    // sit inside the non-skipped branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1325707332, intValue, -1, "com.example.vapestore.ui.screens.AddAddressScreen.<anonymous>.<anonymous> (AddAddressScreen.kt:101)");
                    }
                    // Unboxes the Boolean state: true shows the first string and false the second.
                    // A null state value fails on booleanValue. The other arguments are passed as
                    // null, zero or false.
                    TextKt.Text__4IGK_g(((Boolean) state.getValue()).booleanValue() ? "Ubah Alamat" : "Tambah Alamat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both the skipped and the rendered paths reach this return, so callers always get
                // Unit.
                return Unit.INSTANCE;
            case 1:
                // Emits a text button on the admin order card whose click callback is built once
                // and then reused.
                Composer composer2 = (Composer) object;
                int intValue2 = ((Number) object2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1973556880, intValue2, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:446)");
                    }
                    // The replace group brackets the remember lookup under its own key, so the
                    // slot read below belongs to this call site. It must be closed with
                    // endReplaceGroup before the button is emitted.
                    composer2.startReplaceGroup(2087977165);
                    Object rememberedValue = composer2.rememberedValue();
                    // On first composition the slot holds the composer's Empty sentinel, so the
                    // callback is created and stored. Later recompositions get the same Function0
                    // back, still holding the state it captured first. If a different MutableState
                    // were passed in later, the stored callback would keep the old one.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClearImageCallback(7, state);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // The callback and the content singleton are the same instances on every
                    // recomposition, so the button receives unchanged onClick and content
                    // arguments. The trailing integer flags are passed through as given.
                    ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ComposableSingletons_AdminOrdersScreenKt.buttonContent446, composer2, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Another admin order card button. It follows the same remember-then-emit sequence
                // as kind 1 but uses a separate group key and a callback built with kind 11.
                Composer composer3 = (Composer) object;
                int intValue3 = ((Number) object2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-434941549, intValue3, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:608)");
                    }
                    // A distinct key from kind 1, so the two buttons never share a remembered slot
                    // even when both appear in one composition.
                    composer3.startReplaceGroup(2088271981);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ClearImageCallback(11, state);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer3.endReplaceGroup();
                    // Uses the content singleton paired with this call site rather than the one
                    // used by kind 1, so the two buttons can show different labels.
                    ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, ComposableSingletons_AdminOrdersScreenKt.buttonContent608, composer3, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // A third admin order card button. Its callback is built with kind 12 and
                // remembered in its own keyed group.
                Composer composer4 = (Composer) object;
                int intValue4 = ((Number) object2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1542860120, intValue4, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:428)");
                    }
                    // The group key, remember lookup and endReplaceGroup must stay together.
                    // Moving the lookup outside the group would read another call site's slot.
                    composer4.startReplaceGroup(2087946411);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ClearImageCallback(12, state);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer4.endReplaceGroup();
                    // Emits the button with the callback taken from the slot, which is the stored
                    // instance on every call after the first.
                    ButtonKt.TextButton(function03, null, false, null, null, null, null, null, null, ComposableSingletons_AdminOrdersScreenKt.buttonContent428, composer4, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Draws the trailing arrow of an admin order card dropdown.
                Composer composer5 = (Composer) object;
                int intValue5 = ((Number) object2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(977469138, intValue5, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminOrdersScreen.kt:378)");
                    }
                    // Passes the Boolean state as the expanded flag, so the arrow follows the
                    // menu's open or closed state on each recomposition. No remember group is
                    // needed because nothing is created here.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) state.getValue()).booleanValue(), null, composer5, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // A fourth admin order card button. It reuses the keyed remember pattern with a
                // callback built from kind 14.
                Composer composer6 = (Composer) object;
                int intValue6 = ((Number) object2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1436674609, intValue6, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:437)");
                    }
                    // The key differs from kinds 1 to 3, so every card button keeps its own
                    // remembered callback.
                    composer6.startReplaceGroup(2087961775);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ClearImageCallback(14, state);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer6.endReplaceGroup();
                    // Emits the button with the shared content singleton for this call site and
                    // the remembered onClick.
                    ButtonKt.TextButton(function04, null, false, null, null, null, null, null, null, ComposableSingletons_AdminOrdersScreenKt.buttonContent437, composer6, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // A text button on the admin product form. Its callback is built with kind 16 and
                // created once per group slot.
                Composer composer7 = (Composer) object;
                int intValue7 = ((Number) object2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1556071897, intValue7, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous> (AdminProductFormScreen.kt:235)");
                    }
                    // Opens the replace group before reading the slot; endReplaceGroup follows
                    // once the callback is in hand.
                    composer7.startReplaceGroup(-96367282);
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ClearImageCallback(16, state);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer7.endReplaceGroup();
                    // The content comes from the product form's own singleton holder, not the
                    // order card's.
                    ButtonKt.TextButton(function05, null, false, null, null, null, null, null, null, ComposableSingletons_AdminProductFormScreenKt.buttonContent235, composer7, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Shows the prompt for the admin credential field on the product form.
                Composer composer8 = (Composer) object;
                int intValue8 = ((Number) object2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1732955843, intValue8, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminProductFormScreen.kt:285)");
                    }
                    // The Number state is compared with 1. Exactly 1 shows the OTP prompt, and any
                    // other value (0, 2 or -1) shows the password prompt. A Long or Double state
                    // is first narrowed by intValue, so 1.9 also counts as 1.
                    TextKt.Text__4IGK_g(((Number) state.getValue()).intValue() == 1 ? "Masukkan OTP Admin" : "Masukkan Password Admin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Draws the trailing arrow of a dropdown on the admin product form.
                Composer composer9 = (Composer) object;
                int intValue9 = ((Number) object2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1990420538, intValue9, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminProductFormScreen.kt:590)");
                    }
                    // Same as kind 4: the Boolean state becomes the expanded flag, and a null
                    // value fails on unboxing.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) state.getValue()).booleanValue(), null, composer9, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Shows the discount line on the checkout screen.
                Composer composer10 = (Composer) object;
                int intValue10 = ((Number) object2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(932353845, intValue10, -1, "com.example.vapestore.ui.screens.CheckoutScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutScreen.kt:662)");
                    }
                    // Narrows the Number state to int before formatting, so a Double 1500.7 is
                    // formatted as 1500. A Long above the int range wraps when converted. The
                    // formatted amount is appended to the fixed label, so state 25000 shows the
                    // label followed by whatever formatRupiah returns for 25000.
                    TextKt.Text__4IGK_g("Potongan: " + ReceiptPrinter.INSTANCE.formatRupiah(((Number) state.getValue()).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                // A text button on the edit profile screen. Its callback is a ClickHandler built
                // with kind 4 and created only on first composition.
                Composer composer11 = (Composer) object;
                int intValue11 = ((Number) object2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1537743779, intValue11, -1, "com.example.vapestore.ui.screens.EditProfileScreen.<anonymous> (EditProfileScreen.kt:340)");
                    }
                    // Keys the remember slot for this call site; the callback stays stable across
                    // recompositions.
                    composer11.startReplaceGroup(-597636664);
                    Object rememberedValue6 = composer11.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ClickHandler(4, state);
                        composer11.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer11.endReplaceGroup();
                    // Emits the button with the remembered handler and the edit profile content
                    // singleton.
                    ButtonKt.TextButton(function06, null, false, null, null, null, null, null, null, ComposableSingletons_EditProfileScreenKt.buttonContent340, composer11, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Shows the title of the promo detail screen.
                Composer composer12 = (Composer) object;
                int intValue12 = ((Number) object2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1090872852, intValue12, -1, "com.example.vapestore.ui.screens.PromoDetailScreen.<anonymous>.<anonymous> (HomeScreen.kt:1225)");
                    }
                    // The state holds a Promo that may be null.
                    Promo promo = (Promo) state.getValue();
                    // A null promo yields a null title, and so does a promo whose getTitle returns
                    // null. Both reach the fallback below.
                    String title = promo != null ? promo.getTitle() : null;
                    // Falls back to the fixed title only for null. An empty title string is shown
                    // as it is.
                    if (title == null) {
                        title = "Detail Promo";
                    }
                    TextKt.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                // A text button on the login screen. Its ClickHandler is built with kind 13 and
                // remembered.
                Composer composer13 = (Composer) object;
                int intValue13 = ((Number) object2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2116329842, intValue13, -1, "com.example.vapestore.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:293)");
                    }
                    // Opens this call site's group so the stored handler is found again on
                    // recomposition.
                    composer13.startReplaceGroup(2075515884);
                    Object rememberedValue7 = composer13.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ClickHandler(13, state);
                        composer13.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer13.endReplaceGroup();
                    // Emits the button with the login screen's content singleton.
                    ButtonKt.TextButton(function07, null, false, null, null, null, null, null, null, ComposableSingletons_LoginScreenKt.buttonContent293, composer13, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // An icon button in the login form. Both its click handler and its icon content
                // close over the same state.
                Composer composer14 = (Composer) object;
                int intValue14 = ((Number) object2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1263499595, intValue14, -1, "com.example.vapestore.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:340)");
                    }
                    // The handler built with kind 14 is created once and stored, like the text
                    // button cases.
                    composer14.startReplaceGroup(2075580500);
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new ClickHandler(14, state);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer14.endReplaceGroup();
                    // rememberComposableLambda keeps one composable lambda instance for this key
                    // across recompositions and updates the block inside it. The icon content
                    // therefore stays the same object while still seeing the current state
                    // instance.
                    IconButtonKt.IconButton(function08, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-867320302, true, new PasswordVisibilityIconContent(state), composer14, 54), composer14, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                // A text button on the order detail screen. Its ClickHandler is built with kind
                // 19.
                Composer composer15 = (Composer) object;
                int intValue15 = ((Number) object2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(626511749, intValue15, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:359)");
                    }
                    // Keyed group for the remembered handler; the key keeps it apart from the
                    // screen's other buttons, kinds 16 and 17.
                    composer15.startReplaceGroup(622278337);
                    Object rememberedValue9 = composer15.rememberedValue();
                    if (rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ClickHandler(19, state);
                        composer15.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function09 = (Function0) rememberedValue9;
                    composer15.endReplaceGroup();
                    // Emits the button with the order detail content singleton paired with this
                    // call site.
                    ButtonKt.TextButton(function09, null, false, null, null, null, null, null, null, ComposableSingletons_OrderDetailScreenKt.buttonContent359, composer15, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Draws the trailing arrow of an order detail dropdown.
                Composer composer16 = (Composer) object;
                int intValue16 = ((Number) object2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1730296501, intValue16, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:313)");
                    }
                    // The Boolean state drives the expanded flag exactly as in kinds 4 and 8.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) state.getValue()).booleanValue(), null, composer16, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Another order detail text button. Its ClickHandler is built with kind 21.
                Composer composer17 = (Composer) object;
                int intValue17 = ((Number) object2).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1423897149, intValue17, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:559)");
                    }
                    // The remember slot under this key holds the handler after first composition.
                    composer17.startReplaceGroup(622660003);
                    Object rememberedValue10 = composer17.rememberedValue();
                    if (rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ClickHandler(21, state);
                        composer17.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function010 = (Function0) rememberedValue10;
                    composer17.endReplaceGroup();
                    // Emits the button with its own content singleton, so its label can differ
                    // from kinds 14 and 17.
                    ButtonKt.TextButton(function010, null, false, null, null, null, null, null, null, ComposableSingletons_OrderDetailScreenKt.buttonContent559, composer17, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                // A third order detail text button. Its ClickHandler is built with kind 23 from
                // the shared state.
                Composer composer18 = (Composer) object;
                int intValue18 = ((Number) object2).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1865760476, intValue18, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:276)");
                    }
                    // Opens the group, then reads the slot or fills it on the Empty sentinel.
                    composer18.startReplaceGroup(622148227);
                    Object rememberedValue11 = composer18.rememberedValue();
                    if (rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ClickHandler(23, state);
                        composer18.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function011 = (Function0) rememberedValue11;
                    composer18.endReplaceGroup();
                    // Emits the button with the remembered handler.
                    ButtonKt.TextButton(function011, null, false, null, null, null, null, null, null, ComposableSingletons_OrderDetailScreenKt.buttonContent276, composer18, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                // A text button on the user profile. Its callback is a DeleteAccountAction built
                // with kind 9.
                Composer composer19 = (Composer) object;
                int intValue19 = ((Number) object2).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-847611667, intValue19, -1, "com.example.vapestore.ui.screens.UserProfile.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:292)");
                    }
                    // Remembers the action once under this key, so a recomposition does not create
                    // a new one.
                    composer19.startReplaceGroup(-871901134);
                    Object rememberedValue12 = composer19.rememberedValue();
                    if (rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new DeleteAccountAction(9, state);
                        composer19.updateRememberedValue(rememberedValue12);
                    }
                    Function0 function012 = (Function0) rememberedValue12;
                    composer19.endReplaceGroup();
                    // Emits the button with the user profile content singleton.
                    ButtonKt.TextButton(function012, null, false, null, null, null, null, null, null, ComposableSingletons_UserProfileKt.buttonContent292, composer19, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                // An icon button in the register form. It pairs a remembered action built with
                // kind 10 with an icon lambda over the same state.
                Composer composer20 = (Composer) object;
                int intValue20 = ((Number) object2).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(884771304, intValue20, -1, "com.example.vapestore.ui.screens.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:203)");
                    }
                    // Group key for the action's slot. It must differ from kind 20's key because
                    // both buttons sit in the same form.
                    composer20.startReplaceGroup(-1234502252);
                    Object rememberedValue13 = composer20.rememberedValue();
                    if (rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new DeleteAccountAction(10, state);
                        composer20.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function013 = (Function0) rememberedValue13;
                    composer20.endReplaceGroup();
                    // The icon content is kept across recompositions by rememberComposableLambda
                    // under its own key, so the visibility icon reads the same state the click
                    // action uses.
                    IconButtonKt.IconButton(function013, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(284690309, true, new VisibilityIconLambda(state), composer20, 54), composer20, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                // A second register form icon button, with an action built from kind 11 and a
                // separate icon composable.
                Composer composer21 = (Composer) object;
                int intValue21 = ((Number) object2).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(748744007, intValue21, -1, "com.example.vapestore.ui.screens.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:230)");
                    }
                    // Its own remember slot, so this action is not shared with kind 19's.
                    composer21.startReplaceGroup(-1234455422);
                    Object rememberedValue14 = composer21.rememberedValue();
                    if (rememberedValue14 == Composer.Companion.getEmpty()) {
                        rememberedValue14 = new DeleteAccountAction(11, state);
                        composer21.updateRememberedValue(rememberedValue14);
                    }
                    Function0 function014 = (Function0) rememberedValue14;
                    composer21.endReplaceGroup();
                    // Uses a different key and a different icon class than kind 19, so the two
                    // icon lambdas are remembered separately.
                    IconButtonKt.IconButton(function014, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(148663012, true, new VisibilityIconComposable(state), composer21, 54), composer21, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                // Shows the body text of the settings screen's update notice.
                Composer composer22 = (Composer) object;
                int intValue22 = ((Number) object2).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(755539977, intValue22, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:263)");
                    }
                    // The state is cast to String, and a non-String value throws
                    // ClassCastException.
                    String str = (String) state.getValue();
                    // When StringUtils.isBlank reports the stored text as blank, the fixed notice
                    // replaces it. Otherwise the stored text is shown unchanged.
                    if (StringUtils.isBlank(str)) {
                        str = "Tersedia versi terbaru aplikasi.";
                    }
                    TextKt.Text__4IGK_g(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                // A settings screen text button. Its DeleteAccountAction is built with kind 14.
                Composer composer23 = (Composer) object;
                int intValue23 = ((Number) object2).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1262109429, intValue23, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:75)");
                    }
                    // Remembers the action once under this call site's key.
                    composer23.startReplaceGroup(1977698964);
                    Object rememberedValue15 = composer23.rememberedValue();
                    if (rememberedValue15 == Composer.Companion.getEmpty()) {
                        rememberedValue15 = new DeleteAccountAction(14, state);
                        composer23.updateRememberedValue(rememberedValue15);
                    }
                    Function0 function015 = (Function0) rememberedValue15;
                    composer23.endReplaceGroup();
                    // The content is a shared field cast to Function3, the three-argument
                    // composable form the button's content parameter takes. A field of any other
                    // function type would fail this cast.
                    ButtonKt.TextButton(function015, null, false, null, null, null, null, null, null, (Function3) AppComposableSingletons.fabLambda, composer23, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                // A text button nested deep in the settings screen. Its action is built with kind
                // 17.
                Composer composer24 = (Composer) object;
                int intValue24 = ((Number) object2).intValue();
                if ((intValue24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1532511056, intValue24, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:159)");
                    }
                    // Keyed remember group; the key keeps this slot apart from kinds 22 and 24 on
                    // the same screen.
                    composer24.startReplaceGroup(-249368021);
                    Object rememberedValue16 = composer24.rememberedValue();
                    if (rememberedValue16 == Composer.Companion.getEmpty()) {
                        rememberedValue16 = new DeleteAccountAction(17, state);
                        composer24.updateRememberedValue(rememberedValue16);
                    }
                    Function0 function016 = (Function0) rememberedValue16;
                    composer24.endReplaceGroup();
                    // Takes its content from a different shared field than kind 22, cast the same
                    // way.
                    ButtonKt.TextButton(function016, null, false, null, null, null, null, null, null, (Function3) AppComposableSingletons.cardLambda, composer24, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                // A third settings screen text button. Its action is built with kind 19.
                Composer composer25 = (Composer) object;
                int intValue25 = ((Number) object2).intValue();
                if ((intValue25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1632697452, intValue25, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:276)");
                    }
                    // The stored action is created only on the Empty sentinel and reused
                    // afterwards.
                    composer25.startReplaceGroup(1978018189);
                    Object rememberedValue17 = composer25.rememberedValue();
                    if (rememberedValue17 == Composer.Companion.getEmpty()) {
                        rememberedValue17 = new DeleteAccountAction(19, state);
                        composer25.updateRememberedValue(rememberedValue17);
                    }
                    Function0 function017 = (Function0) rememberedValue17;
                    composer25.endReplaceGroup();
                    // Emits the button with the third shared content field as its Function3 body.
                    ButtonKt.TextButton(function017, null, false, null, null, null, null, null, null, (Function3) AppComposableSingletons.badgeLambda, composer25, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Handles every kind outside 0 to 24. An instance built with 25 or -1 shows the update
            // notice title here instead of failing.
            default:
                Composer composer26 = (Composer) object;
                int intValue26 = ((Number) object2).intValue();
                if ((intValue26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1047925802, intValue26, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:262)");
                    }
                    // Like kind 21, reads a String state and uses it unless isBlank reports it
                    // blank, in which case the fixed title is used.
                    String str2 = (String) state.getValue();
                    if (StringUtils.isBlank(str2)) {
                        str2 = "Pembaruan Tersedia";
                    }
                    // Shows the chosen title with the remaining arguments left null or zero, then
                    // closes the trace before returning Unit.
                    TextKt.Text__4IGK_g(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
