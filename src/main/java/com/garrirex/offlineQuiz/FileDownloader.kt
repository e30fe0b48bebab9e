/*
 * Declares an activity that adds no members to AppCompatActivity.
 */
package com.garrirex.offlineQuiz

import androidx.appcompat.app.AppCompatActivity

class FileDownloader : AppCompatActivity() {
}
