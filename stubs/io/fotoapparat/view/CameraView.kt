// Stand-in for Fotoapparat's CameraView (io.fotoapparat.view): a camera is a device, so this is a
// plain FrameLayout (inflated from XML) on which no preview is drawn.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
