package app.ui.screens;

import app.ui.TopBarTitleContent;

/**
 * The tips detail's top-bar title (ComposeLambdaRegistryTwo's lambda1, key -915383531, lambda-1
 * before the back icon at TipsDetailScreen.kt:39): a compiler singleton captures no tip, so it
 * shows the name the community screen's tab gives the tips.
 */
public final class ComposeLambdaRegistryTwoLambda1 {
    /**
     * The title is fixed text, not the tip's own title, so every tip detail shows the same
     * heading.
     */
    public static final TopBarTitleContent INSTANCE = new TopBarTitleContent("Tips & Trik");

    private ComposeLambdaRegistryTwoLambda1() {
    }
}
