/*
 * Shows the scan screen and adds up the size of each file reported through CacheScanner's observer
 * list. When the view is created it registers itself and asks the shared ScanViewModel to scan
 * apps, and each appScans emission posts OpenCacheScanRunnable after 2 s. Each reported File is
 * sized on the IO dispatcher and added to totalSize, and the formatted total replaces the tips
 * text until 4 s pass with no new non-zero file. Destroying the view clears the observer list and
 * cancels any pending reset.
 */
package pho.men.stormclean.ui.core.cache.scan

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Observable
import java.util.Observer
import pho.men.stormclean.R
import app.toolbar.binding.BaseFragment
import app.format.FileSizeFormatter
import app.cleaner.main.util.common.FileSizeUtils
import app.cache.CacheScanner
import app.cache.dialog.EmptyCallback
import app.cache.dialog.ScanViewModel
import app.cache.scan.ui.OpenCacheScanRunnable

class AppCacheScanFragment : BaseFragment(), Observer {

    /**
     * Increased only inside update's coroutine, which runs on the main thread; volatile makes the
     * latest value visible to readers on other threads.
     */
    @Volatile
    var totalSize: Long = 0
        private set

    private val viewModel: ScanViewModel by activityViewModels()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun getLayoutId(): Int = R.layout.dialog_scan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addIfAbsent stops the fragment from registering twice when the view is recreated.
        CacheScanner.observers.addIfAbsent(this)
        viewModel.tryScanApp(EmptyCallback.INSTANCE)
        viewModel.appScans.observe(viewLifecycleOwner) {
            // Each emission schedules another 2 s delayed runnable on the view.
            view.postDelayed(OpenCacheScanRunnable(this), 2000)
        }
    }

    private val resetScanTipsTask = Runnable {
        requireView().findViewById<TextView>(R.id.tv_scan_tips).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_scan_file_size).visibility =
            View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears every observer, not just this fragment.
        CacheScanner.observers.clear()
        mainHandler.removeCallbacks(resetScanTipsTask)
    }

    override fun update(o: Observable?, arg: Any?) {
        // update can be called on any thread; the coroutine waits until the lifecycle is STARTED
        // and then touches views on the main thread.
        lifecycleScope.launchWhenStarted {
            // Cancelling first makes the tips return only 4 s after the last non-zero file; files
            // arriving at 0 s and 3 s keep the size visible until 7 s.
            mainHandler.removeCallbacks(resetScanTipsTask)
            val size = withContext(Dispatchers.IO) {
                // A non-File argument counts as 0 and leaves the UI unchanged.
                if (arg is File) FileSizeUtils.getFileSize(arg)
                else 0L
            }
            if (size != 0L) {
                totalSize += size
                requireView().findViewById<TextView>(R.id.tv_scan_tips).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_scan_file_size).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_scan_file_size).text =
                    FileSizeFormatter.format(
                        totalSize, 2
                    )
                mainHandler.postDelayed(resetScanTipsTask, 4000)
            }
            val content =
                " notifyObservers update .. $totalSize ,file: ${(arg as? File)?.absolutePath}"
            Log.d("StormClean", "$tag , $content")
        }
    }
}
