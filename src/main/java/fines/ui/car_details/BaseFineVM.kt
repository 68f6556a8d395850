package fines.ui.car_details

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import kg.o.nurtelecom.network_api.moy_o.model.Fine

/**
 * The base activity calls fetchAllFines once in onCreate and renders whatever allFinesLive
 * emits.
 */
abstract class BaseFineVM<EVENT> : BaseVM<EVENT>(){

    abstract fun fetchAllFines()

    abstract val allFinesLive: MutableLiveData<List<Fine>>

}
