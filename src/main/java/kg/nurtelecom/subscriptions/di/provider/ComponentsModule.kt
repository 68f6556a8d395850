/*
 * Declares an empty class with no members and no annotations.
 */
package kg.nurtelecom.subscriptions.di.provider

class ComponentsModule
