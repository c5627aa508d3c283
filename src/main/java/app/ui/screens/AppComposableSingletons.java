/*
 * Holds composable lambda instances that are created once, when the class is initialized, each
 * wrapping a shared lambda object. Screens pass these same instances on every composition instead
 * of allocating new ones.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract only so that nothing is instantiated; all members are static.
 */
public abstract class AppComposableSingletons {
    /**
     * logoutButtonLabel aliases this field, and static initializers run in textual order, so this
     * declaration must stay above that alias or the alias would read null. Every entry is created
     * with tracking off (false) and a fixed integer key.
     */
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(1136953690, false, SettingsLambdas.topBar);
    public static final ComposableLambda fabLambda = ComposableLambdaKt.composableLambdaInstance(707295384, false, SettingsLambdas.fab);
    public static final ComposableLambda listItemLambda = ComposableLambdaKt.composableLambdaInstance(832451123, false, SettingsItemLambdas.listItem);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(617621970, false, SettingsItemLambdas.dialog);
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(-1965358172, false, SettingsItemLambdas.chip);
    /**
     * Unlike most entries, which take a field from a lambda holder class, this one and iconLambda
     * wrap a class's INSTANCE object.
     */
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(-1632056795, false, SettingsBackIcon.INSTANCE);
    public static final ComposableLambda saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2073676011, false, SettingsLambdas.saveButton);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(394452563, false, SettingsLambdas.card);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(935617518, false, SettingsItemLambdas.footer);
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(29855591, false, SettingsIconLambda.INSTANCE);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1617116561, false, SettingsLambdas.emptyState);
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(1032344911, false, SettingsLambdas.badge);
    /** The delete-account dialog's confirm label, as SettingsLogoutButton names it: topBarLambda. */
    public static final ComposableLambda logoutButtonLabel = topBarLambda;
}
