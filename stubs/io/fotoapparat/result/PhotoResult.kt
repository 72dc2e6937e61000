// Stand-in for Fotoapparat's PhotoResult (io.fotoapparat.result): a camera is a device, so the
// "photo" is a plain grey frame the size of a front-camera picture.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

class PhotoResult internal constructor(private val width: Int, private val height: Int) {

    /** Writes the picture to the file as a JPEG, on a worker thread. */
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult.of {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.GRAY)
        FileOutputStream(file).use { out -> picture.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        picture.recycle()
    }
}
