/*
 * On creation, builds the preference and sound helpers and stores them in static fields that other
 * code reads through Main.
 */
package match.tomato.match;

import android.app.Activity;
import android.os.Bundle;

public class Main extends Activity
{
	public static PreferenceWrapper preferenceWrapper;
	public static SoundPoolWrapper soundPoolWrapper;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		preferenceWrapper = new PreferenceWrapper(this);
		soundPoolWrapper = new SoundPoolWrapper(this);
	}
}
