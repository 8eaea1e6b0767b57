/*
 * Turns a conversion between two video files into an ffmpeg argument array, choosing the arguments
 * only from the two file extensions. buildArgs upper-cases the text after each path's last dot,
 * matches the input extension in an outer when and the output extension in a nested when, and
 * assigns one fixed array. Thirteen extensions are recognised, and each input branch lists the
 * other twelve as outputs. That gives 156 pairs that produce arguments, while a same-extension
 * pair or any unlisted extension leaves the array empty. Every array begins with -y, -i and the
 * input path and ends with the output path.
 */
package editor.animation

import android.content.Context

import java.io.File

/**
 * buildArgs reads only its two parameters and none of the properties below, so no property has to
 * be set before calling it, and the same pair of paths always yields the same arguments.
 */
class FfmpegArgBuilder(context: Context) : MediaOptions() {
    var inputPath = ""
    var outputPath = ""
    var workFile: File? = null
    var inputFile: File? = null

    // Picks the ffmpeg arguments from the input and output file extensions; empty if the pair is not supported.
    fun buildArgs(input : String, output : String) : Array<String>{
        // The extension is everything after the last dot, so "clip.v2.mp4" and
        // "/sdcard/My.Videos/a.mp4" both give "MP4". A path with no dot gives lastIndexOf -1, so
        // the whole path is uppercased and used as the key.
        val inputFormat = input.substring(input.lastIndexOf(".") + 1).uppercase()
        // The output uses the same last-dot rule, e.g. "out.webm" gives "WEBM".
        val outputFormat = output.substring(output.lastIndexOf(".") + 1).uppercase()

        // Starts as a zero-length array and is replaced at most once, by the single branch that
        // matches. When nothing matches it is returned as is: "a.mp4" to "b.mp4" and "a.gif" to
        // "b.mp4" both give size 0. Each branch builds a fresh array, so two calls never share one
        // result.
        var cmd = arrayOf<String>()
        // Keys are compared as exact upper-case strings, so "clip.Mp4" matches "MP4", but
        // "clip.mp4 " with a trailing space gives "MP4 " and matches nothing. A dot only in a
        // folder name, as in "/sdcard/My.Videos/clip", gives "VIDEOS/CLIP", which also falls
        // through to the empty result. "MPG" and "MPEG" are separate keys with their own branches.
        when(inputFormat) {
                "3GP" -> {
                    // Each nested when is keyed by the output extension and has no else, so an
                    // output outside its twelve entries leaves cmd unchanged. This one has no
                    // "3GP" entry, so a 3GP to 3GP request returns the empty array rather than a
                    // conversion command.
                    when (outputFormat) {
                        "AVI" -> {
                            // -y makes ffmpeg overwrite an existing output file instead of
                            // stopping to ask, and -i marks the next element as the input. With no
                            // other options, ffmpeg picks the container and its default codecs
                            // from the output extension, here .avi. Each path is its own array
                            // element, so a path containing spaces stays one argument without
                            // quoting.
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            // -f flv forces the FLV muxer and -ar 44100 resamples the audio to
                            // 44100 Hz. Both sit after -i input, which makes them output options;
                            // moved before -i, they would apply to reading the input instead.
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            // From a 3GP input, the M4V, AVI, MKV, MP4, MOV, VOB and WEBM outputs
                            // pass no options, so ffmpeg's default encoders for each extension
                            // decide the result.
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            // -f dvd selects ffmpeg's DVD-style MPEG program stream muxer rather
                            // than leaving the choice to the .mpg extension. The MPEG entry below
                            // uses the same arguments.
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            // The MTS target re-encodes video with libx264 at -r 30000/1001, which
                            // ffmpeg reads as a rational frame rate: 30000 ÷ 1001 ≈ 29.97 frames
                            // per second. -b:v 21M asks for a video bitrate of 21 megabits per
                            // second, and -acodec ac3 encodes the audio as AC-3. The same
                            // twelve-element array appears under every input except MTS itself.
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            // -vcodec wmv2 sets the video encoder, and the audio is left to
                            // ffmpeg's default for a .wmv output. Only the VOB branch adds -acodec
                            // copy to this recipe.
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            // WebM output gets no options here, so ffmpeg's defaults for a .webm
                            // file decide both codecs; only a VOB input adds an audio filter.
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "AVI" -> {

                    // AVI is the first input branch that can produce 3GP. Like every inner when,
                    // it omits its own extension, so .avi to .avi returns an empty array.
                    when (outputFormat) {
                        "3GP" -> {
                            // The 3GP recipe re-encodes video with h263, whose ffmpeg encoder
                            // accepts only a few fixed frame sizes, so -s 176x144 scales every
                            // input to one of them. Audio is resampled to 8000 Hz (-ar), set to a
                            // 12.20k bitrate (-b:a) and reduced to one channel (-ac 1). The same
                            // fourteen-element array is repeated under all twelve non-3GP inputs.
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "FLV" -> {
                            // Same FLV recipe as under 3GP; it appears unchanged under all twelve
                            // non-FLV inputs.
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            // The wmv2 array is identical for every input except VOB, so changing
                            // the WMV recipe means editing eleven copies plus the VOB variant.
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "FLV" -> {

                    // FLV inputs map to the same twelve output recipes as AVI, and the only
                    // missing pair is FLV to FLV. For example, "in.flv" to "out.mpg" picks the -f
                    // dvd array, while "in.flv" to "out.flv" leaves cmd empty.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "M4V" -> {
                    // For an M4V input, "FLV" gets the -f flv -ar 44100 array and "MP4" gets the
                    // plain four-element array. An .m4v to .mp4 request is therefore -y -i input
                    // output, with codecs left to ffmpeg. M4V to M4V has no entry.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            // MPEG output shares the -f dvd array with MPG output, so both
                            // extensions are written with the same muxer; only the file name
                            // differs.
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MKV" -> {
                    // From an MKV input, the 3GP, FLV, MPG, MPEG, MTS and WMV outputs carry extra
                    // options, while AVI, M4V, MP4, MOV, VOB and WEBM use only -y -i input output.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MP4" -> {
                    // MP4 input: "/x/clip.mp4" to "/x/clip.3gp" gives the fourteen-element h263
                    // array, while "/x/clip.mp4" to "/x/clip.mov" gives just -y -i /x/clip.mp4
                    // /x/clip.mov. A request to write .mp4 from .mp4 returns empty.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MOV" -> {
                    // MOV input has twelve outputs and no MOV entry. "a.MOV" to "b.mkv"
                    // upper-cases to MOV and MKV and yields the plain four-element array.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            // Under MOV the MTS array is unchanged, including 30000/1001 and 21M.
                            // These values are fixed literals and do not come from the input's own
                            // frame rate or bitrate.
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MPG" -> {
                    // An MPG input still lists "MPEG" as an output, because the two extensions are
                    // different keys. "a.mpg" to "b.mpeg" therefore runs -f dvd again instead of
                    // returning empty; only MPG to MPG has no entry.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MTS" -> {

                    // An MTS input has no MTS entry, so the libx264/ac3 recipe is never applied to
                    // an .mts file; "a.mts" to "b.mp4" is just the plain four-element form.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "VOB" -> {

                    // A VOB input follows the common table except for two outputs: WMV adds
                    // -acodec copy, and WEBM adds an audio channel-layout filter. Its other ten
                    // entries match the arrays used for the other inputs.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "WMV" -> {
                            // Unlike every other WMV entry, -acodec copy passes the VOB's audio
                            // stream through without re-encoding while the video is re-encoded
                            // with wmv2, so the output keeps the source audio codec unchanged.
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-acodec",
                                "copy",
                                "-vcodec",
                                "wmv2",
                                output
                            )
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            // -af aformat=channel_layouts=7.1|5.1|stereo restricts the audio to
                            // one of those three layouts, and ffmpeg converts any other layout to
                            // an allowed one before encoding. The | separates values inside the
                            // filter option and is not a shell pipe; as one array element it needs
                            // no escaping.
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-af",
                                "aformat=channel_layouts=7.1|5.1|stereo",
                                output
                            )
                        }
                    }
                }
                "WMV" -> {
                    // WMV input follows the common table, and WMV to WMV is absent, so it returns
                    // empty. No branch anywhere passes options before -i, so ffmpeg always detects
                    // the input format itself.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "MPEG" -> {
                    // MPEG input mirrors MPG: it has an "MPG" entry with -f dvd and no "MPEG"
                    // entry, so .mpeg to .mpg is converted while .mpeg to .mpeg is empty.
                    when (outputFormat) {
                        "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "WEBM" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                    }
                }
                "WEBM" -> {
                    // WEBM is the last input branch; the extra indent before "3GP" has no effect
                    // on matching. WEBM to WEBM has no entry, and "in.webm" to "out.wmv" gives -y
                    // -i in.webm -vcodec wmv2 out.wmv.
                    when (outputFormat) {
                            "3GP" -> {
                            cmd = arrayOf("-y", "-i", input,
                                "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k",
                                "-ac", "1", "-s", "176x144", output)
                        }
                        "AVI" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "FLV" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "flv", "-ar", "44100", output)
                        }
                        "M4V" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MKV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MP4" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MOV" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "MPG" -> {
                            cmd = arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                        "MTS" -> {
                            // Even from a WebM source, the MTS recipe re-encodes both streams,
                            // because libx264 and ac3 are forced explicitly.
                            cmd = arrayOf(
                                "-y",
                                "-i",
                                input,
                                "-vcodec",
                                "libx264",
                                "-r",
                                "30000/1001",
                                "-b:v",
                                "21M",
                                "-acodec",
                                "ac3",
                                output
                            )
                        }
                        "VOB" -> {
                            cmd = arrayOf("-y", "-i", input, output)
                        }
                        "WMV" -> {
                            cmd = arrayOf("-y", "-i", input, "-vcodec", "wmv2", output)
                        }
                        "MPEG" -> {
                            cmd =
                                arrayOf("-y", "-i", input, "-f", "dvd", output)
                        }
                    }
                }
            }
        // Returns the array chosen above, or the zero-length array when the pair had no entry. No
        // exception is raised, so a size-0 result is the only sign that the pair was not matched.
        return cmd
    }

}
