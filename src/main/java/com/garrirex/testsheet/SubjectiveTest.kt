/*
 * Holds the display and progress state of one subjective test as a Kotlin data class, so equality,
 * hashing and copy() cover every constructor property, including the mutable ones.
 */
package com.garrirex.testsheet

/**
 * Every property except remainingTime has a default, so each caller must pass remainingTime; val
 * fields stay fixed after construction, while var fields such as timer, isTimerFinish and status
 * can change in place, which also changes equals and hashCode results.
 */
data class SubjectiveTest(
    val id: Int? = null,
    val background_color: String?=null,
    val heading: String?=null,
    val selected_color: String?=null,
    val subject: String?=null,
    val time: String?=null,


    // Mutable properties with default values
    var cta1: String? = null,
    var cta2: String? = null,
    var cta2_uploaded: String? = null,
    var cta3: String? = null,
    var subheading: String? = null,
    var timeover: String?=null,

    var icon_image: String? = null,
    var uploaded_pdf: String? = null,


    var uploaded_text: String? = null,
    var notuploaded_text: String? = null,
    var timer_text: String? = null,
    var uniqueID_pdf: String? = null,
    var btn1: Button? = null,
    var btn2: Button? = null,
    var btn3: Button? = null,
    var timer: Long? = null,
    var isTimerFinish: Boolean = false,
    val pdf: String? = null,
    val checked_text: String?= null,
    val uploaded_checked_pdf: String?=null,
    var status: String?=null,
    var status_text:String?=null,
    var remainingTime: Long
)
