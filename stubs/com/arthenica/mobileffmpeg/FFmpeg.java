// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (library not on Maven Central):
// runs the system's ffmpeg/ffprobe (Debian package, /usr/bin) as a child process.
package com.arthenica.mobileffmpeg;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Set<Process> running = ConcurrentHashMap.newKeySet();
    private static volatile boolean cancelled;

    /** Runs ffmpeg with exactly these arguments and waits for it; returns its exit code. */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        for (String argument : arguments) command.add(argument);
        Process process;
        try {
            process = new ProcessBuilder(command)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
        } catch (IOException e) {
            log(e.toString());
            return 1;
        }
        cancelled = false;
        running.add(process);
        try {
            // The library gets log lines and statistics from its native code. This stub reads them
            // from ffmpeg's stderr text, so statistics exist only for lines that Statistics.parse
            // accepts.
            readLines(process.getErrorStream());
            int rc = process.waitFor();
            return cancelled ? RETURN_CODE_CANCEL : rc;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return RETURN_CODE_CANCEL;
        } finally {
            running.remove(process);
        }
    }

    /** Ends the running ffmpeg processes. */
    public static void cancel() {
        // The library's cancel stops the FFmpeg run inside the app's own process. This stub
        // instead destroys every ffmpeg child process that execute started, and makes execute
        // report RETURN_CODE_CANCEL instead of the process's exit code.
        cancelled = true;
        for (Process process : running) process.destroy();
    }

    /** ffprobe's view of the file, or null when ffprobe cannot read it. */
    public static MediaInformation getMediaInformation(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json",
                    "-show_format", "-show_streams", path)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            if (process.waitFor() != 0) return null;
            JsonObject json = new Gson().fromJson(out.toString("UTF-8"), JsonObject.class);
            if (json == null || !json.has("format")) return null;
            JsonObject format = json.getAsJsonObject("format");
            Double seconds = asDouble(format.get("duration"));
            List<StreamInformation> streams = new ArrayList<>();
            JsonArray array = json.has("streams") ? json.getAsJsonArray("streams") : new JsonArray();
            for (JsonElement element : array) {
                JsonObject s = element.getAsJsonObject();
                streams.add(new StreamInformation(asString(s.get("codec_type")), asString(s.get("codec_name")),
                        asLong(s.get("width")), asLong(s.get("height")), asLong(s.get("bit_rate")),
                        frameRate(asString(s.get("avg_frame_rate"))), asLong(s.get("sample_rate"))));
            }
            return new MediaInformation(seconds == null ? null : Math.round(seconds * 1000), streams);
        } catch (IOException | RuntimeException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Splits stderr on '\n' and '\r' (ffmpeg ends its progress lines with '\r'). */
    private static void readLines(InputStream stream) {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            for (int c; (c = reader.read()) != -1; ) {
                if (c == '\n' || c == '\r') {
                    emit(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            emit(line.toString());
        } catch (IOException ignored) {
            // the process ended
        }
    }

    private static void emit(String line) {
        if (line.trim().isEmpty()) return;
        log(line);
        Statistics statistics = Statistics.parse(line);
        StatisticsCallback statisticsCallback = Config.getStatisticsCallback();
        if (statistics != null && statisticsCallback != null) statisticsCallback.apply(statistics);
    }

    private static void log(String line) {
        LogCallback logCallback = Config.getLogCallback();
        if (logCallback != null) logCallback.apply(new LogMessage(line));
    }

    private static String asString(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Double asDouble(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Long asLong(JsonElement e) {
        Double d = asDouble(e);
        return d == null ? null : d.longValue();
    }

    /** "30000/1001" to "29.97", "10/1" to "10", as ffmpeg prints frame rates. */
    private static String frameRate(String rational) {
        if (rational == null) return null;
        String[] p = rational.split("/");
        try {
            double rate = p.length == 2 ? Double.parseDouble(p[0]) / Double.parseDouble(p[1]) : Double.parseDouble(p[0]);
            if (Double.isNaN(rate) || Double.isInfinite(rate)) return null;
            if (rate == Math.rint(rate)) return String.valueOf((long) rate);
            return String.valueOf(Math.round(rate * 100) / 100.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
