package com.garrirex._database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garrirex.storyPlayer.TeacherStory

/**
 * How many stories of each teacher were watched, one row per teacher id.
 */
@Dao
interface TeacherStoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setStoryViewedData(item: TeacherStory)

    @Query("SELECT * FROM teacher_story")
    fun getStoryViewedData(): LiveData<List<TeacherStory>>
}
