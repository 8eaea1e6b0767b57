// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StreamInformation, one ffprobe stream.
package com.arthenica.mobileffmpeg;

public class StreamInformation {
    private final String type;
    private final String codec;
    private final Long width;
    private final Long height;
    private final Long bitrate;
    private final String averageFrameRate;
    private final Long sampleRate;

    /**
     * Keeps only seven of ffprobe's stream fields; the library's StreamInformation also offers
     * others, such as index, format and tags.
     */
    StreamInformation(String type, String codec, Long width, Long height, Long bitrate,
                      String averageFrameRate, Long sampleRate) {
        this.type = type;
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.averageFrameRate = averageFrameRate;
        this.sampleRate = sampleRate;
    }

    /** "video", "audio", … */
    public String getType() { return type; }
    public String getCodec() { return codec; }
    public Long getWidth() { return width; }
    public Long getHeight() { return height; }
    /** bits per second */
    public Long getBitrate() { return bitrate; }
    /** frames per second as a decimal string, e.g. "29.97" */
    public String getAverageFrameRate() { return averageFrameRate; }
    public Long getSampleRate() { return sampleRate; }
}
