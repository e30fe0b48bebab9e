/*
 * Holds an optional page count, which is null until set.
 */
package com.garrirex.pdf

data class PdfPages(
     var pages: Int?=null
)
