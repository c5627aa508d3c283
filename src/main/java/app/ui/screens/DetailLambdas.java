/*
 * Holds app-wide composable singletons. Each field wraps a content body in a ComposableLambda
 * under its own fixed key, created once when the class is initialised and reused wherever the
 * field is read. Some fields are aliases that point to another field's instance instead of making
 * a new wrapper.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class DetailLambdas {
    /**
     * The false argument marks the lambda as untracked. Each key in this class is distinct, so
     * Compose can tell the groups apart.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-625264656, false, AdminComposables.headerContent);
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1398101327, false, BackArrowIconLambda.INSTANCE);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-879075116, false, AddIconLambda.INSTANCE);
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(164439887, false, SettingsComposables.badgeContent);
    /**
     * Adapts a Kotlin object's three-parameter content: the changed argument arrives boxed and is
     * unboxed before the call, and Unit is returned whatever the content produced.
     */
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(1349319057, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { EditButtonContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(424125768, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { DeleteTextButtonContent.INSTANCE.DeleteTextButtonContent(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    /** The address list's top bar: its title and back icon. */
    public static final ComposableLambda titleContent = headerLambda;
    /**
     * An alias for the same instance as rowLambda, so both names share BackArrowIconLambda's body
     * and one key. Static fields initialise from top to bottom, so these aliases must stay below
     * the fields they copy, or they would read null.
     */
    public static final ComposableLambda navigationIconContent = rowLambda;
    /**
     * ListLambdaHolder's body (key 1741830559): no file holds it and nothing reads that holder's
     * field, so nothing tells what it draws.
     */
    public static final HolderTextBody INSTANCE = HolderTextBody.NONE;
}
