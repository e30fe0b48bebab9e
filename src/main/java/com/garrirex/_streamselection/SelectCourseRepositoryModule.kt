/*
 * Registers a Dagger module that supplies one shared SelectCourseRepository for the singleton
 * scope, built by wrapping the injected ApiInterface in SelectCourseRepositoryImpl.
 */
package com.garrirex._streamselection

import com.garrirex._streamselection.selectcourse.SelectCourseRepository
import com.garrirex._streamselection.selectcourse.SelectCourseRepositoryImpl
import com.garrirex.network.ApiInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SelectCourseRepositoryModule {

    @Provides
    @Singleton
    fun provideSelectCourseRepository(apiInterface: ApiInterface): SelectCourseRepository {
        return SelectCourseRepositoryImpl(apiInterface)
    }
}
