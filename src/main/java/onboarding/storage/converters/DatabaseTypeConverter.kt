/*
 * Lets Room store an OnboardingHint as its name string and rebuild a hint from that stored string.
 */
package onboarding.storage.converters

import androidx.room.TypeConverter

import onboarding.model.OnboardingHint

class DatabaseTypeConverter {

    @TypeConverter
    fun fromHintWrapperToString(wrapper: OnboardingHint): String {
        return wrapper.name
    }

    @TypeConverter
    fun fromStringToWrapper(name: String): OnboardingHint {
        return OnboardingHint(name)
    }

}
