package com.garrirex

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garrirex._user.UserService
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Root of the app's screens (BaseHomeActivity, BaseInternetActivity). It holds the activity
 * component that the Hilt_* subclasses inject from, and gives view models Hilt's factory.
 */
abstract class MainClass : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Overridden by the Hilt_* subclasses, which inject the activity's fields.
     */
    protected open fun inject() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @JvmName("userServiceOfScreen")
    fun getUserService(): UserService = createUserService()

    fun createUserService(): UserService = UserService(this)
}

/**
 * The user store, for screens that read it as a property; screens with their own userService
 * keep theirs.
 */
val MainClass.userService: UserService
    get() = getUserService()
