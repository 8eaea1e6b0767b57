/*
 * A plain holder of a percentage with its output size and bitrate.
 */
package com.rennotec.video.editor.model

data class CompressQuality(
    val percentage: Int,
    val outputSize: Long,
    val outputBitrate: Long,
)
