package com.app.comm.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ThreadUtils {
    val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var sPool: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun getExecutor(): Executor {
        return sPool
    }

    @JvmStatic
    fun executeOnPool(runnable: Runnable) {
        getExecutor().execute(runnable)
    }

    // Runs the block on the main thread after the delay; exceptions are logged instead of crashing.
    fun postDelayed(delayMillis: Long, runnable: () -> Unit) {
        mainHandler.postDelayed({
            try {
                runnable()
            } catch (e: Exception) {
                LogUtil.error("delayRunOnMainThread() called e = $e")
            }
        }, delayMillis)
    }

    @Volatile
    private var sHandler: Handler? = null

    // Lazily creates a handler bound to a single background looper thread.
    fun getSerialHandler(): Handler? {
        if (sHandler != null) return sHandler
        synchronized(ThreadUtils::class.java) {
            if (sHandler == null) {
                // The thread is never quit, so tasks posted here run in order on one thread for
                // the life of the process.
                val handlerThread = HandlerThread("serial-looper")
                handlerThread.start()
                sHandler = Handler(handlerThread.looper)
            }
        }
        return sHandler
    }
}
