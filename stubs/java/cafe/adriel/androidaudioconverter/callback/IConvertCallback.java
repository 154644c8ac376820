// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), which is not served: only the members the app calls.
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
