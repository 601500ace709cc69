/*
 * Keeps events in a single Java-serialized list in the app's private files directory. Each public
 * method is synchronized on this object and does a read-modify-write. readAndClearStore loads the
 * list and overwrites the file with an empty one. The persistEvents overloads append new events to
 * what was read and write the whole list back. One overload can first tag each event with an error
 * message and a raised error count.
 */
package com.sv.event.core

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.sv.event.common.Constants
import com.sv.event.model.AppEvent
import com.sv.event.model.AppEventCollection
import com.sv.event.utils.LogUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream

object AppEventStore {
    /**
     * 保存事件到磁盘
     */
    private fun saveEventsToDisk(appEvents: MutableList<AppEvent>) {
        LogUtils.d("saveEventsToDisk: $appEvents")
        var writer: OutputStream? = null
        var outputStream: ObjectOutputStream? = null
        try {
            FileUtils.createOrExistsFile(PathUtils.getInternalAppFilesPath() + File.separator + Constants.PERSISTED_EVENTS_FILENAME)
            // MODE_PRIVATE truncates an existing file, so each save replaces the whole store
            // rather than appending to it.
            writer = BufferedOutputStream(Utils.getApp().openFileOutput(Constants.PERSISTED_EVENTS_FILENAME, MODE_PRIVATE))
            outputStream = ObjectOutputStream(writer)
            // The whole list is written as one object, so AppEvent and everything it holds must be
            // Serializable; any exception is only printed and the caller is not told.
            outputStream.writeObject(appEvents)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 持久化事件
     */
    @Synchronized
    fun persistEvents(appEvents: List<AppEvent>, failReason: String = "") {
        // Reading first both fetches what is stored and empties the file, so the write below holds
        // old and new events once each; the nested synchronized call reenters the same monitor.
        val persistedEvents = readAndClearStore()
        // With the default empty reason, events are stored unchanged; otherwise an event whose
        // errorCount is 2 gets error_count 3 and error_msg set to the reason.
        if (failReason.isNotEmpty()) {
            appEvents.forEach {
                val bundle = Bundle()
                bundle.putString(Constants.EVENT_PARAMS_ERROR_MSG, failReason)
                bundle.putInt(Constants.EVENT_PARAMS_ERROR_COUNT, it.errorCount + 1)
                it.addData(bundle)
            }
        }
        persistedEvents.addAll(appEvents)
        saveEventsToDisk(persistedEvents)
    }

    /**
     * 读取和清空
     */
    @Synchronized
    fun readAndClearStore(): MutableList<AppEvent> {
        var persistedEvents: MutableList<AppEvent>? = null
        var reader: BufferedInputStream? = null
        var inputStream: ObjectInputStream? = null
        try {
            // Creating the file keeps openFileInput from throwing on first use; an empty file
            // still makes ObjectInputStream throw EOFException, which the catch turns into an
            // empty result.
            FileUtils.createOrExistsFile(PathUtils.getInternalAppFilesPath() + File.separator + Constants.PERSISTED_EVENTS_FILENAME)
            reader = BufferedInputStream(Utils.getApp().openFileInput(Constants.PERSISTED_EVENTS_FILENAME))
            inputStream = ObjectInputStream(reader)
            persistedEvents = inputStream.readObject() as MutableList<AppEvent>
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Null means the file was empty, unreadable or held no list, and each case is treated as
        // no stored events.
        if (persistedEvents == null) {
            persistedEvents = mutableListOf()
        }

        // Clearing the file means returned events are not read again; a caller that cannot deliver
        // them has to persist them again to keep them.
        saveEventsToDisk(mutableListOf())
        return persistedEvents
    }

    @Synchronized
    fun persistEvents(eventsToPersist: AppEventCollection) {
        val persistedEvents: MutableList<AppEvent> = this.readAndClearStore()
        persistedEvents.addAll(eventsToPersist.events)
        saveEventsToDisk(persistedEvents)
    }

}
