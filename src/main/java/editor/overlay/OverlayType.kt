/*
 * Lists the overlay kinds, with NONE as OverlayTypeHolder's default.
 */
package editor.overlay

enum class OverlayType { NONE, SHAPE, IMAGE, COLOR, GRADIENT }
