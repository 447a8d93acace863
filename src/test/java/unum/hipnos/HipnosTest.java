/*
 * Drives the app's screens under Robolectric: the main screen, the picker opened for a result, and
 * the turning screen. The helpers chain together: openPicker taps vibor and captures the request,
 * pick answers that request with a name, next builds whichever activity was started, and shown
 * reads the drawable resource behind an ImageView. Every test builds its activities fresh, so no
 * state carries over between tests.
 */
package unum.hipnos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HipnosTest {

	/** Starts the launcher activity the way Android does, from the manifest's MAIN/LAUNCHER entry. */
	static MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("unum.hipnos");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Builds the next started activity from the very intent that was sent, so its extras reach it,
	 * after checking that it is of the expected type.
	 */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Gives the resource id the image's drawable was created from; the view must be an ImageView
	 * with a drawable set.
	 */
	static int shown(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/** Taps vibor and returns the request that starts the picker. */
	static Intent openPicker(MainActivity main) {
		main.findViewById(R.id.vibor).performClick();
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		assertEquals(Vibor.class.getName(), request.intent.getComponent().getClassName());
		return request.intent;
	}

	/**
	 * Answers the picker's request with RESULT_OK and the name, without building the picker.
	 */
	static void pick(MainActivity main, String name) {
		shadowOf(main).receiveResult(openPicker(main), Activity.RESULT_OK, new Intent().putExtra("name", name));
	}

	/**
	 * vibor must always be visible, whatever circle is shown and whatever the visibility of start.
	 */
	static void assertMain(MainActivity main, int circle, int startVisibility) {
		assertEquals(circle, shown(main.findViewById(R.id.image)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.vibor).getVisibility());
		assertEquals(startVisibility, main.findViewById(R.id.start).getVisibility());
	}

	@Test
	public void mainScreenShowsDefaultCircleAndHidesStart() {
		assertMain(launch(), R.drawable.def, View.INVISIBLE);
	}

	@Test
	public void pickerShowsSixCirclesAndSendsBackTheTappedOne() {
		MainActivity main = launch();
		int[] circles = {R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5, R.drawable.g6};
		// Uses the first and last positions, so 0 must send back g1 and 5 must send back g6.
		for (int item : new int[] {0, 5}) {
			Intent request = openPicker(main);
			Vibor vibor = Robolectric.buildActivity(Vibor.class, request).setup().get();
			GridView grid = vibor.findViewById(R.id.gridView1);
			assertEquals(6, grid.getAdapter().getCount());
			for (int n = 0; n < 6; n++)
				assertEquals(circles[n], shown(grid.getAdapter().getView(n, null, grid)));
			grid.performItemClick(null, item, item);
			assertTrue(vibor.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(vibor).getResultCode());
			assertEquals("g" + (item + 1), shadowOf(vibor).getResultIntent().getStringExtra("name"));
			// Hands the picker's own result to main, so the second round starts from a main screen
			// that already shows a picked circle.
			shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(vibor).getResultIntent());
			assertMain(main, circles[item], View.VISIBLE);
		}
	}

	@Test
	public void backOnPickerShowsToastAndStaysOpen() {
		// Built without an intent, so the picker is checked on its own.
		Vibor vibor = Robolectric.buildActivity(Vibor.class).setup().get();
		vibor.onBackPressed();
		assertEquals("Выберите круг", ShadowToast.getTextOfLatestToast());
		assertFalse(vibor.isFinishing());
	}

	@Test
	public void pickerEndingWithoutDataKeepsThePickedCircle() {
		MainActivity main = launch();
		pick(main, "g2");
		// A cancel with null data must neither reset the image to def nor hide start.
		shadowOf(main).receiveResult(openPicker(main), Activity.RESULT_CANCELED, null);
		assertMain(main, R.drawable.g2, View.VISIBLE);
	}

	@Test
	public void startTurnsThePickedCircle() {
		MainActivity main = launch();
		pick(main, "g4");
		main.findViewById(R.id.start).performClick();
		// Tapping start makes main finish itself, and Start receives g4 as its name extra.
		assertTrue(main.isFinishing());
		Start start = next(main, Start.class);
		assertEquals("g4", start.getIntent().getStringExtra("name"));
		ImageView image = start.findViewById(R.id.imageView1);
		assertEquals(R.drawable.g4, shown(image));
		Animation anim = image.getAnimation();
		assertNotNull(anim);
		assertEquals(Animation.INFINITE, anim.getRepeatCount());
	}

	@Test
	public void backOnStartOpensAFreshMainScreen() {
		Start start = Robolectric.buildActivity(Start.class, new Intent().putExtra("name", "g1")).setup().get();
		start.onBackPressed();
		assertTrue(start.isFinishing());
		// A fresh MainActivity shows def with start hidden, so the g1 pick is not kept.
		assertMain(next(start, MainActivity.class), R.drawable.def, View.INVISIBLE);
	}
}
