package app.ui.screens;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home grid's last item, an 80dp gap that keeps the last products clear of the chat-admin button; ProductDetailLambdas wraps it. */
public final class HomeScreenSpacerLambda implements Function3 {
    public static final HomeScreenSpacerLambda INSTANCE = new HomeScreenSpacerLambda();

    private HomeScreenSpacerLambda() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Scope-taking bodies test mask 17. With no reported change and skipping allowed, the gap
        // is not laid out again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 80.0f is 80 dp. A smaller gap lets the last products sit under the chat-admin
            // button.
            SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion, 80.0f), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
