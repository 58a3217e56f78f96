/*
 * Shows MyProgressDialog over a Robolectric activity and walks its view tree. The content frame's
 * first child must carry the dialog_cm background. Inside it, a nested group must hold a
 * ProgressBar followed by the message text.
 */
package com.PRILEVO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdelin.GGBondAdventureFourJD.egame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyProgressDialogTest {

	@Test
	public void showsTheProgressBarAndTextOnTheDialogBackground() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyProgressDialog dialog = new MyProgressDialog(activity);
		dialog.show();
		assertTrue(dialog.isShowing());
		// android.R.id.content is the dialog's content frame, and its child 0 is the layout the
		// dialog set as its content.
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.dialog_cm, shadowOf(layout.getBackground()).getCreatedFromResId());
		ViewGroup linear = (ViewGroup) layout.getChildAt(0);
		assertTrue(linear.getChildAt(0) instanceof ProgressBar);
		assertEquals("\u6fb6\u52ed\u608a\u6d93\ue168\u7d1d\u7487\u98ce\u25e2\u7edb\ufffd",
				((TextView) linear.getChildAt(1)).getText().toString());
	}
}
