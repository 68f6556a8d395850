/*
 * Connects a supported activity to the fines Dagger component: the companion inject matches the
 * activity's runtime type, adds the application's CoreComponent to the builder, builds a
 * FinesComponent seeded with that activity, and injects it.
 */
package fines.di

import core.App
import fines.ui.add_car.AddCarActivity
import fines.ui.car_details.CarDetailsActivity
import fines.ui.car_details.ManualFinesActivity
import fines.ui.fine_payment.FinePaymentActivity

interface AndroidInjection {

    fun inject(activity: AddCarActivity)

    fun inject(activity: CarDetailsActivity)

    fun inject(activity: ManualFinesActivity)

    fun inject(activity: FinePaymentActivity)

    companion object {
        // Builds the fines component for a supported screen and injects it; other screens are ignored
        fun inject(screen: Any, component: FinesComponent.Builder) {
            // There is no else branch, so a new activity needs its own case here and an overload
            // in TrafficRegulationInjector.
            when (screen) {
                is ManualFinesActivity -> {
                    // Throws ClassCastException unless the application is an App.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as FinesComponent).inject(screen)
                }
                is CarDetailsActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as FinesComponent).inject(screen)
                }
                is AddCarActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as FinesComponent).inject(screen)
                }
                is FinePaymentActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as FinesComponent).inject(screen)
                }
            }
        }
    }

}
