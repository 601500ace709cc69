/*
 * Runs a libGDX Android backend from a singleton, with no Activity, so a libGDX render loop can
 * live inside a plain View built on the application context. initialize or initializeForView must
 * be called first: init builds the graphics, input, audio, files, net and clipboard backends,
 * keeps them in nullable fields and publishes them on the Gdx statics. The getters unwrap those
 * fields with !!, so any call before init throws. Runnables from other threads are queued under a
 * lock for the render thread, and lifecycle listeners sit in a snapshot array. Activity-only hooks
 * are empty or return null.
 */
package com.syvarix.desktop.dress.spine

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.badlogic.gdx.Application
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.ApplicationLogger
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.Net
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.backends.android.AndroidApplicationBase
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidApplicationLogger
import com.badlogic.gdx.backends.android.AndroidAudio
import com.badlogic.gdx.backends.android.AndroidClipboard
import com.badlogic.gdx.backends.android.AndroidEventListener
import com.badlogic.gdx.backends.android.AndroidFiles
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.badlogic.gdx.backends.android.AndroidInput
import com.badlogic.gdx.backends.android.AndroidNet
import com.badlogic.gdx.backends.android.AndroidPreferences
import com.badlogic.gdx.backends.android.DefaultAndroidAudio
import com.badlogic.gdx.backends.android.DefaultAndroidFiles
import com.badlogic.gdx.backends.android.DefaultAndroidInput
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.Clipboard
import com.badlogic.gdx.utils.GdxRuntimeException
import com.badlogic.gdx.utils.SnapshotArray
import com.syvarix.desktop.dress.App
import com.syvarix.desktop.dress.appContext

object SpineController : AndroidApplicationBase {
    private var androidInput: AndroidInput? = null
    private var androidNet: AndroidNet? = null
    private var appListener: ApplicationListener? = null
    private var firstResume = true
    /**
     * Starts at 2, the value of Application.LOG_INFO, so both the log and the error methods print
     * by default.
     */
    private var logLevel: Int = 2
    private var appLogger: ApplicationLogger? = null
    /**
     * postRunnable fills this list under its own monitor, and the graphics backend reads it
     * through getRunnables; executedRunnables is handed out alongside it through
     * getExecutedRunnables.
     */
    private val pendingRunnables = Array<Runnable>()
    private val executedRunnables = Array<Runnable>()
    /**
     * The listener class is passed so that the snapshot array can allocate a typed backing array.
     */
    private val lifecycleListeners = SnapshotArray<LifecycleListener>(
        LifecycleListener::class.java
    )
    private var androidAudio: AndroidAudio? = null
    private var androidFiles: AndroidFiles? = null
    private var androidGraphics: AndroidGraphics? = null
    private var androidClipboard: AndroidClipboard? = null
    private val androidEventListeners = Array<AndroidEventListener>()
    /**
     * Set in init with Handler(), which binds to the Looper of the calling thread, so init has to
     * run on a thread that has one.
     */
    private var mainHandler: Handler? = null
    private var immersiveMode: Boolean = false

    fun initialize(listener: ApplicationListener?) {
        this.initialize(listener, AndroidApplicationConfiguration())
    }

    fun initialize(listener: ApplicationListener?, config: AndroidApplicationConfiguration) {
        this.init(listener, config, false)
    }

    fun initializeForView(listener: ApplicationListener?): View {
        return this.initializeForView(listener, AndroidApplicationConfiguration())
    }

    fun initializeForView(
        listener: ApplicationListener?,
        config: AndroidApplicationConfiguration
    ): View {
        // AndroidGraphics creates the surface view inside init, so the view can only be read after
        // this call.
        this.init(listener, config, true)
        return androidGraphics!!.view
    }

    private fun init(
        listener: ApplicationListener?,
        config: AndroidApplicationConfiguration,
        isForView: Boolean
    ) {
        val instance = App.instance

        // getVersion reports Build.VERSION.SDK_INT, so any device below API 14 stops here and no
        // backend or Gdx static is set.
        if (this.version < 14) {
            throw GdxRuntimeException("libGDX requires Android API Level 14 or later.")
        } else {
            // Loads the native libraries first, because the graphics, audio and input backends
            // built after it call into them.
            config.nativeLoader.load()
            setApplicationLogger(AndroidApplicationLogger())
            // When the config gives no resolution strategy, the view falls back to
            // FillResolutionStrategy.
            this.androidGraphics = AndroidGraphics(
                this,
                config,
                if (config.resolutionStrategy == null) FillResolutionStrategy() else config.resolutionStrategy!!
            )
            // Graphics must exist before input, because createInput takes the surface view from
            // androidGraphics.
            androidInput = this.createInput(this, instance, androidGraphics!!.view, config)
            androidAudio = this.createAudio(instance, config)
            androidFiles = this.createFiles()
            androidNet = AndroidNet(this, config)
            this.appListener = listener
            mainHandler = Handler()
            this.immersiveMode = config.useImmersiveMode
            androidClipboard = AndroidClipboard(context)
            // Forwards pause and dispose to audio, so the sound backend follows the lifecycle
            // events that the graphics loop sends to its listeners.
            this.addLifecycleListener(object : LifecycleListener {
                override fun resume() {
                }

                override fun pause() {
                    androidAudio!!.pause()
                }

                override fun dispose() {
                    androidAudio!!.dispose()
                }
            })
            // Assigned last, so every Gdx static points at a backend that is already built; each
            // getter used here unwraps with !! and would throw if its field were still null.
            Gdx.app = this
            Gdx.input = this.input
            Gdx.audio = this.audio
            Gdx.files = this.files
            Gdx.graphics = androidGraphics!!
            Gdx.net = this.net
        }
    }

