package track;

import android.graphics.Bitmap;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.view.textStream.IOnTextStream;

/**
 * A draggable item on the live view: its view id, the text stream that draws it, whether it is kept
 * in the database and the model stored for it. The video editor's drag and track bitmaps are held
 * here too, until the editor releases them.
 */
public class TrackDragState {

    public static final ValueHolder<Bitmap> dragBitmap = new ValueHolder<>(null, null);
    public static final ValueHolder<Bitmap> trackBitmap = new ValueHolder<>(null, null);

    private final long viewId;
    private final IOnTextStream stream;
    private final boolean stored;
    private TextStreamModel model;

    public TrackDragState(long viewId, IOnTextStream stream, boolean stored) {
        this.viewId = viewId;
        this.stream = stream;
        this.stored = stored;
    }

    public long getViewId() {
        return viewId;
    }

    public IOnTextStream getStream() {
        return stream;
    }

    public boolean isStored() {
        return stored;
    }

    public TextStreamModel getModel() {
        return model;
    }

    public void setModel(TextStreamModel model) {
        this.model = model;
    }
}
