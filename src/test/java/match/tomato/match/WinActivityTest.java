/*
 * Robolectric tests for WinActivity that first set up Main so its static wrappers exist, then
 * launch WinActivity with score, bonus and level extras and check the shown texts, sound playback,
 * the high-score toast and the result code.
 */
package match.tomato.match;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WinActivityTest
{
	private WinActivity activity;
	
	private void win(int score, int bonus)
	{
		// Setting up Main fills the static wrappers that the assertions below read.
		Robolectric.buildActivity(Main.class).setup();
		activity = Robolectric.buildActivity(WinActivity.class, new Intent().putExtra("SCORE", score).putExtra("BONUS", bonus).putExtra("LEVEL", 2)).setup().get();
	}
	private TextView text(int id)
	{
		return activity.findViewById(id);
	}
	@Test
	public void showsScoreBonusAndTotal()
	{
		win(30, 12);
		// The total is expected to be score plus bonus, so 30 + 12 = 42.
		assertEquals("30 12 42", text(R.id.text_score).getText() + " " + text(R.id.text_bonus).getText() + " " + text(R.id.text_total).getText());
		assertTrue(shadowOf(Main.soundPoolWrapper.soundPool).wasResourcePlayed(R.raw.win));
	}
	@Test
	public void storesOnlyBetterTotal()
	{
		win(30, 12);
		assertEquals(Color.YELLOW, text(R.id.text_total).getCurrentTextColor());
		assertEquals(activity.getString(R.string.new_score), ShadowToast.getTextOfLatestToast());
		// Only level 2 was played, so level 1 keeps its default score of 0.
		assertEquals(0, Main.preferenceWrapper.getHighScore(1));
		ShadowToast.reset();
		// Here 40 + 2 = 42 only ties the 42 stored by the first run, so no new-score toast should
		// appear.
		win(40, 2);
		assertNull(ShadowToast.getLatestToast());
	}
	@Test
	public void newGameBackAndMenu()
	{
		win(1, 0);
		activity.findViewById(R.id.btn_newgame).performClick();
		assertTrue(shadowOf(Main.soundPoolWrapper.soundPool).wasResourcePlayed(R.raw.click));
		assertEquals(WinActivity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		win(1, 0);
		// The menu key is expected to be consumed with a click sound while the activity stays
		// open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, null));
		assertTrue(shadowOf(Main.soundPoolWrapper.soundPool).wasResourcePlayed(R.raw.click));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals(WinActivity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
