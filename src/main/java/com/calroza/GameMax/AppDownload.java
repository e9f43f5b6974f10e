/*
 * Holds an Activity and ExAD pair and has routines that place an image over an activity. test1
 * adds the image to the activity's content layout. test adds it as a separate window through the
 * WindowManager. toast shows a long toast near the top of the screen. getAppDownBtn logs the
 * activity's class name and returns null in both of its branches.
 */
package com.calroza.GameMax;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.xzParse.R;

public class AppDownload {
    public Activity mAppDownActivity;
    public ExAD mExAD;
    /**
     * Both references are stored as given, with no null check. getAppDownBtn checks the activity
     * itself.
     */
    public AppDownload(Activity appDownActivity, ExAD exAD) {
        this.mAppDownActivity = appDownActivity;
        this.mExAD = exAD;
    }

    public View getAppDownBtn() {
        if (mAppDownActivity == null) {
            Log.d("exad", "getAppDownBtn mAppDownActivity is null");
            return null;
        }

        Log.d("exad", "mAppDownActivity: " + mAppDownActivity.getLocalClassName());

        return null;
    }

    /**
     * 直接添加到content布局
     */
    public void test1(Activity app) {
        // android.R.id.content is the activity's root content FrameLayout, so the image is added
        // as its last child and drawn above the existing layout.
        FrameLayout frameLayout = app.findViewById(android.R.id.content);
        ImageView imageView = new ImageView(app);
        imageView.setImageResource(R.drawable.ad_close_icon);

        // These are raw pixels, 600 by 600, not dp, so the size on screen changes with display
        // density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(600,600);

        imageView.setLayoutParams(layoutParams);

        frameLayout.addView(imageView);

        Log.d("exad", "test1: frameLayout.addView ");
    }


    /**
     * 通过WindowManager添加悬浮视图
     */
    public void test(final Activity app) {
        final WindowManager mWindowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        final Window window = app.getWindow();
        window.setWindowManager(mWindowManager, null, null);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // On API 26 and above, this window type requires the overlay permission. Without it,
        // addView throws.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with the activity. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the 490 by 160 window reach the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        params.width = 490;
        params.height = 160;
        params.x = 0;
        params.y = 900;

        final ImageView rootView = new ImageView(app);
        rootView.setImageResource(R.drawable.ad_close_icon);
        // addView replaces these FrameLayout params with the WindowManager params, so the window
        // is sized 490 by 160 and the 1000 by 1920 values are not used.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1000, 1920);

        rootView.setLayoutParams(layoutParams);

        mWindowManager.addView(rootView, params);
        Log.d("exad", "test: mWindowManager.addView ");

        Log.d("exad", "test: rootView " + rootView.getRootView());

        // post queues the listener setup on the view's message queue, so it runs after addView has
        // returned.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Log.d("exad", "onTouch: " + event.getAction());
                        // Returning false leaves each event unconsumed, so touches are only
                        // logged.
                        return false;
                    }
                });
            }
        });
    }

    public void toast(Context context) {
        Toast toast = Toast.makeText(context, "下载领取更多", Toast.LENGTH_SHORT);
        // The offsets are in pixels from the anchor: 50 to the left of the horizontal center and
        // 100 below the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, -50, 100);
        // This overrides the LENGTH_SHORT passed to makeText.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
