/*
 * Supplies a single CardPreferences built from the injected Context, shared within the
 * Singleton-scoped component.
 */
package kg.nurtelecom.card_issuance.di.provider

import android.content.Context
import core.local_storage.CardPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ComponentsModule {
    @Provides
    @Singleton
    @JvmName("provideCardPreference\$card_issuance_productRelease")
    internal fun provideCardPreference(context: Context): CardPreferences {
        return CardPreferences(context)
    }
}
