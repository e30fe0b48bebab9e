/*
 * Tells Dagger to build one UsersRepositoryImpl from ApiInterface and share it wherever
 * UsersRepository is injected.
 */
package com.garrirex.chat

import com.garrirex.network.ApiInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryModule {

    @Provides
    @Singleton
    fun provideUsersRepository(apiInterface: ApiInterface): UsersRepository {
        return UsersRepositoryImpl(apiInterface)
    }
}
