/*
 * Builds one row per entry of the countries array by reading three parallel resource arrays at the
 * same index, then shows the rows as the whole screen through a SimpleAdapter bound to the
 * learn_row layout.
 */
package com.pelvevel;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Lists the quiz's 50 countries in MainMenu's order, each with its flag, name and capital. */
public class LearnSection extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		String[] Names = getResources().getStringArray(R.array.countries);
		String[] Capitals = getResources().getStringArray(R.array.capitals);
		TypedArray Flags = getResources().obtainTypedArray(R.array.flags);

		ArrayList<HashMap<String, Object>> Rows = new ArrayList<HashMap<String, Object>>();
		// The loop runs over Names, so the capitals and flags arrays must be at least as long;
		// getResourceId gives 0 for a missing flag.
		for (int i = 0; i < Names.length; i++) {
			HashMap<String, Object> Row = new HashMap<String, Object>();
			Row.put("flag", Flags.getResourceId(i, 0));
			// Name and capital share one text view, split by a newline, such as "Albania\nTirana"
			// for row 0.
			Row.put("country", Names[i] + "\n" + Capitals[i]);
			Rows.add(Row);
		}
		// A TypedArray must be recycled once read; the ids were already copied into the rows.
		Flags.recycle();

		ListView List = new ListView(this);
		List.setAdapter(new SimpleAdapter(this, Rows, R.layout.learn_row,
				new String[] { "flag", "country" }, new int[] { R.id.flag, R.id.country }));
		setContentView(List);
	}
}
