/*
 * Feeds the picker grid six circle drawables from one array, so count, item and view always agree;
 * ids are just positions.
 */
package unum.hipnos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class Adapter extends BaseAdapter {
	Context context;
	// Position n shows g(n+1), the name Vibor sends back for that position.
	int[] circles = {R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5, R.drawable.g6};

	public Adapter(Context context) {
		this.context = context;
	}
	@Override
	public int getCount() {
		return circles.length;
	}
	@Override
	public Object getItem(int position) {
		return circles[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as is and only its image is swapped, which saves building a
		// new ImageView on every scroll.
		ImageView image = convertView == null ? new ImageView(context) : (ImageView)convertView;
		image.setImageResource(circles[position]);
		return image;
	}
}
