// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), which is not served: only the members
// the app calls. The library runs FFmpeg; here the served pure-Java LAME port (de.sciss:jump3r) encodes the WAV to MP3.
package cafe.adriel.androidaudioconverter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;
import java.io.IOException;

/** Converts an audio file on a worker thread, writing name.<format> beside it; the callback runs on the main thread. */
public class AndroidAudioConverter {
    private File file;
    private AudioFormat format;
    private IConvertCallback callback;

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File file) {
        this.file = file;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File out = new File(file.getParent(), file.getName().replaceFirst("\\.[^.]*$", "") + "." + format.getFormat());
            File part = new File(out.getPath() + ".part");
            Exception error;
            try {
                if (!file.isFile()) throw new IOException("not a file: " + file);
                int rc = new de.sciss.jump3r.Main().run(new String[] {"--silent", file.getPath(), part.getPath()});
                error = rc == 0 && part.length() > 0 && part.renameTo(out) ? null : new IOException("encoding failed (" + rc + ")");
            } catch (Exception e) {
                error = e;
            }
            part.delete();
            Exception failure = error;
            main.post(() -> {
                if (failure == null) callback.onSuccess(out);
                else callback.onFailure(failure);
            });
        }).start();
    }
}
