package o.search

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.LocationData
import kg.nurtelecom.saima_account.ui.application.data_collection.rv.LocationDataAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val streets = listOf(LocationData(id = 1, name = "Kievskaya"), LocationData(id = 2, name = "Toktogul"))
    private val results = MutableLiveData<List<*>>()
    private val queries = mutableListOf<String>()
    private var picked: Any? = null

    private fun open(): SearchActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.Builder()
            .adapter(LocationDataAdapter())
            .onItemClick { picked = it }
            .finishAfterItemSelect(true)
            .onQueryTextChange { query ->
                queries += query
                results.value = streets.filter { it.name!!.contains(query, ignoreCase = true) }
            }
            .subject(results)
            .setSearchType(SearchActivity.STREET)
            .start(host)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun SearchActivity.list() = findViewById<RecyclerView>(R.id.list).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun `each query goes to the caller, its answer is listed and the picked item handed back`() {
        val activity = open()
        activity.onQueryTextChange("kiev")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("", "kiev"), queries)
        assertEquals(1, activity.list().adapter!!.itemCount)
        activity.list().getChildAt(0).performClick()
        assertEquals(streets[0], picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `an answer with nothing found lays out only the not-found row`() {
        val activity = open()
        activity.onQueryTextChange("nowhere")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.list().adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.view_not_found).isShown)
    }
}
