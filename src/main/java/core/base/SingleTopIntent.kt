package core.base

import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

/**
 * Intent that brings an existing instance of the screen to the top
 * instead of creating a new one (SINGLE_TOP + CLEAR_TOP).
 */
class SingleTopIntent(context: Context, clazz: KClass<*>) : Intent(context, clazz.java) {
    init {
        // The flags are assigned at construction. Further flags should be added with addFlags so
        // these two stay set.
        flags =
                FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP
    }
}
