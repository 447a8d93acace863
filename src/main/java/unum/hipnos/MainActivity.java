/*
 * Lets the user pick a picture and then open it in the Start screen. The picker button launches
 * Vibor for a result. onActivityResult reads the returned "name" key (g1 to g6), shows the
 * matching drawable, stores the key in img and reveals the start button. The start button passes
 * img to Start and finishes this activity.
 */
package unum.hipnos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class MainActivity extends Activity {
	Button vibor,start;
	ImageView image;
	/**
	 * Key of the chosen picture, set only in onActivityResult and sent to Start; null until a
	 * choice comes back.
	 */
	String img;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		
	vibor = findViewById(R.id.vibor);
	start = findViewById(R.id.start);
	image = findViewById(R.id.image);
	
	// Stays hidden until a choice arrives, so Start is never launched before img holds a key.
	start.setVisibility(View.INVISIBLE);
	
	vibor.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			
	Intent intent = new Intent(MainActivity.this, Vibor.class);			
startActivityForResult(intent, 1);
overridePendingTransition(R.anim.diagonal_in, R.anim.diagonal_out);
		}
	});
	
	start.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
	Intent intent = new Intent(MainActivity.this, Start.class);
	intent.putExtra("name", img);
	startActivity(intent);
	overridePendingTransition(R.anim.diagonal_in2, R.anim.diagonal_out2);
	// Because this activity finishes here, Start's back handler has to create a new MainActivity
	// rather than return to this one.
	finish();
		}
	});
		
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		
	// Only a returned Intent carries a choice; without one the screen is left as it was.
	if(data != null)
		{
	String name = data.getStringExtra("name");
	// Each branch maps a key to the drawable of the same name, e.g. "g3" shows R.drawable.g3, sets
	// img to "g3" and reveals start; any other key changes nothing.
	if(name.equals("g1"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g1);
		img = "g1";
	}
	else if(name.equals("g2"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g2);
		img = "g2";
	}
	else if(name.equals("g3"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g3);
		img = "g3";
	}
	else if(name.equals("g4"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g4);
		img = "g4";
	}
	else if(name.equals("g5"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g5);
		img = "g5";
	}
	else if(name.equals("g6"))
	{
		start.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.g6);
		img = "g6";
	}
		}
	}
}
