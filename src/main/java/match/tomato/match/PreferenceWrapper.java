/*
 * Stores one high score per level in the private "match" preferences file, keyed by "HIGHSCORE"
 * followed by the level number.
 */
package match.tomato.match;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWrapper
{
	private SharedPreferences preferences;
	
	public PreferenceWrapper(Context context)
	{
		preferences = context.getSharedPreferences("match", Context.MODE_PRIVATE);
	}
	public int getHighScore(int level)
	{
		// Level 2 reads key HIGHSCORE2, and a level never saved returns 0.
		return preferences.getInt("HIGHSCORE" + level, 0);
	}
	public void setHighScore(int level, int score)
	{
		preferences.edit().putInt("HIGHSCORE" + level, score).commit();
	}
}
