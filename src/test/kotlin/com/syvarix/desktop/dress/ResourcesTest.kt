package com.syvarix.desktop.dress

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.syvarix.desktop.dress.databinding.ItemEmptyBinding
import com.syvarix.desktop.dress.databinding.LayoutGuideApplyBinding
import com.syvarix.desktop.dress.databinding.LayoutGuideClothBinding
import com.syvarix.desktop.dress.databinding.LayoutGuideDressBinding
import com.syvarix.desktop.dress.databinding.LayoutGuidePermissionBinding
import com.syvarix.desktop.dress.databinding.LayoutGuideToolBinding
import com.syvarix.desktop.dress.databinding.LoadingAdBinding
import com.syvarix.desktop.dress.databinding.NotificationMainLargeBinding
import com.syvarix.desktop.dress.databinding.NotificationMainSmallBinding
import com.syvarix.desktop.dress.databinding.NotificationPackageLBinding
import com.syvarix.desktop.dress.databinding.NotificationPackageSBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Pet3)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun committedIdsNameTheirResources() {
        val mismatched = R::class.java.classes.filter { it.simpleName != "styleable" }.flatMap { type ->
            type.fields.map { it.name to it.getInt(null) }.filter { (name, id) ->
                context.resources.getResourceEntryName(id).replace('.', '_') != name
            }.map { "${type.simpleName}.${it.first}" }
        }
        assertEquals(emptyList<String>(), mismatched)
        assertTrue(context.getString(R.string.app_name).isNotEmpty())
    }

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .forEach { (name, id) -> assertTrue(name, inflater.inflate(id, null) != null) }
    }

    @Test
    fun viewBindingsFindTheirViews() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ItemEmptyBinding::inflate, LoadingAdBinding::inflate,
            LayoutGuideApplyBinding::inflate, LayoutGuideClothBinding::inflate, LayoutGuideDressBinding::inflate,
            LayoutGuidePermissionBinding::inflate, LayoutGuideToolBinding::inflate,
            NotificationMainLargeBinding::inflate, NotificationMainSmallBinding::inflate,
            NotificationPackageLBinding::inflate, NotificationPackageSBinding::inflate
        )
        // bind() throws when a view it looks up is missing from the layout
        bindings.forEach { it(inflater) }
    }
}
