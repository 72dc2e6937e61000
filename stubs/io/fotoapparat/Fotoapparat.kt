// Stand-in for Fotoapparat (io.fotoapparat): a camera is a device, so start/stop only track the
// state and takePicture gives a plain grey picture (see result/PhotoResult).
package io.fotoapparat

import android.content.Context
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView

class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val lensPosition: LensPositionSelector
) {
    private var started = false

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    /** 480x640, a front camera's portrait picture. */
    fun takePicture(): PhotoResult = PhotoResult(480, 640)
}
