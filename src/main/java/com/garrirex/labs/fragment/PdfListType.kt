/*
 * TypeToken keeps the ArrayList<NewPdfDownload> element type for Gson.
 */
package com.garrirex.labs.fragment

import com.google.gson.reflect.TypeToken
import com.garrirex._database.pdfDownload.NewPdfDownload

class PdfListType : TypeToken<ArrayList<NewPdfDownload>>()
