/*
 * Plays sounds through one MediaPlayer held in a static field, so starting any sound stops and
 * replaces whatever was playing. playMp3 plays a raw resource, which MediaPlayer.create prepares
 * synchronously. playOnline reuses or creates the player, resets it, prepares a URL or a cached
 * file asynchronously, and starts it once it is ready. stop() and the default completion listener
 * release the player and clear the field, so the next play call builds a new player.
 */
package com.pelralia.home.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RawRes;

import com.pelralia.common.base.application.ZKBaseApplication;
import com.pelralia.home.R;

import java.io.File;
import java.lang.reflect.Field;

public class SoundUtils {

    private static SoundUtils instance = new SoundUtils();
    private static MediaPlayer player;

    public static SoundUtils getInstance() {
        return instance;
    }

    public void playMp3(@RawRes int restId) {//播放本地
        playMp3(restId, null);
    }

    public void playMp3(@RawRes int restId, MediaPlayer.OnCompletionListener onCompletionListener) {//播放本地
        // The previous player is stopped and released first; any exception there is swallowed, so
        // it does not block the new sound.
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = null;
            } catch (Exception e) {
            }
        }

        player = MediaPlayer.create(ZKBaseApplication.getContext(), restId); /*
                                                                      * 返回raw下 example相应的音频文件，这里是raw生成 R文件
                                                                      * example.mp3相应生成一个example字段
                                                                      */
        if (player != null) {
            // create returns null when the resource cannot be opened or prepared, which leaves the
            // field null. With no completion listener, the finished player stays in the field
            // until the next play call or stop().
            if (onCompletionListener != null) {
                player.setOnCompletionListener(onCompletionListener);
            }
            player.start();
        }
    }

    public void playOnline(String url) {
        playOnline(url, true);
    }

    public void playOnline(String url, Boolean isCache) {
        // Uses the default completion listener, which releases the player when playback ends. The
        // overloads that take a listener replace it, so release then depends on that listener.
        playOnline(url, defaultOnCompletionListener, isCache);
    }

    public void playOnline(String url, MediaPlayer.OnCompletionListener onCompletionListener) {
        playOnline(url, onCompletionListener, true);
    }

    public void playOnline(String url, MediaPlayer.OnCompletionListener onCompletionListener, Boolean isCache) {
        playOnline(url, onCompletionListener, null, isCache);
    }

    public void playOnline(String url,
                           MediaPlayer.OnCompletionListener onCompletionListener,
                           MediaPlayer.OnPreparedListener onPreparedListener,
                           Boolean isCache) {//播放线上的

        // Empty or null URLs are ignored; isCache must be non-null because it is unboxed below.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (isCache) {
            url = checkCache(url);
        }

        try {
            if (player == null) {
                player = new MediaPlayer();
            } else if (player.isPlaying()) {
                player.stop();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // reset returns the player to idle, so setDataSource works whether the player is new,
            // stopped, completed or already prepared.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The field is checked again because stop() may have cleared it during
                    // preparation.
                    if (player != null) {
                        player.start();
                        if (onPreparedListener != null) {
                            onPreparedListener.onPrepared(mp);
                        }
                    }
                }
            });
            player.setOnCompletionListener(onCompletionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String checkCache(String url) {
        // Only URLs starting with http are looked up, keyed by the text after the last '/'. A URL
        // ending in /voice/b.mp3 maps to b.mp3 in the app cache directory, and that path is used
        // if the file exists. Otherwise, or when the URL ends in '/', the URL itself is streamed.
        // Nothing in this class writes the cache.
        if (url.startsWith("http")) {
            int lastIndexOf = url.lastIndexOf("/");
            String fileName = url.substring(lastIndexOf + 1);
            if (!TextUtils.isEmpty(fileName)) {
                String cacheName = ZKBaseApplication.getContext().getCacheDir().getPath()
                        + File.separator + fileName;
                if (isExistsInCache(cacheName)) {
                    Log.d("===wpt===", "已缓存：" + cacheName);
                    return cacheName;
                }
            }
        }
        return url;
    }

    private final MediaPlayer.OnCompletionListener defaultOnCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer player) {
            // Releases the finished player and clears the static field, so later calls do not
            // reuse a released instance.
            player.release();
            SoundUtils.player = null;
        }
    };

    /**
     * Stops a playing player; a paused, prepared or finished one is released all the same.
     */
    public void stop() {//停止方法
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();//进行结束，并且释放
                }
                player.release();
                player = null;//释放掉
            } catch (Exception e) {
            }
        }
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Returns true only when something exists at the path; an exception while checking also
     * returns false.
     */
    public boolean isExistsInCache(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                Log.d("===wpt===", "没有这个文件");
                return false;
            } else {
                Log.d("===wpt===", "有这个文件");
                return true;
            }
        } catch (Exception e) {
            Log.d("===wpt===", "有异常");
        }
        return false;
    }

    public boolean isExistsInRaw(String filename) {
        // Compares against the field names of the generated R.raw class, so the name is given
        // without its extension; an exception stops the scan and returns false.
        Field[] fields = R.raw.class.getDeclaredFields();
        for (int count = 0; count < fields.length; count++) {
            try {
                if (fields[count].getName().equals(filename)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return false;
    }
}
