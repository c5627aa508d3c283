package app.ui.screens;

import app.ui.TextButtonLabel;

import kotlin.jvm.functions.Function3;

/**
 * The admin orders screen's button labels that ComposeSingletons wraps and no file held, written
 * from the buttons that show them (AdminOrderButtonLambda's dialog buttons at
 * AdminOrdersScreen.kt:436 and :445 and their Batal buttons, OrderActionsContent's order buttons)
 * in the words AdminOrdersKt.kt gives the same buttons, the resi dialog's Batal (:428) and the
 * refund detail dialog's OK and Batal.
 */
public final class SingletonLambdaGroupTwo {
    /**
     * The field names keep the holder's lambda numbers, so each field must stay matched to the
     * member that wraps it. Every Batal label is a separate object.
     */
    public static final Function3 adminOrdersLambda7 = new TextButtonLabel("Batal");
    public static final Function3 adminOrdersLambda12 = new TextButtonLabel("Ya, Lanjutkan");
    public static final Function3 adminOrdersLambda13 = new TextButtonLabel("Batal");
    public static final Function3 adminOrdersLambda16 = new TextButtonLabel("Ya, Konfirmasi");
    public static final Function3 adminOrdersLambda17 = new TextButtonLabel("Batal");
    /**
     * Detail, Dikirim, Selesai and Batalkan are the order actions' buttons; the rest belong to the
     * dialogs.
     */
    public static final Function3 adminOrdersLambda21 = new TextButtonLabel("Detail");
    public static final Function3 adminOrdersLambda22 = new TextButtonLabel("Dikirim");
    public static final Function3 adminOrdersLambda23 = new TextButtonLabel("Selesai");
    public static final Function3 adminOrdersLambda24 = new TextButtonLabel("Batalkan");
    public static final Function3 adminOrdersLambda25 = new TextButtonLabel("OK");
    public static final Function3 adminOrdersLambda27 = new TextButtonLabel("Batal");

    /**
     * No instances; the class only holds fields.
     */
    private SingletonLambdaGroupTwo() {
    }
}
