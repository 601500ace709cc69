/*
 * Gson-mapped holder whose "suit" JSON array fills the property named component, as a list of
 * Suit.
 */
package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.syvarix.desktop.dress.data.entity.Suit

@Keep
data class SuitData(@SerializedName("suit") var component: List<Suit>)
