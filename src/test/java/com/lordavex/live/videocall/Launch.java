/*
 * Runs the launcher path once and prints what happens instead of asserting anything. It resolves
 * the package's launcher activity, sets it up with the launcher intent, lets 4 s pass on the main
 * looper and then builds whatever screen the splash started, as the class comment's command runs
 * it.
 */
package com.lordavex.live.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher does, under Robolectric, and says which screens open:
 * mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first activity answering the launcher intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Opened " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // If the splash started nothing in those 4 s, next is null and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity start = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The finishing note is printed only when the splash has called finish.
        System.out.println("4 s later opened " + start.getClass().getSimpleName()
                + (splash.isFinishing() ? "; the splash finished" : ""));
    }
}
