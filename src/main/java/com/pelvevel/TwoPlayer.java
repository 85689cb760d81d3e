package com.pelvevel;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

/** The flags quiz for two players who take turns: Player 1 answers the first question, Player 2 the next. */
public class TwoPlayer extends MainActivityNoS {

	int[] Scores = new int[2];

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// MainMenu starts this with no extras, so the quiz's lists come from the resources Learn uses.
		String[] Names = getResources().getStringArray(R.array.countries);
		TypedArray Flags = getResources().obtainTypedArray(R.array.flags);
		String Question = getString(R.string.flag_question);
		ArrayList<String> Qs = new ArrayList<String>();
		ArrayList<String> As = new ArrayList<String>();
		ArrayList<Integer> Ps = new ArrayList<Integer>();
		for (int i = 0; i < Names.length; i++) {
			Qs.add(Question);
			As.add(Names[i]);
			Ps.add(Flags.getResourceId(i, 0));
		}
		Flags.recycle();

		getIntent().putStringArrayListExtra("Qs", Qs);
		getIntent().putStringArrayListExtra("As", As);
		getIntent().putIntegerArrayListExtra("Ps", Ps);
		getIntent().putExtra("SwapA", 2);

		super.onCreate(savedInstanceState);
	}

	@Override
	void addPoint() {
		Scores[Position % 2]++;
	}

	@Override
	String scoreLine() {
		return "Player " + (Position % 2 + 1) + "'s turn   Player 1: " + Scores[0] + "  Player 2: " + Scores[1];
	}

	/** Names the winner, or a draw. A two-player game keeps no high score. */
	@Override
	void endQuiz() {
		String Result = Scores[0] == Scores[1] ? "It's a draw!" : "Player " + (Scores[0] > Scores[1] ? 1 : 2) + " wins!";
		Toast.makeText(this, Result + " " + Scores[0] + " to " + Scores[1], Toast.LENGTH_LONG).show();
		finish();
	}
}
