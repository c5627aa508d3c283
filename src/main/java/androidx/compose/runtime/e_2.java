/*
 * Packs the arguments of one composable call into an object, so the call can be replayed later
 * with a Composer and an Integer of changed flags. The variant e picks one of twenty targets.
 * Cases 0 to 4 forward to runtime helpers, passing g and the incoming int unchanged. Cases 5 and
 * above call app screen composables, pass g | 1 through RecomposeScopeImplKt.updateChangedFlags,
 * and return b0.a. Fields h and f carry the two payload arguments, and each case casts them to the
 * types it needs.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;

import app.chat.CartController;

import app.ui.components.Product3DViewerKt;

import app.ui.screens.AboutUsScreenKt;
import app.ui.screens.AdminChatListScreenKt;
import app.ui.screens.BranchInfo;
import app.ui.screens.CartScreenKt;
import app.ui.screens.CommunityScreenKt;
import app.ui.screens.FinancialReportComposables;
import app.ui.screens.HomeScreenKt;
import app.ui.screens.MyReviewsScreenKt;
import app.ui.screens.NotificationScreens;
import app.ui.screens.QuickCategory;
import app.ui.screens.TermsScreenKt;
import app.ui.screens.TipsArticle;

import com.example.vapestore.data.NotificationItem;
import com.example.vapestore.data.ProductReview;
import com.example.vapestore.data.Promo;
import com.example.vapestore.data.User;
import com.example.vapestore.data.local.TransactionEntity;

import h6.b0;

import o1.e0;

import s6.c_2;

import java.util.List;

public final class e_2 implements s6.e_2 {
    /**
     * Changed flags recorded at the original call. The screen cases set the lowest bit before
     * passing them on, so a stored 4 becomes 5.
     */
    public final int g;
    // selects which composable call invoke() makes
    public final int e;
    /**
     * First payload argument, whose type depends on e: a ProvidedValue for 0, a ProvidedValue
     * array for 1, a String for 5, a User for 7.
     */
    public final Object h;
    /**
     * Second payload argument, usually the content lambda or a callback. For variant 4 it holds
     * the ComposableLambdaNImpl.
     */
    public final Object f;

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        int variant = this.e;
        Object composerArg = first;
        Object changedArg = second;
        switch (variant) {
            // Runtime cases pass g and the caller's int separately, so the callee combines the
            // flags itself.
            case 0:
                result = CompositionLocalKt.a((ProvidedValue) this.h, (s6.e_2) this.f, this.g, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            case 1:
                result = CompositionLocalKt.c((ProvidedValue[]) this.h, (s6.e_2) this.f, this.g, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            case 2:
                result = CompositionLocalKt.b((CompositionLocalContext) this.h, (s6.e_2) this.f, this.g, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            case 3:
                result = ComposableLambdaImpl.o((ComposableLambdaImpl) this.h, this.f, this.g, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            case 4:
                result = ComposableLambdaNImpl.a((Object[]) this.h, this.g, (ComposableLambdaNImpl) this.f, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            // From here on, second is never read and the callee's own return value is not used.
            // Each case returns b0.a instead.
            case 5:
                Product3DViewerKt.Product3DViewer((String) this.h, (Modifier) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 6:
                AboutUsScreenKt.BranchCard((BranchInfo) this.h, (c_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 7:
                AdminChatListScreenKt.ChatUserItem((User) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 8:
                CartScreenKt.CartScreen((e0) this.h, (CartController) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 9:
                CommunityScreenKt.commentDialog((s6.a_2) this.h, (c_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 10:
                CommunityScreenKt.articleItem((TipsArticle) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 11:
                FinancialReportComposables.addTransactionDialog((s6.a_2) this.h, (s6.g_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 12:
                FinancialReportComposables.transactionItem((TransactionEntity) this.h, (c_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 13:
                HomeScreenKt.QuickCategoryItem((QuickCategory) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 14:
                HomeScreenKt.PromoBanner((List) this.h, (c_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 15:
                HomeScreenKt.PromoCardItem((Promo) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 16:
                HomeScreenKt.PromoDetailScreen((e0) this.h, (String) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 17:
                MyReviewsScreenKt.ReviewCard((ProductReview) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            case 18:
                NotificationScreens.NotificationItemCard((NotificationItem) this.h, (s6.a_2) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
            // Variant 19 and any unmatched value reach TermsScreenKt.PromoCard, so a wrong variant
            // renders this card rather than failing at the switch. It fails only if h and f do not
            // cast to String and List.
            default:
                TermsScreenKt.PromoCard((String) this.h, (List) this.f, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1));
                result = b0.a;
                break;
        }
        return result;
    }

    /**
     * Parameter order (changed, variant, receiver, value) differs from the field order: receiver
     * is stored in h and value in f.
     */
    public e_2(int changed, int variant, Object receiver, Object value) {
        this.e = variant;
        this.h = receiver;
        this.f = value;
        this.g = changed;
    }

    /**
     * Constructor for the variable-arity lambda: it fixes e at 4, so invoke() always takes the
     * ComposableLambdaNImpl branch, with args in h.
     */
    public e_2(Object[] args, int changed, ComposableLambdaNImpl composableLambdaNImpl) {
        this.e = 4;
        this.h = args;
        this.g = changed;
        this.f = composableLambdaNImpl;
    }
}
