package com.qualator.bizmerchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qualator.bizmerchant.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README), not a test: {@code mvn -B test -Dtest=StartApp} starts the
 * merchant-server stand-in, launches the launcher screen (SplashActivity) with MyApplication as the
 * application, follows the screens the app opens until the start-up requests are answered, prints
 * which screen is showing and saves a picture of it as {@code target/start-screen.png} (native graphics;
 * the pinned native runtime has no library for Linux on Arm, where the screen is printed without a picture).
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity screen = start(SplashActivity.class);
        Intent opened;
        while ((opened = opened()) != null) {
            screen = show((Class<Activity>) Class.forName(opened.getComponent().getClassName()), opened);
        }
        System.out.println("Showing: " + screen.getClass().getName());
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("Picture: none (no native graphics on this machine)");
            return;
        }

        View root = screen.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File(System.getProperty("buildDir", "target"), "start-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Robolectric with native graphics where the native runtime has a library for the machine. */
    public static class Runner extends RobolectricTestRunner {
        static {
            boolean armLinux = System.getProperty("os.name").startsWith("Linux")
                    && System.getProperty("os.arch").equals("aarch64");
            System.setProperty("robolectric.graphicsMode", armLinux ? "LEGACY" : "NATIVE");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }
}
