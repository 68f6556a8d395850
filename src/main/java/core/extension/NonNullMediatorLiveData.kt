package core.extension

import androidx.lifecycle.MediatorLiveData

/**
 * Adds no behaviour to MediatorLiveData; nonNull() is what drops nulls.
 */
class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
