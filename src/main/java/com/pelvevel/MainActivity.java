package com.pelvevel;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The quiz with sound. MainMenu hands it three parallel lists ("Qs", "As", "Ps") and the mode
 * ("SwapA": 2 Flags, 1 Capitals); each question is asked once, in a shuffled order.
 */
public class MainActivity extends ActionBarActivity {

	ArrayList<String> Questions;
	ArrayList<String> Answers;
	ArrayList<Integer> Pics;
	ArrayList<Integer> QNumbers;

	int Swap;
	int Position;
	int Score;

	TextView Question;
	TextView ScoreLine;
	ImageView Pic;
	Button[] Choices;

	ToneGenerator Tone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Questions = getIntent().getStringArrayListExtra("Qs");
		Answers = getIntent().getStringArrayListExtra("As");
		Pics = getIntent().getIntegerArrayListExtra("Ps");
		Swap = getIntent().getIntExtra("SwapA", 0);

		// Shuffle the indices, not the lists, so question, answer and picture stay paired.
		QNumbers = new ArrayList<Integer>();
		for (int i = 0; i < Questions.size(); i++) {
			QNumbers.add(i);
		}
		Collections.shuffle(QNumbers);

		Question = (TextView) findViewById(R.id.question);
		ScoreLine = (TextView) findViewById(R.id.score);
		Pic = (ImageView) findViewById(R.id.picture);
		Choices = new Button[] { (Button) findViewById(R.id.answer1), (Button) findViewById(R.id.answer2),
				(Button) findViewById(R.id.answer3), (Button) findViewById(R.id.answer4) };

		for (Button Choice : Choices) {
			Choice.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					answer(((Button) v).getText().toString());
				}
			});
		}

		showQuestion();
	}

	void showQuestion() {
		int q = QNumbers.get(Position);
		Question.setText(Questions.get(q));
		Pic.setImageResource(Pics.get(q));
		ScoreLine.setText(scoreLine());

		// The right answer and up to three other, different answers, in random order.
		ArrayList<String> Options = new ArrayList<String>();
		Options.add(Answers.get(q));
		ArrayList<String> Others = new ArrayList<String>(Answers);
		Collections.shuffle(Others);
		for (String Other : Others) {
			if (Options.size() < Choices.length && !Options.contains(Other)) {
				Options.add(Other);
			}
		}
		Collections.shuffle(Options);

		for (int i = 0; i < Choices.length; i++) {
			Choices[i].setVisibility(i < Options.size() ? View.VISIBLE : View.GONE);
			Choices[i].setText(i < Options.size() ? Options.get(i) : "");
		}
	}

	void answer(String Choice) {
		String Right = Answers.get(QNumbers.get(Position));
		boolean Correct = Choice.equals(Right);
		if (Correct) {
			addPoint();
			Toast.makeText(this, "Correct!", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "Wrong! The answer is " + Right, Toast.LENGTH_SHORT).show();
		}
		playTone(Correct);

		Position++;
		if (Position < QNumbers.size()) {
			showQuestion();
		} else {
			endQuiz();
		}
	}

	void addPoint() {
		Score++;
	}

	String scoreLine() {
		return "Score: " + Score + "/" + QNumbers.size();
	}

	/** Gives the score, keeps it as the mode's best ("HS" + SwapA) where it beats the saved one, and goes back. */
	void endQuiz() {
		Toast.makeText(this, scoreLine(), Toast.LENGTH_LONG).show();
		SharedPreferences prefs = getSharedPreferences("GameProgress2", MODE_PRIVATE);
		if (Score > prefs.getInt("HS" + Swap, 0)) {
			prefs.edit().putInt("HS" + Swap, Score).commit();
		}
		finish();
	}

	/** A short tone for a right answer and another for a wrong one. MainActivityNoS plays none. */
	void playTone(boolean Correct) {
		if (Tone == null) {
			Tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
		}
		Tone.startTone(Correct ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_NACK, 200);
	}

	@Override
	public void onDestroy() {
		if (Tone != null) {
			Tone.release();
		}
		super.onDestroy();
	}
}
