package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A compiler holder's body that draws nothing (NONE): the fields of ComposableLambdaGroupA (the
 * order detail's), ComposableLambdaGroupB (ComposableSingletons$ProfileScreenKt), ComposableLambdas4
 * (the login screen's), ComposeLambdaHolder, OrderHistoryLambdas, DetailLambdas and IconLambdas that
 * nothing calls and whose place tells nothing of what they draw. The bodies whose words the screen
 * tells are app/ui/TextButtonLabel.java (a button's row text) and ChipLabelLambda (a slot's text).
 */
public final class HolderTextBody implements Function3 {
    /**
     * The shared body that draws nothing; every holder field that uses it gets this one instance.
     */
    public static final HolderTextBody NONE = new HolderTextBody();

    private HolderTextBody() {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Ignores scope, composer and flags and opens no group, so calling it adds nothing to the
        // composition.
        return Unit.INSTANCE;
    }
}
