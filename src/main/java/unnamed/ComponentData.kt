/*
 * Gson-mapped holder for a JSON object whose "component" array becomes a list of Component.
 */
package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.syvarix.desktop.dress.data.entity.Component

@Keep
data class ComponentData(@SerializedName("component") var component: List<Component>)
