/*
 * Dagger component for tests that injects App and exposes the Context, ViewModelProvider.Factory
 * and FirebaseAnalytics bindings built by TestModule.
 */
package testing.ui.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import core.App
import dagger.Component
import dagger.android.AndroidInjector

@Component(modules = [TestModule::class])
interface TestComponent : AndroidInjector<App> {

    val context: Context

    val factory: ViewModelProvider.Factory

    val fireBaseAnalylics: FirebaseAnalytics

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()

}
