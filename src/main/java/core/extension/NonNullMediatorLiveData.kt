package core.extension

import androidx.lifecycle.MediatorLiveData

/**
 * Only restricts T to non-null types; it adds no behaviour to MediatorLiveData.
 */
class NonNullMediatorLiveData<T : Any> : MediatorLiveData<T>()
