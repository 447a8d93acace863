/*
 * Shows a grid of choices filled by Adapter and returns the tapped choice to the activity that
 * started it for a result. Grid positions 0 to 5 map to the keys g1 to g6, which are sent back as
 * the "name" extra through setResult, and then the activity finishes. Back presses only show a
 * toast, so a grid tap is the only way this screen closes.
 */
package unum.hipnos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

public class Vibor extends Activity {
	String string = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vibor);
		
		
		GridView gridview = findViewById(R.id.gridView1);
	    // The order of cells from Adapter must match the position-to-key order in the click
	    // listener below.
	    gridview.setAdapter(new Adapter(this));

	    gridview.setOnItemClickListener(gridviewOnItemClickListener);
		
		
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		// Leaving out super keeps the activity open, so the caller only receives a result after a
		// grid tap.
		Toast.makeText(this, "Выберите круг", Toast.LENGTH_SHORT).show();
	}
	
	private AdapterView.OnItemClickListener gridviewOnItemClickListener
     = new AdapterView.OnItemClickListener() {

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

  // The position maps to the key "g" plus (position + 1), e.g. position 2 gives "g3"; a position
  // above 5 does nothing and the picker stays open.
  if(position==0)
   {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g1");
   // setResult comes before finish so the key reaches MainActivity.onActivityResult; the class
   // named in this Intent plays no part in delivering it.
   setResult(RESULT_OK, intent);
   finish();
   }
  else if(position==1)
  {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g2");
   setResult(RESULT_OK, intent);
   finish();
   
  }
  else if(position==2)
  {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g3");
   setResult(RESULT_OK, intent);
   finish();
  }
  else if(position==3)
  {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g4");
   setResult(RESULT_OK, intent);
   finish();
  }
  else if(position==4)
  {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g5");
   setResult(RESULT_OK, intent);
   finish();
  }
  else if(position==5)
  {
   Intent intent = new Intent(Vibor.this, MainActivity.class);
   intent.putExtra("name", "g6");
   setResult(RESULT_OK, intent);
   finish();

  }
  }
 };
}
