package app.ui.screens;

import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of the top-bar titles and field labels that Java holders such as SingletonLambdaHolder,
 * DetailLambdas and ComposableLambdas3 wrap; written from where those holders are shown (only
 * the members the holders name): each title is the name the app's menus give that screen, each
 * label the words of that field.
 */
public final class AdminComposables {
    /** The about-us top bar's title. */
    public static final TopBarTitleContent INSTANCE = new TopBarTitleContent("Tentang Kami");
    /** The address list's top bar title. */
    public static final Function2 headerContent = new TopBarTitleContent("Alamat Pengiriman");
    /** The broadcast screen's top bar title. */
    public static final Function2 lambda1 = new TopBarTitleContent("Broadcast Notification");
    /** The broadcast form's field labels (title, message, image) and the image field's placeholder. */
    public static final Function2 lambda3 = new ChipLabelLambda("Judul", 10);
    public static final Function2 lambda4 = new ChipLabelLambda("Pesan", 10);
    public static final Function2 lambda5 = new ChipLabelLambda("URL Gambar (opsional)", 10);
    public static final Function2 lambda6 = new ChipLabelLambda("https://", 10);

    private AdminComposables() {
    }
}
