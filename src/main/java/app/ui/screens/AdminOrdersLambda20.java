package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PrintKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The admin order card's print icon, lambda-20 of AdminOrdersScreen.kt's holder (ComposeSingletons),
 * which no file held; drawn as AdminOrdersKt.kt draws the card's print button (the receipt print).
 */
public final class AdminOrdersLambda20 implements Function2 {
    public static final AdminOrdersLambda20 INSTANCE = new AdminOrdersLambda20();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            IconKt.Icon_ww6aTOc(PrintKt.getPrint(Icons.INSTANCE.getDefault()), "Print Struk", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
