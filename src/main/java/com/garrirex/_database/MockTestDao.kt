package com.garrirex._database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garrirex._database.mocktest.MockTestQuestions

/**
 * The saved state of each answered mock-test question, one row per question and section.
 */
@Dao
interface MockTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setQuestionData(item: MockTestQuestions)

    @Query("SELECT * FROM mock_test_questions WHERE question_id = :questionId AND section_id = :sectionId")
    fun getQuestionDetail(questionId: Int, sectionId: Int): MockTestQuestions?

    @Query("DELETE FROM mock_test_questions WHERE slug = :slug")
    fun removeMocktestData(slug: String)
}
