/*
 * Robolectric checks that every generated R.drawable and R.raw id resolves back to its own field
 * and loads real content, and that the manifest icon, banner and the corona_map_view page point
 * where expected.
 */
package com.alrolio.englishgkquiz;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static id (hence the null receiver), then asserts the reverse lookup matches:
	 * R.drawable.icon must report entry "icon" and type "drawable", the nested class's simple
	 * name.
	 */
	private int id(Field field) throws Exception {
		int id = field.getInt(null);
		assertEquals(field.getName(), resources.getResourceEntryName(id));
		assertEquals(field.getDeclaringClass().getSimpleName(), resources.getResourceTypeName(id));
		return id;
	}

	@Test
	public void drawablesResolveByRId() throws Exception {
		for (Field field : R.drawable.class.getFields())
			assertNotNull(resources.getDrawable(id(field), null));
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void rawResourcesResolveByRId() throws Exception {
		for (Field field : R.raw.class.getFields())
			assertTrue(resources.openRawResource(id(field)).readAllBytes().length > 0);
		// Decoded with the platform default charset, which is enough for an ASCII doctype prefix.
		String page = new String(resources.openRawResource(R.raw.corona_map_view).readAllBytes());
		assertTrue(page.startsWith("<!DOCTYPE html>"));
	}
}
