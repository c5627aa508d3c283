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
    /**
     * Every label in this class uses ChipLabelLambda kind 10, so they all draw their words the
     * same way.
     */
    public static final Function2 lambda4 = new ChipLabelLambda("Pesan", 10);
    public static final Function2 lambda5 = new ChipLabelLambda("URL Gambar (opsional)", 10);
    public static final Function2 lambda6 = new ChipLabelLambda("https://", 10);

    /**
     * IconLambdas.lambda14 (ComposableSingletons$AdminProductFormScreenKt lambda-14, between the
     * red close icon at AdminProductFormScreen.kt:543 and the category label): nothing calls it and
     * its place tells nothing, so it draws nothing.
     */
    public static final HolderTextBody lambda2 = HolderTextBody.NONE;

    /**
     * The product form's bodies that the decompiler also named lambda1 and lambda3 (another compiler
     * holder, ComposableSingletons$AdminProductFormScreenKt, than the broadcast screen's above):
     * IconLambdas' lines for lambda-10 and lambda-15 name them here.
     */
    public static final class ProductForm {
        /** Lambda-10 (between AdminProductFormScreen.kt:262 and :501): no caller, its place tells nothing. */
        public static final HolderTextBody lambda1 = HolderTextBody.NONE;
        /** Lambda-15: the category field's label (CategoryDropdownField2), the words the form gives that field. */
        public static final Function2 lambda3 = new ChipLabelLambda("Kategori", 10);

        /**
         * Holds constants only; the private constructor keeps it from being created.
         */
        private ProductForm() {
        }
    }

    /**
     * The add-address form's field labels (ScreenComposables' lambdas 2 to 10 after the top bar's
     * back icon), in the order the form shows its fields.
     */
    public static final Function2 lambdaH = new ChipLabelLambda("Nama Penerima", 10);
    /**
     * These labels must keep the order of AddAddressScreen's field list.
     */
    public static final Function2 lambdaI = new ChipLabelLambda("Nomor Telepon", 10);
    public static final Function2 lambdaJ = new ChipLabelLambda("Alamat (Jalan, No.)", 10);
    public static final Function2 lambdaK = new ChipLabelLambda("RT/RW", 10);
    public static final Function2 lambdaL = new ChipLabelLambda("Kelurahan", 10);
    public static final Function2 lambdaM = new ChipLabelLambda("Kecamatan", 10);
    public static final Function2 lambdaN = new ChipLabelLambda("Kota/Kabupaten", 10);
    public static final Function2 lambdaO = new ChipLabelLambda("Provinsi", 10);
    /**
     * lambdaG comes last although the letters run H to O: the field order decides the place, not
     * the name.
     */
    public static final Function2 lambdaG = new ChipLabelLambda("Kode Pos", 10);

    /**
     * Constants only; no instance is ever made.
     */
    private AdminComposables() {
    }
}
