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

    /**
     * The add-address form's field labels (ScreenComposables' lambdas 2 to 10 after the top bar's
     * back icon), in the order the form shows its fields.
     */
    public static final Function2 lambdaH = new ChipLabelLambda("Nama Penerima", 10);
    public static final Function2 lambdaI = new ChipLabelLambda("Nomor Telepon", 10);
    public static final Function2 lambdaJ = new ChipLabelLambda("Alamat (Jalan, No.)", 10);
    public static final Function2 lambdaK = new ChipLabelLambda("RT/RW", 10);
    public static final Function2 lambdaL = new ChipLabelLambda("Kelurahan", 10);
    public static final Function2 lambdaM = new ChipLabelLambda("Kecamatan", 10);
    public static final Function2 lambdaN = new ChipLabelLambda("Kota/Kabupaten", 10);
    public static final Function2 lambdaO = new ChipLabelLambda("Provinsi", 10);
    public static final Function2 lambdaG = new ChipLabelLambda("Kode Pos", 10);

    private AdminComposables() {
    }
}
