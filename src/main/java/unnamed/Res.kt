/*
 * Generic Gson envelope: "code" and "msg" are nullable, while "data" is parsed as whatever type T
 * the caller names.
 */
package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Res<T> (
    @SerializedName("code")
    var code: Int?,
    @SerializedName("data")
    var data: T,
    @SerializedName("msg")
    var msg: String?
)
