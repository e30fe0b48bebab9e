// Stand-in for Pdfium's document (com.shockwave.pdfium, native, can't load on the JVM): what
// PdfiumCore read from the file, with the metadata, bookmark and link types the PDF view asks for.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only a page count, one page size in points shared by every page (612×792 unless PdfiumCore
 * finds a MediaBox) and the opened page indices, where Pdfium's document holds native handles.
 */
public class PdfDocument {
    int pageCount;
    float widthPoints = 612, heightPoints = 792;
    ParcelFileDescriptor parcelFileDescriptor;
    final Set<Integer> openPages = new HashSet<>();

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return openPages.contains(index);
    }

    /**
     * Every getter returns an empty string, whereas Pdfium reads these from the PDF's info
     * dictionary.
     */
    public static class Meta {
        public String getTitle() { return ""; }
        public String getAuthor() { return ""; }
        public String getSubject() { return ""; }
        public String getKeywords() { return ""; }
        public String getCreator() { return ""; }
        public String getProducer() { return ""; }
        public String getCreationDate() { return ""; }
        public String getModDate() { return ""; }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        public List<Bookmark> getChildren() { return children; }
        public boolean hasChildren() { return !children.isEmpty(); }
        public String getTitle() { return ""; }
        public long getPageIdx() { return 0; }
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() { return bounds; }
        public Integer getDestPageIdx() { return destPageIdx; }
        public String getUri() { return uri; }
    }
}
