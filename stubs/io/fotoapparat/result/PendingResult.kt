// Stand-in for Fotoapparat's PendingResult (io.fotoapparat.result): a value made on a worker
// thread and handed to the callback on the main thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PendingResult<T> internal constructor(private val future: Future<T>) {

    /** Calls back on the main thread with the value, or null when making it failed. */
    fun whenAvailable(callback: (T?) -> Unit) {
        WORKER.execute {
            val value = try {
                future.get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Handler(Looper.getMainLooper()).post { callback(value) }
        }
    }

    internal companion object {
        val WORKER = Executors.newSingleThreadExecutor { r -> Thread(r, "fotoapparat").apply { isDaemon = true } }

        fun <T> of(task: () -> T): PendingResult<T> = PendingResult(WORKER.submit(Callable<T> { task() }))
    }
}
