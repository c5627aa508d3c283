package app.ui.screens;

import app.ui.TopBarTitleContent;

/** The forgot-password top bar's title, which SharedComposables wraps. */
public final class SectionHeaderLambda {
    /**
     * One shared instance, because the title text is fixed.
     */
    public static final TopBarTitleContent INSTANCE = new TopBarTitleContent("Lupa Password");

    private SectionHeaderLambda() {
    }
}
