/*
 * Handles taps on the join screen through one Kotlin one-argument function whose behaviour is
 * chosen by kind. Kind 0 packs the activity's input path, media directory, a timestamped output
 * name and its video list into a JoinVideoModel. It then hands that model to ShareVideoActivity
 * for processing and closes the join screen. Kind 1 opens the video picker for however many slots
 * remain.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rennotec.video.editor.view.ui.JoinVideoActivity;
import com.rennotec.video.editor.view.ui.ShareVideoActivity;

import app.ads.VideoOperation;
import app.editor.model.JoinVideoModel;
import app.ui.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the join screen; {@code kind} selects between joining and picking more videos.
 */
public final class JoinVideoAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final JoinVideoActivity activity;
    public JoinVideoAction(int kind, JoinVideoActivity activity) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final Unit invoke(View view) {
        switch (kind) {
            case 0:
                // A null view throws, naming the parameter "it".
                if (view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                } else {
                    // The output name is "Join_" plus the current epoch milliseconds plus ".mp4",
                    // so joins started in different milliseconds get distinct files.
                    JoinVideoModel joinVideoModel = new JoinVideoModel(this.activity.getInputFilePath(), MediaUtils.MediaHelper.getMediaDirPath(this.activity), "Join_" + System.currentTimeMillis() + ".mp4", this.activity.videoList);
                    Intent intent = new Intent(this.activity, ShareVideoActivity.class);
                    intent.putExtra("process_video", true);
                    intent.putExtra("operation_type", VideoOperation.JOIN_VIDEO);
                    intent.putExtra("media_process_object", joinVideoModel);
                    this.activity.startActivity(intent);
                    // Finishing right after the launch removes the join screen from the back
                    // stack.
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
            case 1:
                if (view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                } else {
                    // Caps the list at 50 videos in total: with 12 already listed, the picker is
                    // asked for at most 38 more.
                    this.activity.openVideoPicker(50 - this.activity.videoList.size());
                    return Unit.INSTANCE;
                }
            default:
                // Any kind other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}
