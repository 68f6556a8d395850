/*
 * Supplies the onboarding Retrofit API and the hint database as singletons, and includes the
 * interface bindings.
 */
package onboarding.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL

import onboarding.network.OnboardingApi
import onboarding.storage.OnboardingHintsDatabase

import retrofit2.Retrofit

@Module(includes = [OnboardingBindingsModule::class])
class OnboardingModule {
    /**
     * Uses the Retrofit instance qualified with the LK_API endpoint, so that instance's base URL
     * prefixes the relative paths in OnboardingApi.
     */
    @Provides
    @Singleton
    fun provideOnboardingApi(@Endpoint(URL.LK_API) retrofit: Retrofit): OnboardingApi =
        retrofit.create(OnboardingApi::class.java)

    @Provides
    @Singleton
    fun provideOnboardingDatabase(context: Context): OnboardingHintsDatabase = OnboardingHintsDatabase.getInstance(context)
}
