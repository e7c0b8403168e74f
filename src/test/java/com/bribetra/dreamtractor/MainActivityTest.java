/*
 * Robolectric tests that drive MainActivity through its views. Each test builds a fresh activity
 * with start(), clicks pic1 for the public card and pic2 for the second card, and then checks the
 * drawable shown, the info1 text, the toasts and the sounds. Sounds are checked against the
 * activity's private SoundPool and soundMap, and every expected drawable and sound is found by
 * resource name through reflection. The decks MainActivity.p1 and p2 are static, so they are
 * shared across activity instances. SetActivity.languageSelected is also static and is read when a
 * table is created, and SetActivityTest reuses start() and flipBothAndHear.
 */
package com.bribetra.dreamtractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void defaultVoice() {
        // The voice field outlives each test, so it is reset here so that an earlier test that
        // chose another voice cannot change which sounds the table loads.
        SetActivity.languageSelected = "putong";
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads a generated R constant by its field name, so a missing drawable or sound name throws
     * and fails the test.
     */
    static int resource(Class<?> type, String name) throws Exception {
        return type.getField(name).getInt(null);
    }

    static int shown(ImageView view) {
        // Gives the resource id that the view's drawable was created from, which Robolectric's
        // shadow records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int face(Card card) throws Exception {
        String suit = card.getSuit();
        // Jokers are named by their suit alone, such as "big_joker", and other cards by suit then
        // rank, such as suit "h" with rank 5 giving "h5".
        return resource(R.drawable.class, suit.endsWith("joker") ? suit : suit + card.getRank());
    }

    /** Plays each preloaded score and checks that it is that score's sound in the given voice. */
    static void assertVoiceLoaded(MainActivity activity, String voice) throws Exception {
        SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
        Map<Integer, Integer> soundMap = ReflectionHelpers.getField(activity, "soundMap");
        // 0 to 6 is the whole range of scores that judge returns in judgeScoresThePair.
        for (int score = 0; score <= 6; score++) {
            // Playing the loaded id lets the shadow report which raw resource stands behind it,
            // for example "putong1_drink3" for score 3.
            pool.play(soundMap.get(score), 1, 1, 0, 0, 1);
            assertTrue(shadowOf(pool).wasResourcePlayed(resource(R.raw.class, voice + "_drink" + score)));
        }
    }

    /** Flips both cards and checks that the sound of judge's score in the given voice is played. */
    static void flipBothAndHear(MainActivity activity, String voice) throws Exception {
        activity.pic1.performClick();
        activity.pic2.performClick();
        assertEquals(face(activity.card2), shown(activity.pic2));
        assertEquals("第1局第2张牌", activity.info1.getText().toString());
        SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
        // The score is recomputed from the same two cards so that the test knows which drink sound
        // must have been played.
        int score = activity.judge(activity.card1, activity.card2);
        assertTrue(shadowOf(pool).wasResourcePlayed(resource(R.raw.class, voice + "_drink" + score)));
    }

    @Test
    public void startShowsTheTableWithTheVoiceLoaded() throws Exception {
        MainActivity activity = start();
        assertEquals(R.drawable.back, shown(activity.pic1));
        assertEquals(R.drawable.back, shown(activity.pic2));
        assertEquals("设置", activity.game_set.getText().toString());
        assertEquals("退出", activity.exit.getText().toString());
        // The putong voice is expected to load its variant with the suffix "1".
        assertVoiceLoaded(activity, "putong1");
    }

    @Test
    public void zhouquLoadsOneOfItsTwoVariants() throws Exception {
        SetActivity.languageSelected = "zhouqu";
        MainActivity activity = start();
        // Either zhouqu variant may be loaded, so variant 2 is checked only when variant 1 fails,
        // and the test fails only if neither matches.
        try {
            assertVoiceLoaded(activity, "zhouqu1");
        } catch (AssertionError notVariant1) {
            assertVoiceLoaded(activity, "zhouqu2");
        }
    }

    @Test
    public void publicCardIsDrawnAndShown() throws Exception {
        MainActivity activity = start();
        activity.pic1.performClick();
        assertEquals("第1局第1张牌", activity.info1.getText().toString());
        assertEquals(face(activity.card1), shown(activity.pic1));
        // One card has left the full 54-card deck, which leaves 53.
        assertEquals(53, MainActivity.p2.size());
        assertFalse(MainActivity.p2.contains(activity.card1));
    }

    @Test
    public void jokerAsPublicCardIsWarned() throws Exception {
        MainActivity activity = start();
        String[][] jokers = {{"big_joker", "大王不能当公牌，请换牌！"}, {"little_joker", "小王不能当公牌，请换牌！"}};
        for (String[] joker : jokers) {
            // Emptying the deck and adding a single joker makes that joker the next card drawn,
            // and the ranks 88 and 66 match the ones used in judgeScoresThePair.
            MainActivity.p2.clear();
            MainActivity.p2.add(new Card(joker[0], joker[0].startsWith("big") ? 88 : 66));
            activity.k = 1;
            activity.pic1.performClick();
            assertEquals(resource(R.drawable.class, joker[0]), shown(activity.pic1));
            assertEquals(joker[1], ShadowToast.getTextOfLatestToast());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        }
    }

    @Test
    public void secondCardNeedsThePublicCardThenIsScored() throws Exception {
        MainActivity activity = start();
        // Clicking the second card first only warns, which leaves card2 null and all 54 cards in
        // the deck.
        activity.pic2.performClick();
        assertEquals("请先翻公牌！", ShadowToast.getTextOfLatestToast());
        assertNull(activity.card2);
        assertEquals(54, MainActivity.p2.size());
        flipBothAndHear(activity, "putong1");
    }

    @Test
    public void newRoundAfterAllCardsAreDrawn() {
        MainActivity activity = start();
        // 54 clicks draw the whole deck without starting a new round.
        for (int i = 0; i < 54; i++) {
            activity.pic1.performClick();
        }
        assertEquals("第1局第54张牌", activity.info1.getText().toString());
        assertTrue(MainActivity.p2.isEmpty());
        assertNull(activity.linearLayout.getBackground());
        // The 55th click starts round 2: it sets the wine1 background, refills p1 to 54 cards and
        // draws one, which leaves 53 in p2.
        activity.pic1.performClick();
        assertEquals("第2局第1张牌", activity.info1.getText().toString());
        assertEquals(R.drawable.wine1, shadowOf(activity.linearLayout.getBackground()).getCreatedFromResId());
        assertEquals(54, MainActivity.p1.size());
        assertEquals(53, MainActivity.p2.size());
    }

    @Test
    public void tableCreatedAgainStartsWithOneDeck() {
        MainActivity first = start();
        for (int i = 0; i < 3; i++) {
            first.pic1.performClick();
        }
        assertEquals("第1局第3张牌", first.info1.getText().toString());
        // Because the decks are static, this checks that creating a table again restores both to
        // 54 cards and starts the count again at round 1.
        MainActivity again = start();
        assertEquals(54, MainActivity.p1.size());
        assertEquals(54, MainActivity.p2.size());
        again.pic1.performClick();
        assertEquals("第1局第1张牌", again.info1.getText().toString());
    }

    @Test
    public void judgeScoresThePair() {
        // The expected scores are 6 for a big joker, 5 for a little joker, 4 for the same rank, 3
        // for neighbouring ranks in one suit, 2 for neighbouring ranks in different suits, 1 for
        // the same suit and 0 otherwise.
        MainActivity activity = start();
        // card2 a joker
        assertEquals(6, activity.judge(new Card("h", 5), new Card("big_joker", 88)));
        assertEquals(5, activity.judge(new Card("h", 5), new Card("little_joker", 66)));
        // A joker decides the score even when the other card is an ace.
        assertEquals(6, activity.judge(new Card("h", 1), new Card("big_joker", 88)));
        // same rank, near in the same suit, near, same suit, nothing
        assertEquals(4, activity.judge(new Card("h", 5), new Card("s", 5)));
        assertEquals(3, activity.judge(new Card("h", 5), new Card("h", 7)));
        assertEquals(2, activity.judge(new Card("h", 5), new Card("s", 4)));
        assertEquals(1, activity.judge(new Card("h", 5), new Card("h", 8)));
        assertEquals(0, activity.judge(new Card("h", 5), new Card("s", 8)));
        // the ace is next to 12 and 13 too, either way round
        assertEquals(4, activity.judge(new Card("h", 1), new Card("c", 1)));
        assertEquals(3, activity.judge(new Card("h", 1), new Card("h", 13)));
        assertEquals(3, activity.judge(new Card("d", 12), new Card("d", 1)));
        assertEquals(2, activity.judge(new Card("h", 1), new Card("s", 12)));
        assertEquals(2, activity.judge(new Card("s", 13), new Card("h", 1)));
        assertEquals(1, activity.judge(new Card("h", 1), new Card("h", 7)));
        assertEquals(0, activity.judge(new Card("h", 1), new Card("s", 7)));
    }
}
