// Stand-in for Android's native PDF writer under Robolectric (tests only): Robolectric has no
// PdfDocument renderer, so this keeps the page sizes and writes a plain PDF skeleton, one empty
// page object per finished page. What is drawn on a page is not kept.
package pdf;

import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private static final List<int[]> started = new ArrayList<>();
    /** The last PDF written, for a test to read: Robolectric's content streams do not keep it. */
    public static String lastWritten;
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        return 1L;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        started.add(new int[] {width, height});
        // The page canvas takes over this pointer and releases it when the page is finished.
        return new android.graphics.Canvas().getNativeCanvasWrapper();
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        pages.add(started.remove(started.size() - 1));
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        for (int[] page : pages) {
            // Only each page's size is written, unlike Android, which writes what was drawn on the
            // page.
            pdf.append("<< /Type /Page /MediaBox [0 0 ").append(page[0]).append(' ').append(page[1]).append("] >>\n");
        }
        pdf.append("%%EOF\n");
        lastWritten = pdf.toString();
        out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void nativeClose(long document) {
    }
}
