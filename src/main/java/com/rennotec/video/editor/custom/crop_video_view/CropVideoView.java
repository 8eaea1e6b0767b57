package com.rennotec.video.editor.custom.crop_video_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

/**
 * A player with a movable, resizable crop box over the video. The box is kept in video pixels:
 * {@link #getCropRect()} returns x and y in left/top and width and height in right/bottom, the
 * order of ffmpeg's crop/delogo/boxblur filters.
 */
public class CropVideoView extends FrameLayout {
    private static final int MIN_SIZE = 16;

    private final UniversalVideoView videoView;
    private final Paint shadePaint = new Paint();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;

    private int videoWidth;
    private int videoHeight;
    /** x, y, x + width, y + height in video pixels. */
    private final Rect crop = new Rect();

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private int dragMode = NONE;
    private float lastX, lastY;

    public CropVideoView(Context context) {
        this(context, null);
    }

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new UniversalVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        setWillNotDraw(false);
    }

    public UniversalVideoView getVideoView() {
        return videoView;
    }

    /** Plays the video at [path]; the first frame is shown once it is prepared. */
    public void setPlayer(String path) {
        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(mp -> videoView.seekTo(100));
    }

    /**
     * Sets the video frame size the box lives in (already swapped by the caller for 90/270
     * rotation) and places the box in its middle at half its width and height.
     */
    public void setAcceptableCropSpace(int width, int height, int rotation) {
        videoWidth = width;
        videoHeight = height;
        crop.set(width / 4, height / 4, width / 4 + width / 2, height / 4 + height / 2);
        invalidate();
    }

    /** The box in video pixels: left = x, top = y, right = width, bottom = height. */
    public Rect getCropRect() {
        return new Rect(crop.left, crop.top, crop.width(), crop.height());
    }

    /** Where the video is shown in this view: fitted and centred, as the player draws it. */
    private RectF displayRect() {
        if (videoWidth <= 0 || videoHeight <= 0 || getWidth() == 0 || getHeight() == 0) return null;
        float scale = Math.min((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
        float w = videoWidth * scale, h = videoHeight * scale;
        float l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
        return new RectF(l, t, l + w, t + h);
    }

    private float scale(RectF display) {
        return display.width() / videoWidth;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RectF display = displayRect();
        if (display == null) return;
        float s = scale(display);
        RectF box = new RectF(display.left + crop.left * s, display.top + crop.top * s,
                display.left + crop.right * s, display.top + crop.bottom * s);
        canvas.drawRect(display.left, display.top, display.right, box.top, shadePaint);
        canvas.drawRect(display.left, box.bottom, display.right, display.bottom, shadePaint);
        canvas.drawRect(display.left, box.top, box.left, box.bottom, shadePaint);
        canvas.drawRect(box.right, box.top, display.right, box.bottom, shadePaint);
        canvas.drawRect(box, boxPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        RectF display = displayRect();
        // Touches on the box drag it; others reach the player.
        return display != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && modeAt(ev.getX(), ev.getY(), display, scale(display)) != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF display = displayRect();
        if (display == null) return super.onTouchEvent(event);
        float s = scale(display);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = modeAt(event.getX(), event.getY(), display, s);
                lastX = event.getX();
                lastY = event.getY();
                if (dragMode == NONE) return false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round((event.getX() - lastX) / s);
                int dy = Math.round((event.getY() - lastY) / s);
                if (dx == 0 && dy == 0) return true;
                drag(dx, dy);
                lastX += dx * s;
                lastY += dy * s;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return true;
        }
        return true;
    }

    private int modeAt(float x, float y, RectF display, float s) {
        float l = display.left + crop.left * s, t = display.top + crop.top * s;
        float r = display.left + crop.right * s, b = display.top + crop.bottom * s;
        boolean nearL = Math.abs(x - l) < touchSlop, nearR = Math.abs(x - r) < touchSlop;
        boolean nearT = Math.abs(y - t) < touchSlop, nearB = Math.abs(y - b) < touchSlop;
        if (nearL && nearT) return LEFT_TOP;
        if (nearR && nearT) return RIGHT_TOP;
        if (nearL && nearB) return LEFT_BOTTOM;
        if (nearR && nearB) return RIGHT_BOTTOM;
        if (x > l && x < r && y > t && y < b) return MOVE;
        return NONE;
    }

    /** Moves the box or one corner by dx, dy video pixels, keeping it inside the video. */
    private void drag(int dx, int dy) {
        switch (dragMode) {
            case MOVE:
                int mx = Math.max(-crop.left, Math.min(dx, videoWidth - crop.right));
                int my = Math.max(-crop.top, Math.min(dy, videoHeight - crop.bottom));
                crop.offset(mx, my);
                break;
            case LEFT_TOP:
                crop.left = clamp(crop.left + dx, 0, crop.right - MIN_SIZE);
                crop.top = clamp(crop.top + dy, 0, crop.bottom - MIN_SIZE);
                break;
            case RIGHT_TOP:
                crop.right = clamp(crop.right + dx, crop.left + MIN_SIZE, videoWidth);
                crop.top = clamp(crop.top + dy, 0, crop.bottom - MIN_SIZE);
                break;
            case LEFT_BOTTOM:
                crop.left = clamp(crop.left + dx, 0, crop.right - MIN_SIZE);
                crop.bottom = clamp(crop.bottom + dy, crop.top + MIN_SIZE, videoHeight);
                break;
            case RIGHT_BOTTOM:
                crop.right = clamp(crop.right + dx, crop.left + MIN_SIZE, videoWidth);
                crop.bottom = clamp(crop.bottom + dy, crop.top + MIN_SIZE, videoHeight);
                break;
        }
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }
}