    override fun getRunnables(): Array<Runnable> {
        return this.pendingRunnables
    }

    override fun getExecutedRunnables(): Array<Runnable> {
        return this.executedRunnables
    }

    override fun getLifecycleListeners(): SnapshotArray<LifecycleListener> {
        return this.lifecycleListeners
    }

    override fun createAudio(context: Context, config: AndroidApplicationConfiguration): AndroidAudio {
        return DefaultAndroidAudio(context, config)
    }

    override fun createInput(
        application: Application,
        context: Context,
        view: Any,
        config: AndroidApplicationConfiguration
    ): AndroidInput {
        // Ignores its arguments and builds the input from this object, its own context and the
        // graphics view.
        return DefaultAndroidInput(this, this.context, androidGraphics!!.view, config)
    }

    fun createFiles(): AndroidFiles {
        context.filesDir
        val globalAssetManager: AssetManager = context.getAssets()
        // Throws ClassCastException unless appContext is a ContextWrapper, such as an Application
        // instance.
        val wrapper = context as ContextWrapper
        return DefaultAndroidFiles(globalAssetManager, wrapper, true)
    }

    override fun getGraphics(): Graphics {
        return androidGraphics!!
    }

    override fun getAudio(): Audio {
        return androidAudio!!
    }

    override fun getInput(): AndroidInput {
        return androidInput!!
    }

    override fun getFiles(): Files {
        return androidFiles!!
    }

    override fun getNet(): Net {
        return androidNet!!
    }

    override fun getLogLevel(): Int {
        return logLevel
    }

    override fun setLogLevel(logLevel: Int) {
        this.logLevel = logLevel
    }

    override fun setApplicationLogger(appLogger: ApplicationLogger) {
        this.appLogger = appLogger
    }

    override fun getApplicationLogger(): ApplicationLogger {
        return appLogger!!
    }

    override fun getType(): Application.ApplicationType {
        return Application.ApplicationType.Android
    }

    override fun getVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Reports used heap as total minus free; with 64 MB total and 20 MB free it returns 44 MB.
     */
    override fun getJavaHeap(): Long {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
    }

    override fun getNativeHeap(): Long {
        return Debug.getNativeHeapAllocatedSize()
    }

    override fun getPreferences(name: String): Preferences {
        // Mode 0 is Context.MODE_PRIVATE, so each name maps to a private SharedPreferences file.
        return AndroidPreferences(context.getSharedPreferences(name, 0))
    }

    override fun getClipboard(): Clipboard {
        return androidClipboard!!
    }

    /**
     * Locks the same list the render thread reads, so adding a runnable never overlaps a drain of
     * the list.
     */
    override fun postRunnable(runnable: Runnable) {
        synchronized(pendingRunnables) {
            pendingRunnables.add(runnable)
            // Requests a frame, so that when continuous rendering is off the queued runnable still
            // runs on the next frame.
            Gdx.graphics.requestRendering()
        }
    }

    override fun startActivity(intent: Intent) {

    }

    override fun getContext(): Context {
        // Every context-based call here, including files, clipboard, preferences and window
        // manager, goes through this application context.
        return appContext
    }

    override fun getApplicationListener(): ApplicationListener {
        return appListener!!
    }

    override fun getApplicationWindow(): Window? {
        // With no Activity there is no window, so callers have to handle null.
        return null
    }

    override fun getWindowManager(): WindowManager {
        // "window" is the value of Context.WINDOW_SERVICE.
        return context.getSystemService("window") as WindowManager
    }

    override fun useImmersiveMode(use: Boolean) {}

    override fun getHandler(): Handler {
        return mainHandler!!
    }

    override fun debug(tag: String, message: String) {
        if (SpineController.logLevel >= Application.LOG_INFO) {
            appLogger!!.log(tag, message)
        }
    }

    override fun debug(tag: String, message: String, exception: Throwable) {
        if (SpineController.logLevel >= Application.LOG_INFO) {
            appLogger!!.log(tag, message, exception)
        }
    }

    /**
     * Passes at a level of 2 or above; error passes at 1 or above, so setLogLevel(0) silences all
     * output and setLogLevel(1) leaves only errors.
     */
    override fun log(tag: String, message: String) {
        if (SpineController.logLevel >= Application.LOG_INFO) {
            appLogger!!.log(tag, message)
        }
    }

    override fun log(tag: String, message: String, exception: Throwable) {
        if (SpineController.logLevel >= Application.LOG_INFO) {
            appLogger!!.log(tag, message, exception)
        }
    }

    override fun error(tag: String, message: String) {
        if (SpineController.logLevel >= Application.LOG_ERROR) {
            appLogger!!.error(tag, message)
        }
    }

    override fun error(tag: String, message: String, exception: Throwable) {
        if (SpineController.logLevel >= Application.LOG_ERROR) {
            appLogger!!.error(tag, message, exception)
        }
    }

    override fun addLifecycleListener(listener: LifecycleListener) {
        synchronized(lifecycleListeners) {
            lifecycleListeners.add(listener)
        }
    }

    override fun removeLifecycleListener(listener: LifecycleListener) {
        synchronized(lifecycleListeners) {
            // The true flag makes removal compare by reference, so only the same listener instance
            // is removed and equal copies are not.
            lifecycleListeners.removeValue(listener, true)
        }
    }

    override fun runOnUiThread(runnable: Runnable) {
        // Builds a new Handler on the main Looper for each call; the runnable always runs later
        // from the main queue, even when the caller is already on the main thread.
        Handler(Looper.getMainLooper()).post(runnable)


    }

    /**
     * Does nothing, so the host View keeps running and its own owner has to shut it down.
     */
    override fun exit() {}

}
