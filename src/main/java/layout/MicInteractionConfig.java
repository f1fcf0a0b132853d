/*
 * Carries the settings for one mic interaction entry: context, position, name, enabled flag, mode,
 * column count, text and timestamp. The only constructor assigns every field, so the field
 * defaults (enabled, AUDIENCE, 8 columns, empty text, 0) are always overwritten by caller values.
 */
package layout;

import android.content.Context;

import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;

public class MicInteractionConfig {
    public Context context;
    public int position;
    public boolean enabled = true;
    public String name;
    public ShowInteraction.InteractionMode mode = ShowInteraction.InteractionMode.AUDIENCE;
    public int columns = 8;
    public String text = "";
    public long timestamp = 0;

    public MicInteractionConfig(Context context, int position, String name, boolean enabled, ShowInteraction.InteractionMode mode, int columns, String text, long timestamp) {
        this.context = context;
        this.position = position;
        this.name = name;
        this.enabled = enabled;
        this.mode = mode;
        this.columns = columns;
        this.text = text;
        this.timestamp = timestamp;
    }
}
