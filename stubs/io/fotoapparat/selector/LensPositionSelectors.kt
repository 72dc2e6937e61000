// Stand-in for Fotoapparat's lens selectors (io.fotoapparat.selector): which camera to open.
package io.fotoapparat.selector

/** A choice of camera lens. */
class LensPositionSelector internal constructor(val facing: String)

fun front(): LensPositionSelector = LensPositionSelector("front")
