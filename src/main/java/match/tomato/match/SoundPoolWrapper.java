/*
 * Loads the win and click sounds into a two-stream SoundPool, and playScene plays one of them by
 * array index.
 */
package match.tomato.match;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPoolWrapper
{
	SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	private int[] sounds = new int[5];
	
	public SoundPoolWrapper(Context context)
	{
		// Only slots 3 (win) and 4 (click) are filled, and the other slots keep the array default
		// 0.
		sounds[3] = soundPool.load(context, R.raw.win, 1);
		sounds[4] = soundPool.load(context, R.raw.click, 1);
	}
	public void playScene(int scene)
	{
		soundPool.play(sounds[scene], 1, 1, 1, 0, 1);
	}
}
