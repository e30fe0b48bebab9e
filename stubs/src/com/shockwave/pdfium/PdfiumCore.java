// Stand-in for Pdfium (com.shockwave.pdfium from com.github.mhiew:pdfium-android): its native
// renderer can't load on the JVM. Reads the page count and page sizes from the PDF's text and
// renders each page as a blank white page, so the served PDF view opens and pages through a file.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ignores any password, sizes every page from the first MediaBox it finds, and returns no
 * bookmarks and no links.
 */
public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            PdfDocument document = newDocument(out.toByteArray(), password);
            document.parcelFileDescriptor = fd;
            return document;
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("File is not a PDF");
        PdfDocument document = new PdfDocument();
        Matcher page = PAGE.matcher(text);
        while (page.find()) document.pageCount++;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            document.widthPoints = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            document.heightPoints = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size((int) (doc.widthPoints * dpi / 72), (int) (doc.heightPoints * dpi / 72));
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.openPages.add(pageIndex);
        return pageIndex;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // Only fills the bitmap with white; Pdfium would draw the page's content, and annotations
        // when renderAnnot is set.
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /**
     * The rotate argument is ignored; Pdfium's mapping takes it into account.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float scaleX = sizeX / doc.widthPoints, scaleY = sizeY / doc.heightPoints;
        return new RectF(startX + coords.left * scaleX, startY + (doc.heightPoints - coords.top) * scaleY,
                startX + coords.right * scaleX, startY + (doc.heightPoints - coords.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument doc) {
        doc.openPages.clear();
        try {
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
        doc.parcelFileDescriptor = null;
    }
}
