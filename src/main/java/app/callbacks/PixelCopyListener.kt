package app.callbacks

import android.view.PixelCopy
import com.inmobi.media.eb
import kotlin.jvm.internal.Ref

class PixelCopyListener(@JvmField val finishedFlag: Ref.BooleanRef, @JvmField val owner: eb) : PixelCopy.OnPixelCopyFinishedListener {

    // Hands the copy result to eb's handler along with the flag and owner it was created for.
    public override fun onPixelCopyFinished(copyResult: Int) {
        eb.a(this.finishedFlag, this.owner, copyResult)
    }
}
