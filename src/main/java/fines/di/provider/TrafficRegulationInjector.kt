/*
 * Lists the four activities FinesComponent can inject; the casts in AndroidInjection reach these
 * overloads through FinesComponent.
 */
package fines.di.provider

import fines.ui.add_car.AddCarActivity
import fines.ui.car_details.CarDetailsActivity
import fines.ui.car_details.ManualFinesActivity
import fines.ui.fine_payment.FinePaymentActivity

interface TrafficRegulationInjector {

    fun inject(activity: AddCarActivity)

    fun inject(fragment: CarDetailsActivity)

    fun inject(activity: ManualFinesActivity)

    fun inject(fragment: FinePaymentActivity)

}
