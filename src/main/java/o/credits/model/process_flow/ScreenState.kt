/*
 * Status screen content: its state, title and description, plus app bar text read from the
 * app_bar_text key.
 */
package o.credits.model.process_flow

import com.google.gson.annotations.SerializedName

data class ScreenState(
    val status: StateScreenStatus? = null,
    @SerializedName("app_bar_text")
    val appBarText: String? = null,
    val title: String? = null,
    val description: String? = null
)
