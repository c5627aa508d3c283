package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Action buttons of the product form's top bar, shown only when editing an existing product, in the
 * Java form its bar needs: ComposeContentLambda kind 1 hands it to rememberComposableLambda, which
 * calls a Function3 (TopBarActions.kt, the same body with a Kotlin invoke that cannot call
 * composables, stays out as its repeat). The first action opens the delete dialog
 * (StateSetterAction 17 sets its state), with the delete icon DeleteIconLambda2
 * (AdminProductFormScreen.kt:251); the second locks the admin form again (AdminActionHandler 0),
 * with the "Kunci Admin" icon CloseIconLambda2 (:262): the bodies of IconLambdas.lambda5 and lambda6,
 * the screen's holder, which is not in the build yet.
 */
public final class TopBarActions implements Function3 {
    public final Integer productId;
    public final Context context;
    public final MutableState dirtyState;
    public final MutableState errorState;

    public TopBarActions(Integer productId, Context context, MutableState dirtyState, MutableState errorState) {
        this.productId = productId;
        this.context = context;
        this.dirtyState = dirtyState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed carries the caller's change bits for this call.
        int changed = ((Number) obj2).intValue();
        // 0x11 masks the forced bit and the Composer slot's bits. 16 means nothing changed, so
        // when skipping is allowed the actions need not be recomposed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key and name stay fixed, and every start must be paired with the
            // traceEventEnd below.
            ComposerKt.traceEventStart(-1776703415, changed, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous>.<anonymous> (AdminProductFormScreen.kt:249)");
        }
        // A null productId means a new product, so no actions are emitted and the row stays
        // empty.
        if (this.productId != null) {
            // Each action uses its own group key so the two remembered slots cannot be mixed up.
            composer.startReplaceGroup(200183308);
            Object remembered = composer.rememberedValue();
            // The first action depends only on dirtyState, a stable MutableState, so it is
            // remembered once and never rebuilt.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateSetterAction(17, this.dirtyState);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The 30 in the last argument, 0b11110, marks modifier, enabled, colors and
            // interactionSource as defaults, so the null and false values passed here are ignored.
            // 196614 is 196608 + 6: both the content and this onClick are flagged as static.
            IconButtonKt.IconButton((Function0) remembered, null, false, null, null, (Function2) DeleteIconLambda2.INSTANCE, composer, 196614, 30);
            composer.startReplaceGroup(200194872);
            // The second action is rebuilt when the Context instance changes, so it does not
            // hold on to a stale context. errorState is not checked.
            boolean invalid = composer.changedInstance(this.context);
            Object rememberedSecond = composer.rememberedValue();
            if (invalid || rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = new AdminActionHandler(this.context, this.errorState, 0);
                composer.updateRememberedValue(rememberedSecond);
            }
            composer.endReplaceGroup();
            // Only the content is flagged here (196608), because this onClick is rebuilt when the
            // context changes.
            IconButtonKt.IconButton((Function0) rememberedSecond, null, false, null, null, (Function2) CloseIconLambda2.INSTANCE, composer, 196608, 30);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
