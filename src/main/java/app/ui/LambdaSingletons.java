package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bodies of the admin gate's texts that ComposableSingletons (MainActivity.kt's holder) wraps and
 * no file held, written from the gate's three dialogs as AdminGateScreen.kt words them: the
 * no-access dialog (its OK button, title and text), the password dialog (title, field label and
 * placeholder) and the role-denied dialog (title, text and its Masuk and Batal buttons). Only
 * sectionContent (the no-access OK button, MainActivity.kt:352) is drawn by a line of the tree;
 * the place of the others in the gate is read from the holder's order.
 */
public final class LambdaSingletons {
    /**
     * Fields initialise in declaration order at class load. These getter calls also load
     * AdminGateLambdasKt, so that class's initialisation runs first.
     */
    public static final Function2 iconContent = AdminGateLambdasKt.getNoAccessTitleLambda();
    /**
     * The one-argument constructor, so OK is drawn in the normal weight.
     */
    public static final Function3 sectionContent = new TextButtonLabel("OK");
    public static final Function2 tabRowContent = AdminGateLambdasKt.getTitleLambda();
    public static final Function2 toolbarContent = AdminGateLambdasKt.getRoleDeniedTitleLambda();
    public static final Function2 refundListContent = AdminGateLambdasKt.getRoleDeniedTextLambda();
    /**
     * These Masuk and Batal labels are separate instances from those in ContentTypeLambda.
     * Changing the word in one holder leaves the other unchanged.
     */
    public static final Function3 buttonContent = new TextButtonLabel("Masuk");
    public static final Function3 dialogContent = new TextButtonLabel("Batal");
    public static final Function2 bannerContent = AdminGateLambdasKt.getBannerLambda();
    public static final Function2 footerContent = AdminGateLambdasKt.getFooterLambda();

    private LambdaSingletons() {
    }
}
