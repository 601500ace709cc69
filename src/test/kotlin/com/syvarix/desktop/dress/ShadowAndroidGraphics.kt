package com.syvarix.desktop.dress

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's GL ES 2 support, which libGDX asks the EGL driver for (the host has no
 * GPU): the check answers yes, so the GL view is made; no surface is ever handed to it, so nothing is drawn.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
class ShadowAndroidGraphics {
    /**
     * Answering true lets AndroidGraphics build its GL view on a host with no EGL driver.
     */
    @Implementation
    fun checkGL20(): Boolean = true
}
