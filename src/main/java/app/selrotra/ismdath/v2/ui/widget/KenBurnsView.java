/*
 * Cycles through drawable ids on two stacked ImageViews. setResourceIds resets the cycle and calls
 * showNext at once, and showNext then posts itself on a main-thread Handler every SHOW_MS while
 * there is more than one drawable. The two views take turns as the incoming image, so the outgoing
 * one stays visible underneath while the new one fades in. Attaching to the window restarts the
 * timer and detaching cancels it.
 */
package app.selrotra.ismdath.v2.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.selrotra.ismdath.databinding.ExternalViewKenburnsBinding;

/**
 * The drawer header's background (layout external_view_kenburns: image0 and image1 stacked). It
 * shows the drawables given to setResourceIds in turn, each with a slow zoom, and cross-fades from
 * one to the next.
 */
public class KenBurnsView extends FrameLayout {
    /**
     * Each image zooms for SHOW_MS + FADE_MS = 7000 ms. The next image starts at 6000 ms and fades
     * in for 1000 ms, so the image underneath keeps growing until it is covered.
     */
    private static final long SHOW_MS = 6000;
    private static final long FADE_MS = 1000;
    private static final float ZOOM = 1.2f;

    /**
     * The Handler is tied to the main looper, so showNext always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView[] images;
    /**
     * Every post and removal uses this one Runnable instance, which is why removeCallbacks can
     * cancel a pending step.
     */
    private final Runnable showNext = this::showNext;
    private int[] resourceIds = new int[0];
    /**
     * next is the index in resourceIds to show next; front is the slot of images that is currently
     * on top, 0 or 1.
     */
    private int next;
    private int front;

    public KenBurnsView(Context context) {
        this(context, null);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KenBurnsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ExternalViewKenburnsBinding binding =
                ExternalViewKenburnsBinding.inflate(LayoutInflater.from(context), this, true);
        images = new ImageView[]{binding.image0, binding.image1};
    }

    /** Starts showing these drawables in turn, from the first. */
    public void setResourceIds(int... resourceIds) {
        this.resourceIds = resourceIds;
        next = 0;
        // Clears any pending step, so a second call does not leave two cycles running.
        handler.removeCallbacks(showNext);
        showNext();
    }

    private void showNext() {
        // Before the first setResourceIds the array is empty, so an early call does nothing.
        if (resourceIds.length == 0) {
            return;
        }
        // With front at 0, the first drawable goes into images[1] and front flips to 1. The second
        // drawable then goes into images[0].
        ImageView incoming = images[1 - front];
        incoming.setImageResource(resourceIds[next]);
        incoming.bringToFront();
        ObjectAnimator.ofFloat(incoming, View.ALPHA, 0f, 1f).setDuration(FADE_MS).start();
        ObjectAnimator.ofPropertyValuesHolder(incoming,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, ZOOM),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, ZOOM))
                .setDuration(SHOW_MS + FADE_MS).start();
        front = 1 - front;
        // The index wraps: with three ids, next runs 0, 1, 2, 0.
        next = (next + 1) % resourceIds.length;
        // A single drawable is shown once and stays; no further step is scheduled.
        if (resourceIds.length > 1) {
            handler.postDelayed(showNext, SHOW_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes a pending step first so only one chain runs. After attaching, the next change
        // waits a full SHOW_MS instead of happening at once.
        handler.removeCallbacks(showNext);
        if (resourceIds.length > 1) {
            handler.postDelayed(showNext, SHOW_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
