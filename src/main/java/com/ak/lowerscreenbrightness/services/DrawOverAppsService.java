/*
 * Keeps one overlay view over other apps while running as a foreground service. Each start command
 * creates the notification channel (API 26 and up) and goes to the foreground under notification
 * id 1. It adds the view on the first start only and repaints it from the static color and alpha
 * every time. onDestroy removes the view from the window manager.
 */
package com.ak.lowerscreenbrightness.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.binding.levels.BrightnessLevels;

import com.ak.lowerscreenbrightness.R;

/**
 * Foreground service that draws the filter: one full-width view of height
 * BrightnessLevels.overlayHeight over every app, painted color at alpha. Each start command
 * repaints it with the current values.
 */
public class DrawOverAppsService extends Service {

    /**
     * These values are read only in onStartCommand, so a new value shows after the next start
     * command.
     */
    public static int color;
    public static float alpha;

    private static final String CHANNEL_ID = "screen_filter";
    private View overlay;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started; binding returns no binder.
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        startForeground(1, builder.setSmallIcon(R.drawable.logo)
                .setContentTitle(getString(R.string.app_name)).build());

        // Only the first start adds a view, so repeated starts keep a single overlay. Its height
        // is fixed at BrightnessLevels.overlayHeight as it stood then.
        if (overlay == null) {
            overlay = new View(this);
            // Not focusable and not touchable, so input passes through to the apps underneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, BrightnessLevels.overlayHeight,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(overlay, params);
        }
        overlay.setBackgroundColor(color);
        overlay.setAlpha(alpha);
        // START_STICKY lets the system restart the service after it is killed; the intent is not
        // read here, so a null one does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (overlay != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
        super.onDestroy();
    }
}
