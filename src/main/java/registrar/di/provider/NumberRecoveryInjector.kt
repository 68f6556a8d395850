/*
 * Declares the injection entry points for the number recovery screens: one activity and four
 * fragments, each with its own inject overload that a component fills in.
 */
package registrar.di.provider

import registrar.number_recovery.ui.NumberRecoveryActivity
import registrar.number_recovery.ui.fragments.GuidanceFragment
import registrar.number_recovery.ui.fragments.NumberRecoveryInfoFragment
import registrar.number_recovery.ui.fragments.RecoveryDataInputFragment
import registrar.number_recovery.ui.fragments.SingleInputFragment

/**
 * Overloads are chosen at compile time by the argument's declared type, so each screen must pass
 * itself as its concrete class to reach the matching method.
 */
interface NumberRecoveryInjector {
    fun inject(activity: NumberRecoveryActivity)
    fun inject(fragment: NumberRecoveryInfoFragment)
    fun inject(fragment: RecoveryDataInputFragment)
    fun inject(fragment: SingleInputFragment)
    fun inject(fragment: GuidanceFragment)
}
