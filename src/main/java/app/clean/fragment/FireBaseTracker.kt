package app.clean.fragment

import android.content.Context

/**
 * Builds the parameters of an analytics event.
 */
object FireBaseTracker {
    /**
     * context is not used; every call makes a new map holding only what block puts in it.
     */
    @JvmStatic
    fun paymentParams(context: Context, block: HashMap<String, String>.() -> Unit): Map<String, String> =
        HashMap<String, String>().apply(block)
}
