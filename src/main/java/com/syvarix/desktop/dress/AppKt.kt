/*
 * Holds the application context globally; App.onCreate assigns it, and earlier reads throw.
 */
package com.syvarix.desktop.dress

import android.content.Context

lateinit var appContext: Context
