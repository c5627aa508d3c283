/*
 * Compares two values in a way chosen by kind. Kind 0 forwards both to a stored two-argument
 * function and returns its int result, and any other kind walks an array of selector functions.
 */
package app.ui.screens;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LambdaComparator implements Comparator {
    public final int kind;
    public final java.lang.Object target;

    public LambdaComparator(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                return ((java.lang.Number) ((androidx.compose.ui.text.e_2) this.target).invoke(obj, obj2)).intValue();
            default:
                // Compares by each selector in turn until one differs
                for (kotlin.jvm.functions.Function1 function1 : (kotlin.jvm.functions.Function1[]) this.target) {
                    // compareValues counts null as less than any non-null value, so an element
                    // whose selector returns null sorts first. For selectors [a, b] where a ties,
                    // b decides the result.
                    int iCompare = ComparisonsKt.compareValues((java.lang.Comparable) function1.invoke(obj), (java.lang.Comparable) function1.invoke(obj2));
                    if (iCompare != 0) {
                        return iCompare;
                    }
                }
                // Reached when every selector ties or when the array is empty.
                return 0;
        }
    }
}
