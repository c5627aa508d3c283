/*
 * Emits one Tab per title in a list, taking the selected tab from an integer MutableState. Mode 0
 * and every other mode run the same loop. They differ in their group keys, the code passed to
 * ImageClickAction (1 or 3) and the label content (SemiBoldTextContent or TabTextLambda). Each
 * tab's click handler is remembered inside its own replace group and rebuilt only when the index
 * differs from the stored one, so recomposition reuses it.
 */
package app.ui.screens;

import app.compose.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.ui.components.ImageClickAction;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the first branch, and any other value runs the default branch.
     */
    public final int mode;
    /**
     * Expected to hold Strings, because each item is cast when it is read.
     */
    public final List tabs;
    /**
     * Holds the selected index as a Number. It is compared against each tab index and passed to
     * each click handler.
     */
    public final MutableState selectedTab;

    public TabRowContent(List tabs, MutableState selectedTab, int mode) {
        this.mode = mode;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Number) param2).intValue();
                // When the low two flag bits equal 2 and skipping is allowed, the whole row of
                // tabs is skipped.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(80883473, changed, -1, "com.example.vapestore.ui.screens.CommunityScreen.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:131)");
                    }
                    int index = 0;
                    for (Object item : tabs) {
                        int currentIndex = index++;
                        // index++ wraps to a negative value past Integer.MAX_VALUE, so a negative
                        // index means overflow and throws.
                        if (currentIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) item;
                        MutableState state = selectedTab;
                        // For example, with state 1 and three titles, only the second tab is
                        // marked selected.
                        boolean selected = ((Number) state.getValue()).intValue() == currentIndex;
                        // The replace group keeps each tab's remembered handler in its own group
                        // during the loop.
                        composer.startReplaceGroup(314963205);
                        boolean changedInner = composer.changed(currentIndex);
                        Object remembered = composer.rememberedValue();
                        // A new handler is created on first composition, when the slot is empty,
                        // or when the index changed. A change in the selected state alone does not
                        // rebuild it.
                        if (changedInner || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ImageClickAction(currentIndex, state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The label receives only the title here and is remembered as a composable
                        // lambda under a fixed key.
                        SemiBoldTextContent slot = new SemiBoldTextContent(title);
                        // The tab gets its selection flag, the remembered handler and the label.
                        // The remaining arguments are null, zero or false.
                        TabKt.Tab_wqdebIU(selected, click, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1682508475, true, slot, composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Runs the same loop as case 0 with a different trace key, group key and handler code
            // 3.
            default: {
                Composer composer = (Composer) param1;
                int changed = ((Number) param2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(216596458, changed, -1, "com.example.vapestore.ui.screens.NotificationListScreen.<anonymous>.<anonymous>.<anonymous> (NotificationListScreen.kt:90)");
                    }
                    int index = 0;
                    for (Object item : tabs) {
                        int currentIndex = index++;
                        if (currentIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) item;
                        MutableState state = selectedTab;
                        boolean selected = ((Number) state.getValue()).intValue() == currentIndex;
                        composer.startReplaceGroup(667595435);
                        boolean changedInner = composer.changed(currentIndex);
                        Object remembered = composer.rememberedValue();
                        if (changedInner || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ImageClickAction(currentIndex, state, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // Unlike case 0, this label receives the index and selection state as well
                        // as the title.
                        TabTextLambda slot = new TabTextLambda(currentIndex, state, title);
                        TabKt.Tab_wqdebIU(selected, click, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1386020918, true, slot, composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
