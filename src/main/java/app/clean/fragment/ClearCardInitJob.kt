/*
 * Adds four function cards to the fragment in a set order: battery and CPU at once, then
 * notification and memory one second apart on the main thread. Each step class wraps one
 * addCardView call, and afterwards the ad flag is cleared and the cards refreshed.
 */
package app.clean.fragment

import app.model.function.BatteryFunctionConfig
import app.model.function.CpuFunctionConfig
import app.model.function.MemoryFunctionConfig
import app.model.function.NotificationFunctionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCardInitJob(private val fragment: NewClearFragment) {

    suspend operator fun invoke() {
        fragment.addCardView(BatteryFunctionConfig.INSTANCE)
        fragment.addCardView(CpuFunctionConfig.INSTANCE, -1)

        // The caller suspends here until the delayed sequence ends, so invoke returns only after
        // all four cards are added.
        withContext(Dispatchers.Default) {
            ClearCardLoadTask(fragment)()
        }
    }

    // Adds the remaining cards one second apart on the main thread, then refreshes the list.
    private class ClearCardLoadTask(private val fragment: NewClearFragment) {
        suspend operator fun invoke() {
            // Thread.sleep blocks a Default worker thread instead of suspending the coroutine.
            Thread.sleep(1000)
            withContext(Dispatchers.Main) {
                ShowProgressStep(fragment)()
            }

            Thread.sleep(1000)
            withContext(Dispatchers.Main) {
                ShowResultStep(fragment)()
            }

            // After the last withContext returns, these lines run on the Default dispatcher, not
            // Main.
            fragment.pendingAdRequest = false
            fragment.refreshCards()
        }
    }

    private class ShowProgressStep(private val fragment: NewClearFragment) {
        operator fun invoke() {
            fragment.addCardView(NotificationFunctionConfig.INSTANCE, 1)
        }
    }

    private class ShowResultStep(private val fragment: NewClearFragment) {
        operator fun invoke() {
            fragment.addCardView(MemoryFunctionConfig.INSTANCE, 1)
        }
    }
}
