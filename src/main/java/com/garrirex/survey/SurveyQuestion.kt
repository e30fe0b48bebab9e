/*
 * Describes one survey question with optional headings, image and button labels, plus its type and
 * answer options, made parcelable by Parcelize.
 */
package com.garrirex.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyQuestion (val question_id:String, val question:String, val heading:String? = null, val subheading:String? = null, val image:String? = null, val continue_cta_txt:String? = null, val start_cta_txt:String? = null, val end_cta_txt:String? = null, val cancel_cta_txt:String? = null,val type:String, val options:ArrayList<SurveyOption>):
    Parcelable
