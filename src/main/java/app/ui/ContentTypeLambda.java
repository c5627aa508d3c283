package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bodies of the admin gate's button labels (and one text) that ComposableSingletons wraps and no
 * file held, with the words AdminGateScreen.kt gives the same buttons: the password dialog's
 * Masuk (MainActivity.kt:376, ScreenSlot kind 0) and Batal (:383, ScreenLambda2 kind 7), and the
 * second password prompt's Masuk (:418, ActionButtonSlot kind 0) and Batal (:436, TopBarSlot kind 0).
 */
public final class ContentTypeLambda {
    public static final Function2 cartItemContent = AdminGateLambdasKt.getNoAccessTextLambda();
    /**
     * Each field is built once when the class loads and then shared by every reader. The
     * one-argument constructor draws the label in the normal weight, not bold.
     */
    public static final Function3 orderSummaryContent = new TextButtonLabel("Masuk");
    public static final Function3 addressContent = new TextButtonLabel("Batal");
    public static final Function3 productContent = new TextButtonLabel("Masuk");
    public static final Function3 checkoutContent = new TextButtonLabel("Batal");

    /**
     * The class only holds static fields and is never instantiated.
     */
    private ContentTypeLambda() {
    }
}
