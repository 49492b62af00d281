package app.res.util

import android.os.Handler
import android.os.Looper

/**
 * The app's one Handler on the main looper, for delayed work and its cancelling.
 */
object MainThreadHandler : Handler(Looper.getMainLooper())
