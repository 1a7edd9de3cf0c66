/*
 * Stores integers in the app's private "AppPreferences" shared preferences; a key that was never
 * written reads back as 0, and apply() saves writes in the background.
 */
package labs.apps.mariah_carey_music;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    public final Integer getInteger(String key) {
        return preferences.getInt(key, 0);
    }

    public final void putInteger(String key, Integer value) {
        preferences.edit().putInt(key, value).apply();
    }
}
