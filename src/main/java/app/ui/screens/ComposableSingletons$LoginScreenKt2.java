package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The login screen's bodies that ComposableLambdas4 names and no file holds (only the members
 * named). They stand under this name, not the compiler's ComposableSingletons$LoginScreenKt, which
 * LoginScreen.kt's own singleton lambdas take. lambda-14 and lambda-15 are the labels of
 * LoginButtonsContent's two text buttons, which hand the Google sign-in's generated password on:
 * the first shares it (shareOrEmail(true, ...)), the second e-mails it (ShareOrEmailAction's mail).
 * Nothing calls the others and their place tells nothing of what they draw.
 */
public final class ComposableSingletons$LoginScreenKt2 {
    /**
     * Every NONE field here is one shared object. Giving one slot a real body means replacing that
     * field, not changing NONE, which other holders share too.
     */
    public static final HolderTextBody lambda$2143256301$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$42924783$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$549082438$app_release = HolderTextBody.NONE;
    /**
     * These two labels keep the order the login buttons take: share first, then e-mail.
     */
    public static final TextButtonLabel lambda$2114106848$app_release = new TextButtonLabel("Bagikan");
    public static final TextButtonLabel lambda$313028745$app_release = new TextButtonLabel("Kirim ke Email");
    public static final HolderTextBody lambda$15998324$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$1946526213$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_615951223$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_2072364278$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$1392289778$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$_1177168673$app_release = HolderTextBody.NONE;

    private ComposableSingletons$LoginScreenKt2() {
    }
}
