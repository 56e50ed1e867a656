/*
 * Records microphone audio to an AAC file named by timestamp in a given directory and reports
 * loudness while recording. start() creates the MediaRecorder and output file, fires
 * RecordCallback, and begins a poll loop in which updateAmplitude() reposts pollTask on the shared
 * handler every pollInterval ms. The loop ends by itself at its next run once stop() or cancel()
 * sets recorder to null. cancel() stops the recording and then deletes the file written so far.
 * getInstance hands out one shared object, and the directory of its first call is the one that
 * sticks.
 */
package app.audio;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AudioRecorder {

    /**
     * Set once by getInstance; later calls with a different directory still return this object
     * with its first directory.
     */
    public static AudioRecorder instance;
    public MediaRecorder recorder;

    public String filePath;
    public String directory;

    public long startTime;
    /**
     * Divisor applied to the raw peak before the decibel conversion; peaks at or below this level
     * give no listener callback, because the ratio must exceed 1.
     */
    public int amplitudeScale = 1;
    /**
     * Delay in milliseconds between amplitude polls.
     */
    public int pollInterval = 100;
    public AmplitudeListener amplitudeListener;
    public RecordCallback recordCallback;

    public AudioRecorder(String directory) {
        this.directory = directory;
    }


    /**
     * Order matters: stop() releases the recorder first so the file is closed before it is
     * deleted; filePath is then cleared so getFilePath returns null. With no recording started,
     * nothing on disk is touched.
     */
    public void cancel() {
        stop();
        if (filePath != null) {
            File audioFile = new File(filePath);
            audioFile.delete();
            filePath = null;
        }

    }

    public String getFilePath() {
        return filePath;
    }


    /**
     * <p>录音开始，设置录音开始的时间，打开录音并设置录音采样率，并设置录音文件的路径</p>
     */
    public void start() {
        // IllegalStateException and IOException from any step are printed and not rethrown;
        // onStarted runs only if every step before it succeeded.
        try {
            File dir = new File(directory);
            if (!dir.exists())
                dir.mkdirs();
            String filename = generateFileName();
            //创建文件。
            File audioFile = new File(dir, filename);
            // A new recorder for each call; filePath is assigned before prepare, so it stays set
            // even if a later step throws.
            recorder = new MediaRecorder();
            this.filePath = audioFile.getAbsolutePath();
            //设置录制文件的输出路径
            recorder.setOutputFile(audioFile.getAbsolutePath());
            //设置音频源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            //设置编码音频的编码格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //设置采样
            recorder.setAudioSamplingRate(16000);
            //检查准备录音
            recorder.prepare();
            //开始录音
            recorder.start();
            //并记录录音时间
            this.startTime = System.currentTimeMillis();
            // startTime is taken after start() so elapsed times given to the listener count from
            // the real start; updateAmplitude then makes the first reading and schedules the next.
            updateAmplitude();
            if (recordCallback != null) {
                recordCallback.onStarted();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            e.toString();
        } catch (IOException e) {
            e.printStackTrace();
            e.toString();
        }
    }

    /**
     * <p>停止录音，并进行录音释放</p>
     */
    public void stop() {
        if (recorder != null) {
            try {
                // stop() throws IllegalStateException when the recorder is not recording. It is
                // then released, and so is the replacement that takes its place.
                recorder.stop();
            } catch (IllegalStateException e) {
                recorder.release();
                recorder = null;
                recorder = new MediaRecorder();
            }
            // Runs on both paths; nulling recorder also ends the amplitude poll loop, because
            // updateAmplitude neither reads nor reposts without a recorder.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this object, and pollTask runs there.
     */
    public final Handler handler = new Handler();
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            updateAmplitude();
        }
    };

    /**
     * <p>获取当前分贝数</p>
     */
    public final void updateAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude returns the peak since its previous call, so each poll covers one
            // interval. Example: peak 1000 with amplitudeScale 1 gives ratio 1000 and db = 20 *
            // log10(1000) = 60. A ratio of 1 or less skips the listener but still reposts.
            double ratio = (double) recorder.getMaxAmplitude() / amplitudeScale;
            //获取分贝数
            double db = 0;
            if (ratio > 1) {
                db = 20.0 * (Math.log10(ratio));
                if (amplitudeListener != null) {
                    amplitudeListener.onAmplitude(db, ratio, System.currentTimeMillis() - startTime);
                }
            }
            handler.postDelayed(pollTask, pollInterval);
        }
    }

    public void setOnAudioStatusUpdateListener(AmplitudeListener amplitudeListener) {
        this.amplitudeListener = amplitudeListener;
    }

    public void setRecordCallback(RecordCallback callback) {
        this.recordCallback = callback;
    }

    //获取唯一实例的方法
    public static AudioRecorder getInstance(String directory) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(directory);
                }
            }
        }
        return instance;
    }

    //时间戳命名方式
    public final String generateFileName() {
        // Names have one-second resolution, so two recordings started in the same second in the
        // same directory get the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return date + ".aac";
    }

    public interface AmplitudeListener {
        /**
         * amplitude is the ratio over amplitudeScale, not the raw peak; elapsedTime is
         * milliseconds since startTime.
         */
        void onAmplitude(double db, double amplitude, long elapsedTime);
    }

    public interface RecordCallback {
        /**
         * Called once per start() that completes without an exception.
         */
        void onStarted();
    }

}
