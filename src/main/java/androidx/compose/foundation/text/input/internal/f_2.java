/*
 * Static helpers around the platform text segmentation API: l builds a grapheme-cluster segment
 * finder for the given text and paint, and m casts an object to SegmentFinder.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class f_2 {
    public static GraphemeClusterSegmentFinder l(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * A non-null value that is not a SegmentFinder throws ClassCastException here.
     */
    public static SegmentFinder m(Object value) {
        return (SegmentFinder) value;
    }

    public static void r() {
    }
}
