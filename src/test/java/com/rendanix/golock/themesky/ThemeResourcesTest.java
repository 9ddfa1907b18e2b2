/*
 * Robolectric checks that the built resources agree with R. Each generated constant must resolve
 * to its own type and name, the theme and preview raw files and the icon must be present and
 * readable, and every view id must occur in one of the two layouts.
 */
package com.rendanix.golock.themesky;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	@Test
	public void everyConstantInRNamesTheResourceWithItsId() throws Exception {
		// R's public nested classes are named after resource types, so the class name plus the
		// field name must equal what Resources reports for the id, for example string/app_name.
		for (Class<?> type : R.class.getClasses()) {
			for (Field constant : type.getFields()) {
				int id = constant.getInt(null);
				assertEquals(type.getSimpleName() + "/" + constant.getName(),
						res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
			}
		}
	}

	@Test
	public void themeFilePreviewsAndArtOpen() throws Exception {
		// read returns -1 only at end of stream, so this fails if the raw file is empty.
		assertNotEquals(-1, res.openRawResource(R.raw.lockscreen).read());
		TypedArray previews = res.obtainTypedArray(R.array.detail_preview);
		assertEquals(3, previews.length());
		assertArrayEquals(new int[] { R.raw.preview_1, R.raw.preview_2, R.raw.preview_3 }, new int[] {
				previews.getResourceId(0, 0), previews.getResourceId(1, 0), previews.getResourceId(2, 0) });
		assertEquals(32, BitmapFactory.decodeResource(res, R.drawable.icon).getWidth());
	}

	@Test
	public void layoutsInflateWithEveryId() throws Exception {
		View report = LayoutInflater.from(context).inflate(R.layout.report, null);
		View about = LayoutInflater.from(context).inflate(R.layout.acercade, null);
		for (Field id : R.id.class.getFields()) {
			int value = id.getInt(null);
			View found = report.findViewById(value);
			// An id missing from report is looked up in acercade, and the field name becomes the
			// failure message when neither layout holds it.
			assertNotNull(id.getName(), found != null ? found : about.findViewById(value));
		}
	}
}
