/*
 * Image view whose background is a filled circular drawable with a shadow. The constructor reads
 * the fill color from a styled attribute. It then either gives the oval an elevation, or, when
 * useOvalShape is false, draws a custom oval with a radial shadow, pads the view by the shadow
 * radius and enlarges the measured size to match. Animation start and end events go to an optional
 * listener, and setBackgroundColor recolors the drawable's paint instead of replacing the
 * background.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

class ShadowImageView extends ImageView {
    private Animation.AnimationListener animationListener;
    private int shadowColor;
    private int shadowRadius;

    ShadowImageView(Context context) {
        super(context);
        // Sizes scale with screen density: at density 2.0 the y offset is 3 px, the x offset is 0
        // and the shadow radius is 7 px.
        float f = getContext().getResources().getDisplayMetrics().density;
        int i = (int) (1.75f * f);
        int i2 = (int) (0.0f * f);
        this.shadowRadius = (int) (3.5f * f);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(ViewStyleables.Styleable.shadowImageView);
        // The given default color is used when the attribute is absent; the TypedArray is recycled
        // right after.
        this.shadowColor = obtainStyledAttributes.getColor(ViewStyleables.Styleable.shadowImageViewBackgroundColor, -328966);
        obtainStyledAttributes.recycle();
        ShapeDrawable shapeDrawable = useOvalShape() ? new ShapeDrawable(new OvalShape()) : new ShapeDrawable(new ShadowOvalShape(this, this.shadowRadius));
        // useOvalShape always returns true, so a plain OvalShape with an elevation of 4 dp is what
        // gets built.
        if (useOvalShape()) {
            ViewSupport.setElevation(this, f * 4.0f);
        } else {
            setLayerType(1, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer(this.shadowRadius, i2, i, 503316480);
            int i3 = this.shadowRadius;
            setPadding(i3, i3, i3, i3);
        }
        shapeDrawable.getPaint().setColor(this.shadowColor);
        ViewSupport.setBackground(this, shapeDrawable);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (!useOvalShape()) {
            // Adds twice the shadow radius to each dimension, so a 40 px measure with radius 7
            // becomes 54 px.
            setMeasuredDimension(getMeasuredWidth() + this.shadowRadius * 2, getMeasuredHeight() + this.shadowRadius * 2);
        }
    }

    private boolean useOvalShape() {
        return true;
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        // The listener receives the view's current Animation; without a listener, only ImageView
        // handles the event.
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int i) {
        // Only a ShapeDrawable background is recolored; otherwise the call does nothing, and
        // ImageView's own setBackgroundColor is never invoked.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
            this.shadowColor = i;
        }
    }

    /**
     * Draws an outer circle filled by the radial gradient, then the background circle inset by the
     * shadow radius on top, so the gradient shows as a ring.
     */
    static class ShadowOvalShape extends OvalShape {
        private Paint shadowPaint = new Paint();
        private int shadowRadius;
        private ShadowImageView view;

        ShadowOvalShape(ShadowImageView shadowImageView, int i) {
            this.view = shadowImageView;
            this.shadowRadius = i;
            // The shader is built from the current bounds width and rebuilt in onResize whenever
            // the size changes.
            updateShader((int) rect().width());
        }

        @Override
        protected void onResize(float f, float f2) {
            super.onResize(f, f2);
            updateShader((int) f);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // The circle's center and radius come from the view's size, not from the shape bounds;
            // the radius is half the view width.
            int width = this.view.getWidth() / 2;
            int height = this.view.getHeight() / 2;
            canvas.drawCircle(width, height, width, this.shadowPaint);
            canvas.drawCircle(width, height, width - this.shadowRadius, paint);
        }

        private void updateShader(int i) {
            // Centered on the midpoint of the given width on both axes, the gradient runs between
            // its two colors over shadowRadius pixels and holds the edge color beyond that.
            this.shadowPaint.setShader(new RadialGradient(i / 2, i / 2, this.shadowRadius, new int[]{1023410176, 0}, (float[]) null, Shader.TileMode.CLAMP));
        }
    }
}
