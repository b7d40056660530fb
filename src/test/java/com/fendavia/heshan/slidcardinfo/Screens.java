/*
 * Helpers shared by the activity tests. launch builds the menu from the launcher intent, and
 * openFromMenu presses a button on a fresh menu and builds whatever activity it started;
 * getDetails, text and the toast check work the ID screens' fields. Toast counts start from zero
 * in each test because Robolectric resets its shadows between tests.
 */
package com.fendavia.heshan.slidcardinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.Period;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opens the app's screens as a user does, from the launcher and the start menu. */
final class Screens {

    static MainPage launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs the activity through create, start and resume, so its views and click
        // listeners are ready when this returns.
        return Robolectric.buildActivity(MainPage.class, launch).setup().get();
    }

    /** Presses a start-menu button and starts the screen that it asked for. */
    static Activity openFromMenu(int button) throws ClassNotFoundException {
        MainPage page = launch();
        page.findViewById(button).performClick();
        // If the button started nothing, this is null and the next line throws.
        Intent started = shadowOf(page).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        // The started intent is passed on, so any extras the menu put in it reach the new screen.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Types an ID into the screen's field and presses Get Details. */
    static void getDetails(Activity screen, int field, String id) {
        ((EditText) screen.findViewById(field)).setText(id);
        screen.findViewById(R.id.btnGetDetails).performClick();
    }

    /** Enters each {ID, toast} in turn: each must show one toast, with its text. */
    static void assertEachGetsItsToast(Activity screen, int field, String[][] entries) {
        for (int i = 0; i < entries.length; i++) {
            getDetails(screen, field, entries[i][0]);
            // The ID is the assertion message, so a failure names its entry; the count i + 1
            // demands exactly one new toast per entry.
            assertEquals(entries[i][0], i + 1, ShadowToast.shownToastCount());
            assertEquals(entries[i][0], entries[i][1], ShadowToast.getTextOfLatestToast());
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The age line for a birth date, counted to today. */
    static String age(int year, int month, int day) {
        // Counts years, months and days from the birth date to today's date at the moment of the
        // call, giving a line such as "Age for Today is :30Y 1M 5D".
        Period period = Period.between(LocalDate.of(year, month, day), LocalDate.now());
        return "Age for Today is :" + period.getYears() + "Y " + period.getMonths() + "M "
                + period.getDays() + "D";
    }
}
