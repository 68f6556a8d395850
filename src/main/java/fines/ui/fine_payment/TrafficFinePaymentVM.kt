/*
 * Holds the fine shown on the payment screen and loads it and its violation image through the
 * repository, reporting each outcome as an event. fetchFineWithPenalty fills the fine LiveData and
 * emits FineSuccessLoaded, and fetchViolationImage needs that fine's id, so it has nothing to
 * fetch until a fine is set. The image is kept in a private field after a successful load. Both
 * requests show loading while they run and add their subscription to the shared disposable
 * container.
 */
package fines.ui.fine_payment

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import fines.domain.model.Event
import fines.domain.model.TrafficFineEvent
import fines.domain.repository.TrafficFineRepository
import javax.inject.Inject
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Fine

class TrafficFinePaymentVM @Inject constructor(
    private val trafficFineRepository: TrafficFineRepository,
    private val resources: Resources
) : BaseVM<Event>() {

    /**
     * Set by fetchFineWithPenalty on success; its id is the key that fetchViolationImage sends to
     * the repository.
     */
    var fine = MutableLiveData<Fine>()

    /**
     * Last image loaded; a blank value counts as absent, so the next call fetches it again.
     */
    private var violationImage: String? = null

    fun fetchViolationImage() {
        // With no fine or no id, the call returns without any request or event.
        fine.value?.id?.let {

            // Reuse the already loaded image instead of fetching it again
            violationImage?.let { violationImage ->
                if (violationImage.isNotBlank()) {
                    event.value = TrafficFineEvent.VialotionImageLoaded(violationImage)
                    return
                }
            }

            val disposable = trafficFineRepository.fetchVialotaionImage(it).doOnSubscribe {
                showLoading()
            }.doOnTerminate {
                hideLoading()
            }.subscribe(
                {
                    // A null result emits nothing and leaves the stored image as it was.
                    it?.let { image ->
                        violationImage = image
                        event.value = TrafficFineEvent.VialotionImageLoaded(image)
                    }
                },
                {
                    // A failure keeps the stored image unchanged, so a later call sends the
                    // request again.
                    event.value =
                        Event.Notification(resources.getString(R.string.warning_unable_download_image))
                }
            )
            this.disposable.add(disposable)
        }
    }

    fun fetchFineWithPenalty(fineId: Long) {

        val disposable = trafficFineRepository.fetchFineWithPenalty(fineId).doOnSubscribe {
            showLoading()
        }.doOnTerminate {
            hideLoading()
        }.subscribe(
            {
                // A null fine emits no event, so the screen gets neither success nor a warning.
                it?.let { fine ->
                    this.fine.value = fine
                    event.value = TrafficFineEvent.FineSuccessLoaded
                }
            },
            {
                event.value =
                    Event.Notification(resources.getString(R.string.warning_unable_fetch_fine))
            }
        )
        this.disposable.add(disposable)
    }
}
