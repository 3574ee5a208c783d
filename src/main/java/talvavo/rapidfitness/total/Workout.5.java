package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs one workout as a chain of timers: an initial countdown, then exercise and rest in turn,
 * with a side-switch pause or a 5-second break where needed. The *Running flags record which timer
 * is active, and countCheck makes each spoken cue play only once.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    ArrayList<Integer> achievementList, exerciseList;
    ActionBar bar;
    LinearLayout blankLayout;
    CountDownTimer cdTimer, exerciseTimer, restTimer, halfTimeTimer;
    MediaPlayer mp;
    CircularSeekBar sbTimer;
    TextView tvCircuits, tvExerciseName, tvRest, tvTimer;
    Boolean randomCheck;
    Boolean halfTimeTimerRun = false, pausedState = false, nextPressed = false, exerciseTimerRunning = false,
            restTimerRunning = false, countDownTimerRunning = false, finishingActivity = false, halfTimeTimerRunning = false,
            halfWaySpoken = false, nextUpSpoken = false, nextCircuit = false;
    int currentExercise, currentExercisePosition = 1, numberCircuits, countdownDuration, restDuration, exerciseDuration,
            exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7, exercise8, exercise9, exercise10,
            exercise11, exercise12, exercise13, exercise14, exercise15, exercise16, exercise17, exercise18, exercise19, exercise20;
    int countCheck, soundCheck, totalCircuits, workoutSelectedID, fatburnerCount = 1;
    private Toast toast = null;

    private void initialCountdown() {

        countDownTimerRunning = true;

        // countCheck steps 6 → 3 → 2 → 1 → 0. Each cue needs the value set by the cue before it,
        // so none repeats on the many 10 ms ticks that show the same second.
        countCheck = 6;

        cdTimer = new CountDownTimer(countdownDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 instead of 999 makes an exact whole second read one higher, for
                // example 2000 ms shows "3". The other timers would show "2".
                tvTimer.setText("" + ((millisUntilFinished + 1000) / 1000));

                // Progress is milliseconds remaining, so the bar's max must also be in
                // milliseconds.
                sbTimer.setProgress(Math.round(millisUntilFinished));

                // Accepting "5" lets the get-ready cue play even if the countdown starts below 5 s
                // and never shows "6". The 3, 2, 1 cues only follow once countCheck has left 6.
                if ((tvTimer.getText().toString().equals("6") || tvTimer.getText().toString().equals("5"))
                        && countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            @Override
            public void onFinish() {

                countDownTimerRunning = false;

                exerciseTimer();

                // The max must be set after each phase change because every timer has its own
                // duration.
                sbTimer.setMax(exerciseDuration);

                playSound("starting_whistle.wav");
            }
        }.start();
    }

    private void exerciseTimer() {

        exerciseTimerRunning = true;

        // Exercises have no get-ready cue, so the chain starts at the "3" cue.
        countCheck = 3;

        exerciseTimer = new CountDownTimer(exerciseDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Rounds up to whole seconds. For example, 2500 ms shows "3" and 2000 ms shows
                // "2".
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                // Exercises done on each side pause halfway so the user can switch sides
                if (millisUntilFinished <= (exerciseDuration / 2) && !halfTimeTimerRun
                        && (currentExercise == 7 || currentExercise == 8
                        || currentExercise == 11 || currentExercise == 12
                        || currentExercise == 22 || currentExercise == 23
                        || currentExercise == 29 || currentExercise == 47
                        || currentExercise == 51 || currentExercise == 52
                        || currentExercise == 53 || currentExercise == 54
                        || currentExercise == 55 || currentExercise == 57
                        || currentExercise == 77 || currentExercise == 81)) {
                    exerciseTimer.pause();
                    // Shows half the duration rounded up while paused. For example, 45000 ms gives
                    // 22.5, which shows as "23".
                    tvTimer.setText("" + ((int) Math.ceil((double) exerciseDuration / 1000 / 2)));
                    playSound("whistle_short.wav");
                    playSound("switch_sides.wav");
                    halfTimeTimer();
                    // Makes the side switch happen once per exercise. It also blocks the half-way
                    // cue below, and both are reset when the exercise ends.
                    halfTimeTimerRun = true;
                } else if (millisUntilFinished <= (exerciseDuration / 2) && !halfWaySpoken
                        && !halfTimeTimerRun) {
                    playSound("half_way.wav");
                    halfWaySpoken = true;
                }

                if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            @Override
            public void onFinish() {
                // Exercise 92 switches sides at the end rather than halfway. halfTimeTimer2 runs a
                // second full exerciseTimer, and halfTimeTimerRun lets that second run end
                // normally.
                if (!nextPressed &&!halfTimeTimerRun && currentExercise == 92) {
                    playSound("whistle_short.wav");
                    playSound("switch_sides.wav");
                    halfTimeTimer2();
                    halfTimeTimerRun = true;
                    exerciseTimerRunning = false;
                    halfWaySpoken = false;
                } else {
                    // The whistle stays quiet while the workout is paused.
                    if (!pausedState)
                        playSound("whistle_short.wav");

                    exerciseTimerRunning = false;
                    halfTimeTimerRun = false;

                    halfWaySpoken = false;

                    // Advances by matching the current id against the slots in order, and the
                    // first match wins. If one id fills two slots, for example exercise1 ==
                    // exercise3, finishing exercise3 jumps back to exercise2.
                    if (currentExercise == exercise1) {
                        currentExercise = exercise2;
                    } else if (currentExercise == exercise2) {
                        currentExercise = exercise3;
                    } else if (currentExercise == exercise3) {
                        currentExercise = exercise4;
                    } else if (currentExercise == exercise4) {
                        currentExercise = exercise5;
                    } else if (currentExercise == exercise5) {
                        currentExercise = exercise6;
                    } else if (currentExercise == exercise6) {
                        currentExercise = exercise7;
                    } else if (currentExercise == exercise7) {
                        currentExercise = exercise8;
                    } else if (currentExercise == exercise8) {
                        currentExercise = exercise9;
                    } else if (currentExercise == exercise9) {
                        currentExercise = exercise10;
                    } else if (currentExercise == exercise10) {
                        currentExercise = exercise11;
                    } else if (currentExercise == exercise11) {
                        currentExercise = exercise12;
                    } else if (currentExercise == exercise12) {
                        currentExercise = exercise13;
                    } else if (currentExercise == exercise13) {
                        currentExercise = exercise14;
                    } else if (currentExercise == exercise14) {
                        currentExercise = exercise15;
                    } else if (currentExercise == exercise15) {
                        currentExercise = exercise16;
                    } else if (currentExercise == exercise16) {
                        currentExercise = exercise17;
                    } else if (currentExercise == exercise17) {
                        currentExercise = exercise18;
                    } else if (currentExercise == exercise18) {
                        currentExercise = exercise19;
                    } else if (currentExercise == exercise19) {
                        currentExercise = exercise20;
                    } else if (currentExercise == exercise20) {
                        // History and achievements are recorded once per circuit, when its last
                        // slot finishes.
                        insertHistoryRow();
                        recordAchievementProgress();
                        if (numberCircuits > 1) {
                            numberCircuits--;
                            if (randomCheck) {
                                // Removing the list from itself empties it before a new random
                                // order is filled in.
                                exerciseList.removeAll(exerciseList);
                                populateRandomList();
                            }

                            currentExercise = exercise1;
                            currentExercisePosition = 0;
                            tvRest.setVisibility(View.INVISIBLE);
                            // With totalCircuits 3 and numberCircuits now 2, this reads "Circuit 1
                            // of 3 completed!".
                            tvCircuits.setText("Circuit " + (totalCircuits - numberCircuits) + " of " + totalCircuits + " completed!");
                            tvCircuits.setVisibility(View.VISIBLE);
                            nextCircuit = true;
                        } else {
                            playSound("workout_complete.wav");
                            bar.setTitle("");
                            blankLayout.setVisibility(View.VISIBLE);
                            finish();
                            Intent sendPostWorkout = new Intent(Workout.this, PostWorkout.class);
                            sendPostWorkout.putExtra("achievementList", achievementList);
                            startActivity(sendPostWorkout);
                        }
                    }

                    // An exercise id of 0 marks the end of a shorter workout's list
                    if (currentExercise == 0) {
                        // Workouts 52 to 54 run their list twice per circuit. fatburnerCount
                        // becomes 2 after the first pass, so the second pass ends the circuit
                        // normally.
                        if (workoutSelectedID >= 52 && workoutSelectedID <= 54 && fatburnerCount == 1) {
                            currentExercisePosition = 0;
                            currentExercise = exercise1;

                            if (toast != null) {
                                toast.cancel();
                            }
                            toast = Toast.makeText(getApplicationContext(),
                                    "Round 2!", Toast.LENGTH_LONG);
                            TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
                            toastMessage.setTextColor(Color.WHITE);
                            toast.getView().setBackgroundResource(R.drawable.curved_toast);
                            if (toastMessage != null) {
                                toastMessage.setGravity(Gravity.CENTER);
                            }
                            toast.show();
                            fatburnerCount++;
                            restTimer();
                            setRestInfo();
                            nextCircuit = false;
                        } else {
                            insertHistoryRow();
                            recordAchievementProgress();
                            if (numberCircuits > 1) {
                                numberCircuits--;
                                if (randomCheck) {
                                    exerciseList.removeAll(exerciseList);
                                    populateRandomList();
                                }
                                currentExercise = exercise1;
                                currentExercisePosition = 0;
                                restTimer();
                                setRestInfo();
                                tvRest.setVisibility(View.INVISIBLE);
                                tvCircuits.setText("Circuit " + (totalCircuits - numberCircuits) + " of " + totalCircuits + " completed!");
                                tvCircuits.setVisibility(View.VISIBLE);
                            } else {
                                playSound("workout_complete.wav");
                                bar.setTitle("");
                                blankLayout.setVisibility(View.VISIBLE);
                                finish();
                                Intent sendPostWorkout = new Intent(Workout.this, PostWorkout.class);
                                sendPostWorkout.putExtra("achievementList", achievementList);
                                startActivity(sendPostWorkout);
                            }
                        }
                    } else if (workoutSelectedID >= 51 && workoutSelectedID <= 53
                            && (currentExercise == exercise2 || currentExercise == exercise4
                            || currentExercise == exercise6 || currentExercise == exercise8)) {

                        halfTimeTimerFatburner();
                    } else if (workoutSelectedID == 54
                            && (currentExercise == exercise2 || currentExercise == exercise3
                            || currentExercise == exercise5 || currentExercise == exercise6
                            || currentExercise == exercise8 || currentExercise == exercise9)) {
                        halfTimeTimerFatburner();
                    } else {
                        restTimer();
                        setRestInfo();
                        nextCircuit = false;
                    }
                }
            }
        }.start();
    }

    private void restTimer() {

        restTimerRunning = true;

        sbTimer.setMax(restDuration);

        countCheck = 6;

        restTimer = new CountDownTimer(restDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                // "Next up" is announced once, about 200 ms into the rest. nextUpSpoken is cleared
                // when the rest ends.
                if (millisUntilFinished <= (restDuration - 200) && !nextUpSpoken) {
                    nextUpSound();
                    nextUpSpoken = true;
                }

                // Only "6" starts the chain here. A rest of 5 s or less never shows "6", so none
                // of these cues play.
                if (tvTimer.getText().toString().equals("6")&& countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            @Override
            public void onFinish() {

                if (!pausedState)
                    playSound("starting_whistle.wav");

                restTimerRunning = false;

                nextUpSpoken = false;

                // The next exercise's details must be shown before its timer starts.
                setExerciseInfo();

                sbTimer.setMax(exerciseDuration);

                exerciseTimer();

                tvCircuits.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    private void halfTimeTimer() {

        halfTimeTimerRunning = true;

        // A silent 5-second pause that resumes the paused exercise timer. The display keeps the
        // half-time value set before the pause.
        halfTimeTimer = new CountDownTimer(5000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                halfTimeTimerRunning = false;

                exerciseTimer.resume();

                playSound("starting_whistle.wav");

            }
        }.start();
    }

    private void halfTimeTimerFatburner() {

        if (!pausedState)
            playSound("whistle_short.wav");

        setRestInfo();

        halfTimeTimerRunning = true;

        // The bar max matches this timer's fixed 5000 ms length.
        sbTimer.setMax(5000);

        // Here countCheck only serves as a one-shot flag, so "next up" is spoken on the first
        // tick.
        countCheck = 5;

        halfTimeTimer = new CountDownTimer(5000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countCheck == 5) {
                    nextUpSound();
                    countCheck = 0;
                }

                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

            }

            @Override
            public void onFinish() {

                halfTimeTimerRunning = false;

                setExerciseInfo();

                sbTimer.setMax(exerciseDuration);

                exerciseTimer();

                if (!pausedState)
                    playSound("starting_whistle.wav");

            }
        }.start();
    }

    private void halfTimeTimer2() {

        halfTimeTimerRunning = true;

        sbTimer.setMax(restDuration);

        countCheck = 6;

        // This name covers the second side of exercise 92.
        tvExerciseName.setText("Single-Leg Dead Lift + Curl + Press (Right)");

        halfTimeTimer = new CountDownTimer(10000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                if (tvTimer.getText().toString().equals("6")&& countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
                // halfTimeTimerRun is set to true just after halfTimeTimer2() is called, so this
                // half-way cue does not play during this 10-second break.
                if (millisUntilFinished <= (exerciseDuration / 2) && !halfWaySpoken
                        && !halfTimeTimerRun) {
                    playSound("half_way.wav");
                    halfWaySpoken = true;
                }
            }

            @Override
            public void onFinish() {
                halfWaySpoken = false;

                halfTimeTimerRunning = false;

                sbTimer.setMax(exerciseDuration);

                exerciseTimer();

                playSound("starting_whistle.wav");
            }
        }.start();
    }

    /**
     * Plays a sound from the app's assets. It stays silent unless soundCheck is 1, and once the
     * activity is finishing.
     */
    private void playSound(String sound) {
        if (!finishingActivity && soundCheck == 1) {
            // Each call gets its own player, so cues played back to back, such as a whistle then
            // "switch sides", overlap rather than cut each other off.
            mp = new MediaPlayer();

            if (mp.isPlaying()) {
                mp.stop();
                mp.reset();
            }
            try {
                AssetFileDescriptor afd = getAssets().openFd(sound);
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mp.prepare();
                mp.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The parameter hides the field, so this releases the player that finished,
                    // not whichever one the field holds now.
                    mp.release();
                }
            });
        }
    }
}
