package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The login screen's bodies that ComposableLambdas4 names under this compiler name and no file holds
 * (only the members named). lambda-14 and lambda-15 are the labels of LoginButtonsContent's two text
 * buttons, which hand the Google sign-in's generated password on: the first shares it
 * (shareOrEmail(true, ...)), the second e-mails it (ShareOrEmailAction's mail). Nothing calls the
 * others and their place tells nothing of what they draw.
 */
public final class ComposableSingletons$LoginScreenKt {
    public static final HolderTextBody lambda$2143256301$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$42924783$app_release = HolderTextBody.NONE;
    public static final HolderTextBody lambda$549082438$app_release = HolderTextBody.NONE;
    public static final TextButtonLabel lambda$2114106848$app_release = new TextButtonLabel("Bagikan");
    public static final TextButtonLabel lambda$313028745$app_release = new TextButtonLabel("Kirim ke Email");

    private ComposableSingletons$LoginScreenKt() {
    }
}
