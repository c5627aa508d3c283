package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.TextButtonLabel;

import kotlin.jvm.functions.Function2;

/**
 * Holds composable lambdas created once per process; each key is fixed so recomposition can match
 * the same group.
 */
public abstract class SharedComposables {
    public static final ComposableLambda sectionHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1472193193, false, SectionHeaderLambda.INSTANCE);
    public static final ComposableLambda itemRowLambda = ComposableLambdaKt.composableLambdaInstance(-1143997962, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(876189958, false, LogoImageContent.INSTANCE);
    /**
     * Unlike the others this wraps a field of DialogLambdas rather than a singleton INSTANCE.
     */
    public static final ComposableLambda tipCardLambda = ComposableLambdaKt.composableLambdaInstance(1855597159, false, DialogLambdas.tipCardContent);
    public static final ComposableLambda checkoutLabelLambda = ComposableLambdaKt.composableLambdaInstance(1448573673, false, ForgotPasswordEmailIcon.INSTANCE);
    /** The forgot-password top bar's back icon. */
    public static final ComposableLambda navigationIconContent = itemRowLambda;
    /** The product detail's review dialog dismiss button (MainComposables lambda-14, no trace left). */
    public static final TextButtonLabel sheetContent = new TextButtonLabel("Batal");
    /** The product detail's empty review list (MainComposables lambda-15, no trace left). */
    public static final Function2 emptyContent = new ChipLabelLambda("Belum ada ulasan", 10);
}
