/*
 * The two outcomes of an in-app push: clicked or skipped.
 */
package kg.o.nurtelecom.model

enum class InAppPushStatus {
    CLICKED,
    SKIPPED;
}
