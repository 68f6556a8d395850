/*
 * Events for the car and bill flows; EditCar carries the car to change.
 */
package fines.domain.model

import kg.o.nurtelecom.network_api.moy_o.model.Car

sealed class BillsEvent : Event() {
    object SuccessAddCar : BillsEvent()
    class EditCar(val car: Car) : BillsEvent()
    object SuccessAddBill : BillsEvent()
    object RemoveBill : BillsEvent()
    object EditBill : BillsEvent()
}
