package com.rennotec.video.editor.model

/**
 * One "dialog" entry of the cached ads list, as the in-house ad dialog shows it.
 */
class DialogModal {
    var appTitle: String? = null
    var appDesc: String? = null
    var iconUrl: String? = null
    var largeImageUrl: String? = null
    var callToActionButtonText: String? = null
    var packageOrUrl: String? = null
    var rating: String? = null
    var price: String? = null
}
