package com.norbedor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.norbedor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * The resource job: every view binding in the build inflates its layout with the app theme, and
 * bind() finds every view it looks up (with the view type it expects).
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater: map containers create their map fragment in its fragment manager.
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = javaClass.classLoader!!.getResources("com/norbedor/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct()
            .map { Class.forName("com.norbedor.databinding." + it.removeSuffix(".class")) }
        assertTrue("bindings found: ${bindings.size}", bindings.size > 100)

        val failures = bindings.mapNotNull { cls ->
            try {
                val binding = inflate(cls, inflater, FrameLayout(context))
                cls.fields.filter { View::class.java.isAssignableFrom(it.type) }
                    .forEach { assertTrue(it.name, it.get(binding) != null) }
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            } catch (e: Throwable) {
                "${cls.simpleName}: $e"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun inflate(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup): Any {
        cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            ?.let { return it.invoke(null, inflater, parent, false)!! }
        cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
            ?.let { return it.invoke(null, inflater)!! }
        // Item bindings have only bind(): their adapters inflate the layout named after the binding.
        val name = LAYOUT_OF[cls.simpleName]
            ?: cls.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
        val layout = R.layout::class.java.getField(name).getInt(null)
        return cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(layout, parent, false))!!
    }

    private companion object {
        val LAYOUT_OF = mapOf("SyteRixItemBinding" to "store_ratings_item")
    }
}
