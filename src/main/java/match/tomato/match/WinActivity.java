/*
 * Shows the end-of-level result screen: it reads the score, bonus and level passed in the
 * launching intent, shows them with their sum and a randomly chosen picture, and saves the sum as
 * that level's high score when it beats the stored one. Sounds and high scores go through the
 * shared wrappers held on Main. The new-game button and Back both finish the activity with
 * RESULT_OK, so the caller decides what follows.
 */
package match.tomato.match;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class WinActivity extends Activity
{
	private ImageView iv;
	private TextView tvScore, tvBonus, tvTotal;
	private Button btnNewGame;
	
	private int score = 0, bonus = 0;
	private int level = 1;
	private static final int START_GAME = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras; a missing key reads as 0.
		Bundle data = this.getIntent().getExtras();
		score = data.getInt("SCORE");
		bonus = data.getInt("BONUS");
		level = data.getInt("LEVEL");
		// Window features must be requested before setContentView, which follows.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.requestWindowFeature(Window.FEATURE_PROGRESS);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.win);
		int highscore = Main.preferenceWrapper.getHighScore(level);
		iv = findViewById(R.id.imageview);
		tvScore = findViewById(R.id.text_score);
		tvBonus = findViewById(R.id.text_bonus);
		tvTotal = findViewById(R.id.text_total);
		Random random = new Random();//have some different pic
		// nextInt(19) yields 0 to 18, so one of the 19 drawable ids counting up from winpoint is
		// shown.
		int pic = random.nextInt(19);
		iv.setImageResource(R.drawable.winpoint + pic);
		// Only a strictly higher total is saved: score 120 plus bonus 30 against a stored 150
		// keeps the old record.
		if(score + bonus > highscore){
			Main.preferenceWrapper.setHighScore(level, score + bonus);
			tvTotal.setTextColor(Color.YELLOW);			
			Toast.makeText(this, this.getText(R.string.new_score), Toast.LENGTH_LONG).show();
		}
		tvScore.setText(String.valueOf(score));
		tvBonus.setText(String.valueOf(bonus));
		tvTotal.setText(String.valueOf(score + bonus));		
		
		Main.soundPoolWrapper.playScene(3); //win music
		btnNewGame = findViewById(R.id.btn_newgame);
		btnNewGame.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) 
			{
				Main.soundPoolWrapper.playScene(4);
				newGame(START_GAME); 
			}
			
		});
			
	}
	public void onResume()
	{
		super.onResume();
	}
	public void onPause()
	{
		super.onPause();
	}
	public void onStop()
	{
		super.onStop();
	}
	/**
	 * Every key plays the click sound first; Menu is consumed and Back closes the screen with
	 * RESULT_OK.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		Main.soundPoolWrapper.playScene(4);
		switch(keyCode){
		case KeyEvent.KEYCODE_MENU:
			return true;
		case KeyEvent.KEYCODE_BACK:
			this.setResult(RESULT_OK);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Ends the screen exactly as Back does.
	 */
	private void newGame(int gameCode){
		this.setResult(RESULT_OK);
		finish();
	}
}
