package app.image2

import coil.decode.ExifOrientationPolicy

/** Configurable options for image loading, each with a default value. */
class ImageOptions(
    @JvmField val allowInexactSize: Boolean = true,

    @JvmField val allowInvalidInputMultiplier: Boolean = true,

    @JvmField val allowHardware: Boolean = true,

    @JvmField val maxParallelism: Int = 4,

    @JvmField val precision: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE
)
