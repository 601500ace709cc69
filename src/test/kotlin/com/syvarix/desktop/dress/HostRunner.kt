package com.syvarix.desktop.dress

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's Android host: like a device, it creates the manifest's content providers
 * (the Facebook SDK's initializer among them) before App.onCreate; and as the app's process ends
 * with each test, so do its Koin container and its database handle, which the next App opens again.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Must be switched on before super.beforeTest, which creates the application and its
        // providers.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // Loaded through the test method's class loader, the sandbox's, so these are the app's own
        // Koin and database classes.
        val globalContext = bootstrappedMethod.declaringClass.classLoader.loadClass("org.koin.core.context.GlobalContext")
        // Otherwise the next App's startKoin would find a container still running.
        globalContext.getMethod("stopKoin").invoke(globalContext.getField("INSTANCE").get(null))
        val database = bootstrappedMethod.declaringClass.classLoader
            .loadClass("com.syvarix.desktop.dress.data.local.AppDatabase").getDeclaredField("INSTANCE")
        database.isAccessible = true
        database.get(null)?.let { it.javaClass.getMethod("close").invoke(it) }
        // Nulling the field makes the next getDBInstance open a new handle.
        database.set(null, null)
        super.afterTest(method, bootstrappedMethod)
    }
}
