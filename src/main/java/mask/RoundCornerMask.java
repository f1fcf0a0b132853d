package mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

/**
 * Clips a view's drawing to a rounded rectangle. draw() leaves two saved layers on the canvas, so
 * the caller draws its content after it and then restores both.
 */
public class RoundCornerMask {

    /** The bounds of the round-cornered view. */
    private final RectF bounds = new RectF();

    /** The radius of the round corners, in px. */
    private float radius = DisplayUtil.dpToPx(App.get(), 300.0F);

    /** A paint instance used to create an erase effect on the view borders. */
    private final Paint maskPaint = new Paint();

    private View view;
    private Context context;

    /** The paint used to fill the entire layout with white instead of the default black when using porterducff mask */
    private final Paint fillPaint = new Paint();

    public RoundCornerMask(View view, Context context) {
        this.view = view;
        this.context = context;
        setupPaints();
    }

    /**
     * Sets up the paint objects that will be used to mask and draw the view.
     */
    private void setupPaints() {

        // Erase paint.
        maskPaint.setAntiAlias(true);

        //Porterduffs
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        //fill bg..need to be set to white, default is black
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);

    }

    public void draw(Canvas canvas) {

        // Bounds stay empty until setSize is called with the view's size.
        canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);

        // This opaque white round rect marks the area that stays visible.
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);

        // Content drawn into this layer is composited with SRC_IN, so it shows only where the
        // round rect was filled.
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
    }

    public void setSize(int width, int height) {
        bounds.set(0, 0, width, height);
    }
}
