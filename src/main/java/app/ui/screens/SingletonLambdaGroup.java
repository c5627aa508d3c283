package app.ui.screens;

import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of the admin orders screen's texts that ComposeSingletons (AdminOrdersScreen.kt's holder,
 * its lambda-N as lambdaN) wraps and no file held; the holder keeps its texts here and its button
 * labels in SingletonLambdaGroupTwo. Written from where the screen shows them, in the words
 * AdminOrdersKt.kt gives the same places: the top bar's title (:154), the search field's
 * placeholder (before its search icon, :182), the resi dialog's title, field labels and save
 * words (after its Batal button, :428), the order action dialogs' titles and texts (after the
 * buttons of :436/:437 and :445/:446) and the refund detail dialog's title.
 */
public final class SingletonLambdaGroup {
    /**
     * Only the title uses TopBarTitleContent; every other text here is a ChipLabelLambda with the
     * same 10.
     */
    public static final Function2 adminOrdersLambda1 = new TopBarTitleContent("Kelola Pesanan Admin");
    public static final Function2 adminOrdersLambda5 = new ChipLabelLambda("Cari No Nota / Penerima", 10);
    public static final Function2 adminOrdersLambda8 = new ChipLabelLambda("Input Nomor Resi", 10);
    public static final Function2 adminOrdersLambda9 = new ChipLabelLambda("No Resi", 10);
    public static final Function2 adminOrdersLambda10 = new ChipLabelLambda("Kurir", 10);
    public static final Function2 adminOrdersLambda11 = new ChipLabelLambda("Simpan", 10);
    public static final Function2 adminOrdersLambda14 = new ChipLabelLambda("Konfirmasi Aksi", 10);
    public static final Function2 adminOrdersLambda15 = new ChipLabelLambda("Apakah Anda yakin ingin memproses pesanan ini?", 10);
    /**
     * This is the same title as lambda 14. The two action dialogs share the words, but each keeps
     * its own object so the holder's fields map one to one.
     */
    public static final Function2 adminOrdersLambda18 = new ChipLabelLambda("Konfirmasi Aksi", 10);
    public static final Function2 adminOrdersLambda19 = new ChipLabelLambda("Apakah Anda yakin ini sudah sesuai?", 10);
    public static final Function2 adminOrdersLambda26 = new ChipLabelLambda("Detail Refund", 10);

    /**
     * No instances. Gaps in the numbering are button labels kept in SingletonLambdaGroupTwo, or
     * lambdas not held here.
     */
    private SingletonLambdaGroup() {
    }
}
