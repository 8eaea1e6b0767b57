// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config: holds the log and statistics
// callbacks that FFmpeg.execute feeds from Debian's ffmpeg.
package com.arthenica.mobileffmpeg;

public class Config {
    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static LogCallback getLogCallback() {
        return logCallback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }
}
