/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which Maven Central does not serve.
 * It dims the whole activity except a rounded hole around the focused view, shows the given
 * layout on top, and goes away on a touch when asked to. Nothing is animated.
 */
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Builds a dimming overlay that show() adds to the activity's decor view and hide() removes,
 * reading the Builder's settings when it shows, draws and is touched. A show-once id is stored in
 * private preferences before the overlay appears, so a later show() with the same id only calls
 * onSkipped.
 */
@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private static final String PREFERENCES = "FancyShowCaseView";

    private final Activity activity;
    private final Builder builder;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();

    private FancyShowCaseView(Activity activity, Builder builder) {
        super(activity);
        this.activity = activity;
        this.builder = builder;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setFitsSystemWindows(builder.fitSystemWindows);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Shows over the activity, unless its show-once id was shown before. */
    public void show() {
        String id = builder.showOnceId == null ? "" : builder.showOnceId;
        if (builder.showOnceId != null) {
            android.content.SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            if (preferences.getBoolean(id, false)) {
                if (builder.dismissListener != null) builder.dismissListener.onSkipped(id);
                return;
            }
            preferences.edit().putBoolean(id, true).apply();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(builder.layoutRes, this, false);
            addView(view);
            if (builder.inflateListener != null) builder.inflateListener.onViewInflated(view);
        }
    }

    /** Height of the focused view, 0 without one. */
    public int getFocusHeight() {
        return builder.focusView == null ? 0 : builder.focusView.getHeight();
    }

    public void hide() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss(builder.showOnceId == null ? "" : builder.showOnceId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(187, 0, 0, 0));
        if (builder.focusView != null) {
            int[] focus = new int[2];
            int[] self = new int[2];
            builder.focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            hole.set(focus[0] - self[0], focus[1] - self[1], focus[0] - self[0] + builder.focusView.getWidth(),
                    focus[1] - self[1] + builder.focusView.getHeight());
            canvas.drawRoundRect(hole, builder.radius, builder.radius, holePaint);
        }
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (builder.closeOnTouch && event.getAction() == MotionEvent.ACTION_DOWN) hide();
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int radius;
        private boolean closeOnTouch = true;
        private boolean fitSystemWindows;
        private DismissListener dismissListener;
        private int layoutRes;
        private OnViewInflateListener inflateListener;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        /**
         * This stub ignores the shape and always cuts a rounded rectangle, while FancyShowCaseView
         * can also cut a circle, which is its default.
         */
        public Builder focusShape(FocusShape shape) {
            return this;
        }

        public Builder roundRectRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder disableFocusAnimation() {
            return this;
        }

        /**
         * This stub ignores the animation, so hide() removes the view at once, unlike
         * FancyShowCaseView, which plays it before removing itself.
         */
        public Builder exitAnimation(Animation animation) {
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            fitSystemWindows = fit;
            return this;
        }

        public Builder customView(int layoutRes, OnViewInflateListener listener) {
            this.layoutRes = layoutRes;
            inflateListener = listener;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(activity, this);
        }
    }
}
