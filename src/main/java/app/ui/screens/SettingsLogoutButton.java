/*
 * Draws a red text button labelled by AppComposableSingletons.logoutButtonLabel; a tap runs an
 * AdminActionHandler built from the Context and the showLogoutDialog state. The handler is
 * remembered inside a replace group and rebuilt only when the Context instance changes or no value
 * is stored yet. Taps therefore keep reaching the same Function0 across recompositions.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;

import app.compose.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsLogoutButton implements Function2 {
    public final Context context;
    public final MutableState showLogoutDialog;

    public SettingsLogoutButton(Context context, MutableState showLogoutDialog) {
        this.context = context;
        this.showLogoutDialog = showLogoutDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1691767735, intValue, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:64)");
            }
            composer.startReplaceGroup(1977685201);
            Context context = this.context;
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // showLogoutDialog is not part of the key. While the Context stays the same, the
            // remembered handler keeps whichever state object it was first built with.
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                rememberedValue = new AdminActionHandler(context, this.showLogoutDialog, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Only the content color is supplied, as opaque red; the other color arguments are
            // passed as 0L. The label is cast to Function3 because TextButton takes a RowScope
            // content lambda.
            ButtonKt.TextButton(onClick, null, false, null, ButtonDefaults.INSTANCE.textButtonColors_ro_MJ88(0L, ColorKt.Color(0xFFFF0000L), 0L, 0L, composer, ButtonDefaults.$stable << 12 | 0x30, 13), null, null, null, null, (Function3) AppComposableSingletons.logoutButtonLabel, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
