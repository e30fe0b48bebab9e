/*
 * Holds one course section: its name, purchase flag, lectures and PDF entries, with durations and
 * counts kept as text.
 */
package com.garrirex.model.mycourse.lecturesModel

import com.google.gson.annotations.SerializedName
import com.garrirex._database.pdfDownload.NewPdfDownload
import java.io.Serializable

class MyLecturesCourseListModel : Serializable {

    @SerializedName("section_name")
    var section_name: String = ""

    @SerializedName("is_course_purchased")
    var isIs_course_purchased: Boolean = false

    @SerializedName("lectures")
    var lectures: List<LectureModel>? = null

    @SerializedName("pdf_data")
    var pdf_data: List<NewPdfDownload>? = null

    @SerializedName("section_duration")
    var section_duration: String = ""

    @SerializedName("section_pdfs")
    var section_pdfs: String = ""

    var lectures_count: String = ""
    /**
     * Starts false, and Gson only sets it if the reply has an isSelected key.
     */
    var isSelected: Boolean = false
}
