package app.ui.screens;

/**
 * The bodies ComposableLambdaGroupB (ComposableSingletons$ProfileScreenKt, B0N = lambda-N) names
 * under this compiler name; no file holds them and no route, menu or file names a supplier screen
 * (only the members named). lambda2..4 are B03..B05, the rest of the admin password dialog: its
 * title (the words ProfileScreenLambdas.adminDialogTitle gives it) and the password field's label
 * and placeholder (AdminPasswordContent.kt's B04/B05, with the words of its built copy,
 * app/ui/AdminPasswordContent.kt). Nothing calls lambda1 and lambda5 (B11, B09, beside the top
 * bar's icons).
 */
public final class ComposableSingletons$SupplierListScreenKt {
    public static final HolderTextBody lambda1 = HolderTextBody.NONE;
    /**
     * Kind 10 only records the caller; ChipLabelLambda draws every kind alike, so these are plain
     * default-style labels.
     */
    public static final ChipLabelLambda lambda2 = new ChipLabelLambda("Akses Admin", 10);
    public static final ChipLabelLambda lambda3 = new ChipLabelLambda("Password Admin", 10);
    public static final ChipLabelLambda lambda4 = new ChipLabelLambda("Password", 10);
    public static final HolderTextBody lambda5 = HolderTextBody.NONE;

    private ComposableSingletons$SupplierListScreenKt() {
    }
}
