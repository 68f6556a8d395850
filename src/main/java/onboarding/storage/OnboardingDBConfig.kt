/*
 * Constants feeding the hints database's Room version and schema-export settings.
 */
package onboarding.storage

object OnboardingDBConfig {
    const val DATABASE_VERSION = 1
    const val EXPORT_SCHEMA = false
}
