package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import java.util.Map;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Stand-in for dkplayer's player-ijk (ijkplayer is not served by any registry): hands on to
 * dkplayer-java's own Android MediaPlayer. Addresses with ijkplayer's "ijkhttphook:" prefix are
 * played as the plain address behind it.
 */
public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context) {
            @Override
            public void setDataSource(String path, Map<String, String> headers) {
                if (path != null && path.startsWith("ijkhttphook:")) {
                    path = path.substring("ijkhttphook:".length());
                }
                super.setDataSource(path, headers);
            }
        };
    }
}
