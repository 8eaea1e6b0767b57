// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.MediaInformation, filled from ffprobe by FFmpeg.
package com.arthenica.mobileffmpeg;

import java.util.List;

public class MediaInformation {
    private final Long duration;
    private final List<StreamInformation> streams;

    MediaInformation(Long duration, List<StreamInformation> streams) {
        this.duration = duration;
        this.streams = streams;
    }

    /** Duration in milliseconds. */
    public Long getDuration() {
        return duration;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
