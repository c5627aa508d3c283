package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The register screen's field labels that ProductComposables wraps and no file held (only the
 * members named): lambda-2, 4, 6 and 8 of RegisterScreen.kt, each the label of the field whose
 * leading icon follows it (lambda-3 person, 5 email, 7 and 9 the locks), with the words the
 * register form gives those fields. Each traces under the key its holder field gives it.
 * emptyStateContent is the search history's top-bar title that ScreenLambdas.emptyStateLambda
 * wraps, with the name the screen goes by ("Riwayat Pencarian").
 * textButtonLabel is the label of the login screen's confirm button that ScreenSwitchLambda draws
 * (LoginScreen.kt:569): it closes the dialog and, once the account is signed in, goes home
 * (ScreenActionHandler mode 1), so it reads "OK".
 */
public final class LoginComposables implements Function2, Function3 {
    /**
     * Each register label's trace text is this prefix plus its lambda name, for example
     * "…RegisterScreenKt.lambda-2.<anonymous> (RegisterScreen.kt)".
     */
    private static final String R = "com.example.vapestore.ui.screens.ComposableSingletons$RegisterScreenKt.";
    public static final LoginComposables lambdaL = new LoginComposables(1032602973, "Nama Lengkap", R + "lambda-2.<anonymous> (RegisterScreen.kt)");
    public static final LoginComposables lambdaM = new LoginComposables(983803398, "Email", R + "lambda-4.<anonymous> (RegisterScreen.kt)");
    public static final LoginComposables lambdaN = new LoginComposables(847776101, "Password", R + "lambda-6.<anonymous> (RegisterScreen.kt)");
    public static final LoginComposables lambdaO = new LoginComposables(711748804, "Konfirmasi Password", R + "lambda-8.<anonymous> (RegisterScreen.kt)");

    public static final LoginComposables emptyStateContent = new LoginComposables(-2043621200, "Riwayat Pencarian", "com.example.vapestore.ui.screens.ComposableSingletons$SearchHistoryScreenKt.<anonymous> (SearchHistoryScreen.kt)");
    /**
     * A null trace means this label never emits a trace event, so its key of 0 is never read.
     */
    public static final LoginComposables textButtonLabel = new LoginComposables(0, "OK", null);

    public final int key;
    public final String text;
    public final String trace;

    private LoginComposables(int key, String text, String trace) {
        this.key = key;
        this.text = text;
        this.trace = trace;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Without a scope argument the changed flags sit in bits 0-1, so the skip test masks 3 and
        // expects 2.
        return draw((Composer) obj, ((Number) obj2).intValue(), 3, 2);
    }

    /** As a button's RowScope content (textButtonLabel). */
    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        // With the RowScope first, the skip test masks 17 and expects 16, as the label in
        // LoginScreenLambdas does.
        return draw((Composer) obj, ((Number) obj2).intValue(), 17, 16);
    }

    private Object draw(Composer composer, int changed, int mask, int skip) {
        if ((changed & mask) == skip && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is decided once, so traceEventEnd runs exactly when traceEventStart did, even
            // if tracing starts or stops while Text draws.
            boolean traced = this.trace != null && ComposerKt.isTraceInProgress();
            if (traced) {
                ComposerKt.traceEventStart(this.key, changed, -1, this.trace);
            }
            // Passes 0 as the changed flags, so Text compares the string itself on every
            // recomposition.
            TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (traced) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
