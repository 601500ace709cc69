package com.syvarix.desktop.dress.utils

import android.Manifest
import android.app.NotificationManager
import com.syvarix.desktop.dress.App
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.data.enums.NotifyEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Recall notifications, as App's loop asks for them while the app is in the background. */
@RunWith(HostRunner::class)
class NotificationHelperTest {
    @Test
    fun aHungryPetIsRecalledOnceWithinItsInterval() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.petParams.hungry.value = 0
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        runBlocking { NotificationHelper.startRecallNotification() }
        val hungry = notifications.getNotification(NotifyEnum.HUNGRY.id)
        assertNotNull(hungry)
        runBlocking { NotificationHelper.startRecallNotification() }
        assertSame(hungry, notifications.getNotification(NotifyEnum.HUNGRY.id))
    }
}
