/*
 * Holds one mutable OverlayType, starting at NONE, that callers read and reassign.
 */
package editor.overlay

class OverlayTypeHolder {
    var type: OverlayType = OverlayType.NONE
}
