/*
 * Shows the picture chosen in MainActivity, spinning with the rot animation. The "name" key from
 * the launching Intent selects one of the drawables g1 to g6. Pressing back opens a new
 * MainActivity and closes this screen.
 */
package unum.hipnos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Start extends Activity {
ImageView image;
RelativeLayout fon;
Animation anim;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		Intent intent = getIntent();
		
		image = findViewById(R.id.imageView1);
		fon = findViewById(R.id.fon);
		
		
		anim = AnimationUtils.loadAnimation(this, R.anim.rot);		
		
		
		// The animation runs on the view, so it applies to whichever drawable the branches below
		// set.
		image.startAnimation(anim);
		
		
		
		String name = intent.getStringExtra("name");
		
		// The key maps to the drawable of the same name; an unrecognised key leaves the layout's
		// own image in place.
		if(name.equals("g1"))
		{
			image.setImageResource(R.drawable.g1);
			
		}
		else if(name.equals("g2"))
		{
			image.setImageResource(R.drawable.g2);
		}
		else if(name.equals("g3"))
		{
			image.setImageResource(R.drawable.g3);
		}
		else if(name.equals("g4"))
		{
			image.setImageResource(R.drawable.g4);
		}
		else if(name.equals("g5"))
		{
			image.setImageResource(R.drawable.g5);
		}
		else if(name.equals("g6"))
		{
			image.setImageResource(R.drawable.g6);
		}
		
	}
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		// The new MainActivity starts with no choice made, so its start button is hidden again
		// until the user picks a picture.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.diagonal_in, R.anim.diagonal_out);
		finish();
	}
}
