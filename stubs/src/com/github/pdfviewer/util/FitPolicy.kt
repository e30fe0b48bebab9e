// Stand-in for com.github.pdfviewer.util.FitPolicy (not served): the served library's FitPolicy,
// which PDFView's configurator takes.
package com.github.pdfviewer.util

typealias FitPolicy = com.github.barteksc.pdfviewer.util.FitPolicy
