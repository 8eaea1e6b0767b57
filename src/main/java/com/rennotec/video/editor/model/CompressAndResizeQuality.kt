/*
 * Like CompressQuality but adds height and width; carries no JSON mapping.
 */
package com.rennotec.video.editor.model

data class CompressAndResizeQuality(
    val percentage: Int,
    val outputSize: Long,
    val outputBitrate: Long,
    val height:Long,
    val width:Long
)
