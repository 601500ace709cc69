package com.syvarix.desktop.dress.data.remote

import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.utils.EventUtils
import com.syvarix.desktop.dress.utils.NetHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.LocalServer
import java.io.File

/** The catalogue as the app fetches it: ResApi on NetHelper's client, which signs the request */
@RunWith(HostRunner::class)
class ResApiTest {
    @Test
    fun catalogueArrivesAsTheAppReadsIt() = runBlocking {
        appContext = RuntimeEnvironment.getApplication()
        EventUtils.init() // as App.onCreate does before any request: the SDKs' utils start on the main thread
        val server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        try {
            val api = NetHelper.createRetrofit(NetHelper.createOkHttpClient()).create(ResApi::class.java)
            val components = api.fetchPetComponents()!!
            assertEquals(0, components.code)
            assertEquals(listOf(101, 102), components.data.component.first().skin!!.map { it.id })
            assertEquals(listOf(102, 202), api.fetchPetSuit()!!.data.component.first().skinIds)
            assertEquals(listOf(11), api.fetchPetActivity()!!.data.single().suitIds)
        } finally {
            server.stop()
        }
    }
}
