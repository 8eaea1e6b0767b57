package app.editor.custom.sticker;

import android.graphics.Typeface;

/**
 * How a {@link TextLayer} is drawn: ARGB {@code color}, text size as {@code scale} times the
 * view width, and {@code typeface} (null = the entity's own).
 */
public class LayerFont {
    public int color = 0xFF000000;
    public float scale = 0.075f;
    public Typeface typeface;

    public void setScale(float scale) {
        this.scale = scale;
    }
}
