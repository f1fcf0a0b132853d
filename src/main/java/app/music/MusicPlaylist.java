/*
 * Keeps an ordered list of music URLs with no duplicates and no nulls. Every method catches
 * exceptions and prints the stack trace instead of passing them on.
 */
package app.music;

import java.util.ArrayList;
import java.util.List;

public class MusicPlaylist {
    private List<String> playlist = new ArrayList<>();

    public boolean contains(String url) {
        try {
            if (playlist != null) {
                return playlist.contains(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addMusicUrls(List<String> urls) {
        try {
            if (playlist != null && urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    // Skips nulls and URLs already present, including repeats inside urls itself,
                    // because each add is seen by the next contains check. For example, adding
                    // ["a","b","a",null] to ["b"] gives ["b","a"].
                    if (urls.get(i) != null && !playlist.contains(urls.get(i))) {
                        playlist.add(urls.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        try {
            if (playlist != null && playlist.size() > 0) {
                playlist.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
