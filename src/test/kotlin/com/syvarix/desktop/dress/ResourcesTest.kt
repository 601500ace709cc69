package com.syvarix.desktop.dress

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.databinding.ItemFoodToolBinding
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Pet3)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyMappedLayoutInflatesIntoItsOwnBinding() {
        // Layouts without data binding give null here and are skipped.
        val bound = R.layout::class.java.fields.mapNotNull { field ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)?.let { field.name to it }
        }
        // The number of data-binding layouts. Adding or removing one changes it.
        assertEquals(59, bound.size)
        bound.forEach { (name, binding) ->
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
        // a binding with its model shows the model's values
        val item = ItemFoodToolBinding.inflate(inflater)
        // nowCount is set on the enum constant itself, so the value stays for the rest of the
        // process.
        Tool.FOOD_3.nowCount = 7
        item.m = Tool.FOOD_3
        item.executePendingBindings()
        // Collects the text of every TextView under the view, depth first.
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            ?: emptyList()
        val texts = texts(item.root)
        assertTrue(texts.toString(), "7" in texts)
    }
}
