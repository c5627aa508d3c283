package app.ui;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen's top-bar title in bold: the title bodies that the singleton holders name and no file
 * held (AdminComposables, SectionHeaderLambda), and the titles of ScreenLambda2's top bars whose
 * holders still wait on bodies no file holds; each title is the name the app's menus give that
 * screen.
 */
public final class TopBarTitleContent implements Function2 {
    /**
     * The only input the body reads. It is final, so a skipped recomposition keeps the right
     * title.
     */
    public final String title;

    public TopBarTitleContent(String title) {
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // This is the two-argument form (composer, changed) with no scope, unlike
        // TextButtonLabel's three-argument form.
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // 131038 defaults every argument but the text and the font weight.
            TextKt.Text__4IGK_g(this.title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
