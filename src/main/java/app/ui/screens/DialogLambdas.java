package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds ComposableLambda instances made once; the integer keys must stay unchanged.
 */
public abstract class DialogLambdas {
    /** The home's search fields' placeholder ("Cari produk..."), bodies ProductDetailLambdas wraps. */
    public static final Function2 dialogLambdaN = HomeScreenSingletons.INSTANCE.getSearchPlaceholder();
    public static final Function2 dialogLambdaQ = dialogLambdaN;
    public static final Function2 dialogLambdaO = dialogLambdaN;
    public static final Function2 dialogLambdaP = dialogLambdaN;
    /** The search screen's field placeholder (SearchLambdas' searchHeaderLambda), as its siblings above. */
    public static final Function2 dialogLambdaR = dialogLambdaN;
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(1297239318, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { AgeConfirmButtonLabel.INSTANCE.Content(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(786453016, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ExitButtonContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    /** The forgot-password form's email field label, a body SharedComposables wraps. */
    public static final Function2 tipCardContent = LambdaBodyE.emailLabel;
    /**
     * The financial report's add-transaction dialog (SharedComposableLambdas' lambdas 5 to 9, after
     * the dialog's two buttons): its title, the two type chips' labels and the two field labels,
     * in the order the dialog shows them (AddTransactionFormContent).
     */
    public static final Function2 lambda1 = new ChipLabelLambda("Tambah Transaksi", 10);
    public static final Function2 lambda2 = new ChipLabelLambda("Pemasukan", 10);
    public static final Function2 lambda3 = new ChipLabelLambda("Pengeluaran", 10);
    public static final Function2 lambda4 = new ChipLabelLambda("Jumlah (Rp)", 10);
    public static final Function2 lambda5 = new ChipLabelLambda("Keterangan", 10);
    /** The notification list's top-bar title, a body NotificationListLambdas wraps. */
    public static final Function2 emptyContent = NotificationTitleContent.INSTANCE;
}
