// Stand-in for the ArcProgressStackView widget library: a plain View that draws one ring per
// model, a background arc in the model's background colour under a progress arc in its colour.
package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Here the view copies the models it is given. On each draw it fits one concentric ring per model
 * inside the largest padded square, clamping each progress to 0..100 and sweeping clockwise from
 * the top at 3.6 degrees per point.
 */
public class ArcProgressStackView extends View {
    private final List<Model> models = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ArcProgressStackView(Context context) {
        this(context, null);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setModels(List<Model> models) {
        this.models.clear();
        this.models.addAll(models);
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    /** Shows the models' current values; drawn at once here, with no animation. */
    public void animateProgress() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        if (size <= 0 || models.isEmpty()) {
            return;
        }
        float stroke = size / 2f / (models.size() * 2f);
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float inset = stroke / 2f + i * stroke * 2f;
            rect.set(left + inset, top + inset, left + size - inset, top + size - inset);
            paint.setColor(model.bgColor);
            canvas.drawArc(rect, -90f, 360f, false, paint);
            float progress = Math.max(0f, Math.min(100f, model.progress));
            paint.setColor(model.color);
            canvas.drawArc(rect, -90f, progress * 3.6f, false, paint);
        }
    }

    /** One ring: a title, a progress of 0..100 and its two colours. */
    public static class Model {
        private final String title;
        private float progress;
        private final int bgColor;
        private int color;

        public Model(String title, float progress, int bgColor, int color) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
