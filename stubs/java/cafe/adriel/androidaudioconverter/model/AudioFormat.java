// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), which is not served: only the members the app calls.
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    MP3;

    public String getFormat() {
        return name().toLowerCase();
    }
}
