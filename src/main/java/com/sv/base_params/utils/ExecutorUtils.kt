/*
 * Shared helpers: a main-thread Handler for delayed posts, and one lazily created cached thread
 * pool for background work such as the config request.
 */
package com.sv.base_params.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 主线程延时任务与默认后台线程池
 */
object ExecutorUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val workExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun schedule(runnable: Runnable, delayMs: Long) {
        // The runnable runs on the main thread after delayMs; the Handler is created on first use.
        mainHandler.postDelayed(runnable, delayMs)
    }

    @JvmStatic
    fun getDefaultWorkExecutor(): Executor = workExecutor
}
