package com.garrirex._database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garrirex._database.mocktest.MockTestTimer

/**
 * The time left on each started mock test, one row per test slug.
 */
@Dao
interface MockTestRemainingTimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setMocktestRemaingTimeData(item: MockTestTimer)

    /**
     * 0 when nothing is saved for the slug.
     */
    @Query("SELECT remaining_time FROM mock_test_timer WHERE slug = :slug")
    fun getMockTestRemainingTime(slug: String): Long

    @Query("DELETE FROM mock_test_timer WHERE slug = :slug")
    fun removeMocktestRemainingData(slug: String)
}
