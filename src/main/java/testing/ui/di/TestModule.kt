/*
 * Supplies the test graph's bindings. The Application serves as the Context, which in turn builds
 * FirebaseAnalytics, while the factory binding returns one shared Mockito mock.
 */
package testing.ui.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import org.mockito.Mockito.mock

@Module
object TestModule {

    /**
     * The mock is created once with the object, so tests can stub the same instance that the graph
     * injects.
     */
    val factory: TestViewModelFactory = mock(TestViewModelFactory::class.java)

    @JvmStatic
    @Provides
    internal fun provideContext(application: Application): Context = application

    @Singleton
    @Provides
    @JvmStatic
    internal fun provideViewModelProviderFactory(): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @JvmStatic
    fun provideFireBaseAnalylics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

}
