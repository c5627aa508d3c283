/*
 * Compose calls invoke with the Composer and the changed mask, and the selector fixed at
 * construction picks which of six admin screens to draw, each given the stored NavController.
 * Every case has the same shape: it skips when Compose reports no change, otherwise it wraps the
 * screen call in optional trace events, and it returns Unit. A selector outside 0 to 5 draws
 * nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.AdminChatListScreenKt;
import app.ui.screens.AdminNotificationScreenKt;
import app.ui.screens.AdminOrdersKt;
import app.ui.screens.AdminRefundRequestsScreenKt;
import app.ui.screens.AdminSalesAnalyticsScreenKt;
import app.ui.screens.FinancialReportComposables;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

/**
 * The admin routes' bodies (cases 0 to 5 of ScreenLambda2, moved here out of the screens' top-bar
 * lambdas there): each runs one admin screen behind the admin gate, with the NavController it was
 * built with.
 */
public final class AdminRouteLambda implements Function2 {
    /**
     * Set once in the constructor: 0 is the chat list, 1 the financial report, 2 orders, 3 refund
     * requests, 4 sales analytics and 5 notifications.
     */
    public final int $$arguments;
    /**
     * Holds the NavController given to the constructor; every case passes it as the screen's first
     * argument.
     */
    public final NavController viewModel;

    public AdminRouteLambda(NavController navController, int i) {
        this.$$arguments = i;
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$arguments) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // When the low two bits of $changed equal 2 and the composer is skipping,
                // skipToGroupEnd keeps the previous output. For example, a mask of 6 (binary 110)
                // gives 6 & 3 = 2 and may skip, while a mask of 1 gives 1 and always recomposes.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Start and end sit behind the same check, so trace events are emitted only
                    // while a trace is running, and the two stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-175887635, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:559)");
                    }
                    // null goes to the screen's second parameter. A changed mask of 0 marks no
                    // argument as known-unchanged, so the screen makes its own skip decision.
                    AdminChatListScreenKt.AdminChatListScreen(this.viewModel, null, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Function2 returns an Object, so each case hands back Unit.INSTANCE for Kotlin
                // callers that expect Unit.
                return Unit.INSTANCE;
            }
            // Cases 1 to 5 repeat case 0's shape and differ only in the trace key and the screen
            // called.
            case 1: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1347874987, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:565)");
                    }
                    // The financial report screen takes only the NavController, with no second
                    // argument like the chat list and analytics screens have.
                    FinancialReportComposables.FinancialReportScreen(this.viewModel, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2109756298, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:568)");
                    }
                    AdminOrdersKt.AdminOrdersScreen(this.viewModel, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1423329687, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:571)");
                    }
                    AdminRefundRequestsScreenKt.AdminRefundRequestsScreen(this.viewModel, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1841810029, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:574)");
                    }
                    // As in case 0, the analytics screen gets null for its second parameter.
                    AdminSalesAnalyticsScreenKt.AdminSalesAnalyticsScreen(this.viewModel, null, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1079928718, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:577)");
                    }
                    AdminNotificationScreenKt.AdminNotificationScreen(this.viewModel, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only for a selector outside 0 to 5, which draws nothing.
        return Unit.INSTANCE;
    }
}
