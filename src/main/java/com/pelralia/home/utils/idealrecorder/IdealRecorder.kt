/*
 * A process-wide singleton holds the settings, which callers set before start. start opens
 * AudioRecord and spawns one thread that reads 16-bit samples until stop clears running or the
 * sample budget runs out. That thread keeps all PCM in memory and posts each chunk and periodic
 * volume levels through the main handler. It then releases the microphone and writes the file.
 * start returns as soon as the thread is launched.
 */
package com.pelralia.home.utils.idealrecorder

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Records PCM from the microphone (AudioRecord) on a worker thread and saves it at the set path,
 * as WAV when setWavFormat(true), else raw PCM. Stops by stop() or at the maximum time.
 */
class IdealRecorder private constructor() {

    class RecordConfig(val audioSource: Int, val sampleRate: Int, val channelConfig: Int, val audioFormat: Int)

    private val main = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var path = ""
    private var wav = false
    /**
     * Defaults are audio source 1, 16 kHz, mono, 16-bit PCM.
     */
    private var config = RecordConfig(1, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    private var maxTime = 6000L
    private var volumeInterval = 200L
    private var listener: StatusListener? = null

    /**
     * Written by stop on the caller's thread and read by the worker loop, so the loop sees the
     * stop request.
     */
    @Volatile
    private var running = false

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setRecordFilePath(path: String) { this.path = path }

    fun setWavFormat(wav: Boolean) { this.wav = wav }

    fun setRecordConfig(config: RecordConfig): IdealRecorder = apply { this.config = config }

    fun setMaxRecordTime(ms: Long): IdealRecorder = apply { maxTime = ms }

    fun setVolumeInterval(ms: Long): IdealRecorder = apply { volumeInterval = ms }

    fun setStatusListener(listener: StatusListener) { this.listener = listener }

    /** Starts recording; false when already recording or the microphone can't be opened. */
    fun start(): Boolean {
        if (running) return false
        // Only CHANNEL_IN_STEREO counts as two channels; any other config is treated as mono.
        val channels = if (config.channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        // getMinBufferSize can return a negative error code; the maxOf with 2048 below keeps the
        // buffer at least 2048 bytes.
        val size = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat)
        val record = try {
            AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, maxOf(size, 2048))
                .takeIf { it.state == AudioRecord.STATE_INITIALIZED }
        } catch (e: Exception) {
            null
        }
        if (record == null) {
            // Even though start returns false at once, the error reaches the listener later, on
            // the main thread.
            post { onRecordError(1, "录音初始化失败") }
            return false
        }
        // Set before the thread starts, so a second start is refused right away.
        running = true
        record.startRecording()
        post { onStartRecording() }
        // Captured now, so a later setRecordFilePath can't redirect this recording.
        val target = path
        Thread {
            val pcm = ByteArrayOutputStream()
            // The buffer counts 16-bit samples, so 2048 bytes give 1024 slots.
            val buf = ShortArray(maxOf(size, 2048) / 2)
            // Samples allowed in maxTime, and between two volume reports.
            val max = config.sampleRate * channels * maxTime / 1000
            val step = config.sampleRate * channels * volumeInterval / 1000
            var total = 0L
            var sinceVolume = 0L
            var sum = 0.0
            // With the defaults, max = 16000 × 1 × 6000 / 1000 = 96000 samples and step = 3200
            // samples, which gives about 30 volume reports.
            while (running && total < max) {
                // Each read is capped at the remaining budget, so total stops exactly at max.
                val n = record.read(buf, 0, minOf(buf.size.toLong(), max - total).toInt())
                // A negative count is an AudioRecord error code and is forwarded as the error
                // code.
                if (n < 0) {
                    post { onRecordError(n, "录音失败") }
                    break
                }
                // Samples are laid out as little-endian bytes, the order WAV data uses.
                val b = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN)
                for (i in 0 until n) {
                    b.putShort(buf[i])
                    sum += buf[i].toDouble() * buf[i]
                }
                pcm.write(b.array())
                total += n
                sinceVolume += n
                // The copy gives the listener its own array, since buf is refilled by the next
                // read.
                val data = buf.copyOf(n)
                post { onRecordData(data, n) }
                if (sinceVolume >= step && sinceVolume > 0) {
                    // The level is 10·log10(1 + RMS) over the samples since the last report; an
                    // RMS of 999 gives 30. The 1 keeps silence at 0.
                    val db = (10 * log10(1 + sqrt(sum / sinceVolume))).toInt()
                    post { onVoiceVolume(db) }
                    sinceVolume = 0
                    sum = 0.0
                }
            }
            // Reached whether the loop ended by stop, by the limit or by a read error, so the
            // microphone is always released.
            record.stop()
            record.release()
            // Cleared only here, so start stays refused until the microphone is released.
            running = false
            // Whatever was captured is saved, even after a read error.
            save(target, pcm.toByteArray(), channels)
            post { onStopRecording() }
        }.start()
        return true
    }

    /** Ends the recording in progress; does nothing when not recording. */
    fun stop() {
        running = false
    }

    private fun save(target: String, pcm: ByteArray, channels: Int) {
        try {
            File(target).parentFile?.mkdirs()
            File(target).outputStream().use { out ->
                if (wav) out.write(wavHeader(pcm.size, channels))
                out.write(pcm)
            }
            post { onFileSaveSuccess(target) }
        } catch (e: Exception) {
            // When the exception has no message, the path is reported instead.
            post { onFileSaveFailed(e.message ?: target) }
        }
    }

    /**
     * Builds the 44-byte header: RIFF size 36 + data, a 16-byte fmt chunk, format 1, byte rate
     * rate·channels·2 and block align channels·2. At 16 kHz mono that gives 32000 and 2.
     */
    private fun wavHeader(dataSize: Int, channels: Int): ByteArray {
        val rate = config.sampleRate
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + dataSize); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(channels.toShort())
            putInt(rate); putInt(rate * channels * 2); putShort((channels * 2).toShort()); putShort(16)
            put("data".toByteArray()); putInt(dataSize)
        }.array()
    }

    /**
     * The listener is looked up when the post runs on the main thread, so a null listener then
     * drops the event.
     */
    private fun post(call: StatusListener.() -> Unit) {
        main.post { listener?.call() }
    }

    companion object {
        private val recorder by lazy { IdealRecorder() }

        @JvmStatic
        fun getInstance(): IdealRecorder = recorder
    }
}
