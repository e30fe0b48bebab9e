/*
 * Wraps the JSON sheet_list array, which Gson maps into TestSheetData entries.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestSheet(
    @field:SerializedName("sheet_list")
    val sheetList: List<TestSheetData?>? = null
): Serializable
