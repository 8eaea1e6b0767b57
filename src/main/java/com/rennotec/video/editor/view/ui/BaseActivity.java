package com.rennotec.video.editor.view.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.rennotec.video.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.SaveCallback;
import app.ui.dialog.ProcessDialogFragment;
import app.ui.media.MediaUtils;

/**
 * Base of every screen: the platform video/image picker, whose result arrives as the
 * "extra_result_selection" list of Uris, and the progress of a running ffmpeg job.
 */
public class BaseActivity extends AppCompatActivity implements SaveCallback {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /** Matches ffmpeg's "time=HH:MM:SS.cc" progress field. */
    private static final Pattern TIME_PATTERN = Pattern.compile("time=(\\d+):(\\d\\d):(\\d\\d\\.\\d+)");

    /** Path of the input video. */
    public String videoUri;
    /** Where onMessage writes the percent when no dialog is used. */
    public TextView tvProgress;
    /** True makes onMessage write the percent into the progress dialog instead of tvProgress. */
    public boolean useProgressDialog;

    /** Duration in seconds of the media being processed, the 100 % of onMessage. */
    private float totalDuration;
    private ProcessDialogFragment progressDialog;
    /** Maximum selectable count of each picker request still open. */
    private final SparseIntArray pickerMaxCounts = new SparseIntArray();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    /** Reads the duration of the media at path (ffprobe, in ms) as the base of the progress percent. */
    public void loadVideoDuration(String path) {
        MediaInformation information = FFmpeg.getMediaInformation(path);
        totalDuration = information == null || information.getDuration() == null
                ? 0F : information.getDuration() / 1000F;
    }

    /**
     * ffprobe's information on the media at path. A video it cannot read leaves the screen nothing
     * to show, so a toast says so, the screen closes and null comes back.
     */
    @Nullable
    public MediaInformation probeOrClose(String path) {
        MediaInformation information = FFmpeg.getMediaInformation(path);
        if (information == null) {
            MediaUtils.showLightToast(this, getString(R.string.something_went_wrong));
            finish();
        }
        return information;
    }

    /** Opens the video picker with request code 100. */
    public void openVideoPicker(int maxSelectable) {
        openVideoPicker(maxSelectable, 100);
    }

    public void openVideoPicker(int maxSelectable, int requestCode) {
        openPicker("video/*", maxSelectable, requestCode);
    }

    /** Opens the picker for a single image. */
    public void openImagePicker(int requestCode) {
        openPicker("image/*", 1, requestCode);
    }

    /** Opens the picker for a single video or image. */
    public void openVideoOrImagePicker(int requestCode) {
        openPicker("*/*", 1, requestCode);
    }

    private void openPicker(String type, int maxSelectable, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        if (type.equals("*/*")) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"});
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        pickerMaxCounts.put(requestCode, maxSelectable);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the picked Uris (at most the requested count) into "extra_result_selection", so
     * subclasses read the same list whichever picker answered; they call super first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        int index = pickerMaxCounts.indexOfKey(requestCode);
        if (index >= 0) {
            int maxSelectable = pickerMaxCounts.valueAt(index);
            pickerMaxCounts.removeAt(index);
            if (resultCode == RESULT_OK && data != null && !data.hasExtra(EXTRA_RESULT_SELECTION)) {
                ArrayList<Uri> selection = new ArrayList<>();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount() && selection.size() < maxSelectable; i++) {
                        selection.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    selection.add(data.getData());
                }
                data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selection);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProcessDialogFragment();
            progressDialog.show(getSupportFragmentManager(), "process_dialog");
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    private void hideProgress() {
        dismissProgressDialog();
        useProgressDialog = false;
    }

    /** Called with the output path once a video, audio or gif is saved; opens the share screen. */
    public void onSuccess(String path) {
        MediaUtils.MediaHelper.shareFile("video", new File(path), this);
    }

    @Override
    public void onFileSaved(File convertedFile, String type) {
        mainHandler.post(() -> {
            hideProgress();
            switch (type) {
                case "video":
                case "audio":
                case "gif":
                    onSuccess(convertedFile.getPath());
                    break;
                case "images":
                case "multiple_video":
                    MediaUtils.MediaHelper.shareFile(type, convertedFile, this);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onError(Exception e) {
        mainHandler.post(() -> {
            hideProgress();
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        });
    }

    /** Turns the last "time=HH:MM:SS.cc" of an ffmpeg log line into a percent of the loaded duration. */
    @Override
    public void onMessage(String message) {
        if (TextUtils.isEmpty(message) || totalDuration <= 0F) return;
        Matcher matcher = TIME_PATTERN.matcher(message);
        float seconds = -1F;
        while (matcher.find()) {
            seconds = Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                    + Float.parseFloat(matcher.group(3));
        }
        if (seconds < 0F) return;
        final int percent = Math.min(100, (int) (seconds * 100 / totalDuration));
        mainHandler.post(() -> {
            if (useProgressDialog) {
                if (progressDialog != null && progressDialog.getDialog() != null) {
                    progressDialog.setMessage(String.format(getString(R.string.progress_process), percent));
                }
            } else if (tvProgress != null) {
                tvProgress.setText(percent + "%");
            }
        });
    }
}
