/*
 * The class plays two roles. Its static fields are app-wide ComposableLambda singletons, each
 * wrapping a content body under a fixed key; two of them go through RowBody so a Kotlin object's
 * row content can serve as a holder body. Each instance, in turn, is a dropdown's menu content: it
 * holds the option list and the selected and expanded states, and on each composition hands them
 * to CategoryMenuItems in the ColumnScope it receives. The states belong to whoever created the
 * instance, so picks made in the menu are visible there.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MainComposables implements Function3 {
    /**
     * Every key passed to composableLambdaInstance in this class is distinct, and false marks each
     * lambda as untracked. All of them are built once during class initialisation.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1469599207, false, LogoImageLambda.INSTANCE);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1171367654, false, ProductBackIconLambda.INSTANCE);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(653168610, false, ProductShareIconLambda.INSTANCE);
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(1843933190, false, ProductEditIconLambda.INSTANCE);
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(-420644055, false, CartIconContent2.INSTANCE);
    public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(1931448755, false, ChatIconLambda.INSTANCE);
    /**
     * The content is fetched once here, wrapped in RowBody, and kept inside the static
     * ComposableLambda. It is not looked up again on later compositions.
     */
    public static final ComposableLambda tabLambda = ComposableLambdaKt.composableLambdaInstance(-1115705602, false, new RowBody(OutlinedButtonIconContent.INSTANCE.getContent()));
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(1529529024, false, new RowBody(BuyNowButtonContent.INSTANCE.getContent()));
    public static final ComposableLambda formLambda = ComposableLambdaKt.composableLambdaInstance(641697592, false, ComposeLambdaHolder.formContent);
    public static final ComposableLambda toolbarLambda = ComposableLambdaKt.composableLambdaInstance(-920322553, false, DemoModelTextLambda.INSTANCE);
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(-670620082, false, CloseIconComposable.instance);
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(-2018282092, false, ComposeLambdaHolder.menuContent);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(730066981, false, ComposeLambdaHolder.dialogContent);
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(745647872, false, SharedComposables.sheetContent);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(1967342159, false, SharedComposables.emptyContent);

    /**
     * A Kotlin object's row content as a holder body: the holder checks its body's arity, which a
     * Kotlin composable lambda (itself a ComposableLambda) fails, so this Function3 calls it.
     */
    static final class RowBody implements Function3 {
        /**
         * Set once in the constructor; every invoke forwards to it.
         */
        private final Function3 content;

        RowBody(Function3 content) {
            this.content = content;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            // Forwards all three arguments unchanged and discards the content's return value,
            // returning Unit instead.
            this.content.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        }
    }

    /*
     * The same name also stands for the courier dropdown's menu content (CategoryDropdownField):
     * one item per entry; picking one stores it and closes the menu.
     */
    public final List<String> categories;
    /**
     * Owned by the caller. This class only passes the states through and keeps no copy of the
     * selection.
     */
    public final MutableState<String> selectedCategory;
    public final MutableState<Boolean> expanded;
    public final int kind;

    public MainComposables(List<String> categories, MutableState<String> selectedCategory, MutableState<Boolean> expanded, int kind) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Mask 17 keeps the lowest bit and bit 4 of changed. Only a masked value of 16, with
        // skipping allowed, reuses the previous output: for example, changed 16 skips, while 17 or
        // 0 composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's ColumnScope is passed through so the items lay out in the menu's
            // column, and 0 is passed as CategoryMenuItems' changed flags.
            CategoryDropdownFieldKt.CategoryMenuItems((ColumnScope) scope, this.categories, this.selectedCategory, this.expanded, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
