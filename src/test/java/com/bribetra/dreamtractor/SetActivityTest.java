/*
 * Robolectric tests for the settings screen as it is reached from a table. openFromTable taps 设置
 * on a MainActivity, checks that the started intent names SetActivity and builds that screen from
 * the same intent. Confirming stores the chosen voice in the static SetActivity.languageSelected
 * and finishes the screen, and the table started afterwards plays sounds in that voice.
 */
package com.bribetra.dreamtractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @Before
    public void defaultVoice() {
        SetActivity.languageSelected = "putong";
    }

    /** Taps 设置 on a table and opens the screen that it starts. */
    private static SetActivity openFromTable() {
        MainActivity table = MainActivityTest.start();
        table.game_set.performClick();
        Intent intent = shadowOf(table).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the table actually started, so it gets whatever
        // extras the table put in it.
        return Robolectric.buildActivity(SetActivity.class, intent).setup().get();
    }

    @Test
    public void chosenVoiceIsPlayedOnTheNewTable() throws Exception {
        SetActivity set = openFromTable();
        ((RadioGroup) set.findViewById(R.id.rg)).check(R.id.rb_lz);
        set.findViewById(R.id.confirm).performClick();
        assertEquals("兰州话满福的很！", ShadowToast.getTextOfLatestToast());
        assertEquals("lanzhou", SetActivity.languageSelected);
        assertTrue(set.isFinishing());
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Building the table from SetActivity's own intent checks that the new table plays the
        // lanzhou voice, variant "1".
        MainActivity table = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainActivityTest.flipBothAndHear(table, "lanzhou1");
    }

    @Test
    public void nothingCheckedFallsBackToPutong() {
        // A value that no radio button stands for makes the fallback visible: putong can only
        // appear if confirm wrote it.
        SetActivity.languageSelected = "tibet";
        SetActivity set = openFromTable();
        set.findViewById(R.id.confirm).performClick();
        assertEquals("putong", SetActivity.languageSelected);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(set.isFinishing());
    }
}
