package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * The edit-profile screen's top-bar pieces as ScreenLambda2 names them; no file held this holder,
 * so it has only the members named: the title (lambda-1, no trace left, the name the settings
 * and profile menus give the screen) and the back icon (lambda-2, EditProfileBackIcon,
 * EditProfileScreen.kt:107).
 */
public final class EditProfileLambdas {
    /**
     * A plain fixed title, not wrapped in a composable lambda instance like the back icon below.
     */
    public static final Function2 titleContent = new TopBarTitleContent("Edit Profil");
    /**
     * The key identifies this group to the runtime and must stay the same. false turns off change
     * tracking for a block that never changes.
     */
    public static final ComposableLambda navigationIconContent = ComposableLambdaKt.composableLambdaInstance(-28866671, false, EditProfileBackIcon.INSTANCE);

    private EditProfileLambdas() {
    }
}
