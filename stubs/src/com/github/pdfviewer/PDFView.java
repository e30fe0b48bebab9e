// Stand-in for the com.github.pdfviewer PDF view (not served): the served
// com.github.barteksc.pdfviewer.PDFView (com.github.mhiew:android-pdf-viewer) under this name.
package com.github.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

public class PDFView extends com.github.barteksc.pdfviewer.PDFView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
