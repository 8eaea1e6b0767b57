/*
 * Immutable value type holding an integer id, an optional drawable, a display name and a package
 * string.
 */
package com.rennotec.video.editor.model

import android.graphics.drawable.Drawable

data class Share(val id: Int, val drawable: Drawable?, val name: String, val pckg: String)
