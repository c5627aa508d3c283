/*
 * Static holder of shared composable lambdas. Each field wraps a body defined in another class in
 * a ComposableLambda, created once and untracked during class initialization, so compositions
 * reuse the same objects instead of allocating new lambdas. Each integer key gives its lambda a
 * fixed group identity in composition. Changing a key makes the runtime treat it as a new group
 * and drop any state remembered inside it.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class CommunityLambdas {
    public static final ComposableLambda communityHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1692482049, false, EmptyPostsItem.instance);
    public static final ComposableLambda communityTabLambda = ComposableLambdaKt.composableLambdaInstance(-1229651152, false, SettingsComposables.settingsLambda3);
    public static final ComposableLambda communityListLambda = ComposableLambdaKt.composableLambdaInstance(886374017, false, SettingsComposables.settingsLambda4);
    /**
     * Bodies are read from other classes' static fields while this class initializes, so those
     * fields must already hold their objects when it loads.
     */
    public static final ComposableLambda communityPostLambda = ComposableLambdaKt.composableLambdaInstance(1866841500, false, LambdaBodyE.bodyLambda2);
    public static final ComposableLambda communityEmptyLambda = ComposableLambdaKt.composableLambdaInstance(1502906977, false, LambdaBodyE.bodyLambda3);
    public static final ComposableLambda communityFilterLambda = ComposableLambdaKt.composableLambdaInstance(716449242, false, LambdaHolderC.holderLambdaF);
    public static final ComposableLambda communityAvatarLambda = ComposableLambdaKt.composableLambdaInstance(1987255529, false, LambdaHolderC.holderLambdaG);
    public static final ComposableLambda communityLikeLambda = ComposableLambdaKt.composableLambdaInstance(1021461486, false, LambdaBodyE.bodyLambda4);
    public static final ComposableLambda communityCommentLambda = ComposableLambdaKt.composableLambdaInstance(252644095, false, LambdaBodyE.bodyLambda5);
    public static final ComposableLambda communityMenuLambda = ComposableLambdaKt.composableLambdaInstance(-1802345821, false, CommunityCloseIconLambda.INSTANCE);
    /**
     * AddPhotoButtonContent.invoke takes a primitive int, so this adapter unboxes the Integer
     * changed mask before delegating; a null mask would throw. It returns Unit to satisfy the
     * Function3 shape.
     */
    public static final ComposableLambda communityFooterLambda = ComposableLambdaKt.composableLambdaInstance(511939067, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { AddPhotoButtonContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    public static final ComposableLambda communitySearchLambda = ComposableLambdaKt.composableLambdaInstance(853680586, false, CommunityMenuIconLambda.INSTANCE);
    public static final ComposableLambda communityBadgeLambda = ComposableLambdaKt.composableLambdaInstance(1176482901, false, DeleteIconLambda3.INSTANCE);
    public static final ComposableLambda communityShareLambda = ComposableLambdaKt.composableLambdaInstance(-595372777, false, LambdaBodyE.bodyLambda1);
    public static final ComposableLambda communityDialogLambda = ComposableLambdaKt.composableLambdaInstance(441481908, false, SettingsComposables.settingsLambda);
    public static final ComposableLambda communityButtonLambda = ComposableLambdaKt.composableLambdaInstance(566278066, false, SettingsComposables.settingsLambda2);
    /** The comment dialog's send button, as ScreenSlot kind 1 shows it. */
    public static final ComposableLambda submitButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1338436180, false, SettingsComposables.settingsLambda4);
}
