/*
 * Returns the size of a captured list as a boxed Integer when invoked. In kind 0 the result is
 * never less than one.
 */
package app.ui.screens;

import java.util.List;

public final class ListSizeSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Only kind 0 changes the result. Every other value returns the plain size, for example 0 for
     * an empty list.
     */
    public final int kind;
    public final List list;

    public ListSizeSupplier(final List list, final int i) {
        super();
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // an empty list still counts as one entry
                return this.list.isEmpty() ? 1 : this.list.size();
            case 1:
                return this.list.size();
            case 2:
                return this.list.size();
            default:
                return this.list.size();
        }
    }
}
