package app.ui.screens;

/**
 * The login screen's bodies that ComposableLambdas4 names under this compiler name and no file holds
 * (only the members named); nothing calls them and their place tells nothing of what they draw.
 */
public final class ComposableSingletons$LoginScreenKt2 {
    public static final HolderTextBody lambda$15998324$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$1946526213$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_615951223$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_2072364278$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$1392289778$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_1177168673$app_release = HolderTextBody.NONE;

    private ComposableSingletons$LoginScreenKt2() {
    }
}
