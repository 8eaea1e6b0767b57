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
    public final Object host;
    /**
     * The 1 passed to Lambda is the arity of this Function1.
     */
    public JoinVideoAction(int kind, Object obj) {
        super(1);
        this.kind = kind;
        this.host = obj;
    }

    @Override public final Unit invoke(View obj) {
        switch (kind) {
            case 0:
                View view = (View) obj;
                // A null view throws, naming the parameter "it".
                if (view == null) {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    throw null;
                } else {
                    // Output file is named from the current time in milliseconds, e.g.
                    // Join_12345.mp4, so two joins in the same millisecond share a name.
                    JoinVideoModel joinVideoModel = new JoinVideoModel(((JoinVideoActivity) this.host).getInputFilePath(), MediaUtils.MediaHelper.getMediaDirPath((JoinVideoActivity) this.host), "Join_" + System.currentTimeMillis() + ".mp4", ((JoinVideoActivity) this.host).videoList);
                    Intent intent = new Intent((JoinVideoActivity) this.host, ShareVideoActivity.class);
                    intent.putExtra("process_video", true);
                    intent.putExtra("operation_type", VideoOperation.JOIN_VIDEO);
                    intent.putExtra("media_process_object", joinVideoModel);
                    ((JoinVideoActivity) this.host).startActivity(intent);
                    ((JoinVideoActivity) this.host).finish();
                    return Unit.INSTANCE;
                }
            case 1:
                if ((View) obj == null) {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    throw null;
                } else {
                    ((JoinVideoActivity) this.host).openPicker(50 - ((JoinVideoActivity) this.host).videoList.size());
                    return Unit.INSTANCE;
                }
            default:
                // Any kind other than 0 or 1 throws.
                throw null;
        }
    }
}
