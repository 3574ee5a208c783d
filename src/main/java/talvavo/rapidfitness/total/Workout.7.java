package talvavo.rapidfitness.total;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.view.View;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/*
 * Checks and awards achievements, updates the daily, weekly and consecutive-day
 * counters from stored dates, and steps the current exercise back through the list.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Each preference object holds one counter, one date string or one "Shown" value. A "Shown"
     * value records the highest tier already added to achievementList.
     */
    SharedPreferences ConsecutiveDayAchievement;
    SharedPreferences WeeklyTrainingAchievement;
    SharedPreferences DailyCircuitsAchievement;
    SharedPreferences BeginnerWorkouts;
    SharedPreferences IntermediateWorkouts;
    SharedPreferences AdvancedWorkouts;
    SharedPreferences ExtremeWorkouts;
    SharedPreferences CustomWorkouts;
    SharedPreferences ConsecutiveDay;
    SharedPreferences ConsecutiveDayCount;
    SharedPreferences WeekDay;
    SharedPreferences WeeklyTraining;
    SharedPreferences UpdateWeekDay;
    SharedPreferences CurrentDay;
    SharedPreferences DailyCircuits;
    SharedPreferences BeginnerAchiShown;
    SharedPreferences IntermediateAchiShown;
    SharedPreferences AdvancedAchiShown;
    SharedPreferences CustomAchiShown;
    SharedPreferences WeeklyAchiShown;
    SharedPreferences ConsecutiveAchiShown;
    SharedPreferences DailyAchiShown;
    SharedPreferences MasterAchiShown;
    SharedPreferences ExtremeAchiShown;

    SharedPreferences achievementPrefs;

    String currentDaySaved;
    String currentDay;
    String weekDaySaved;
    String updateWeekDaySaved;
    String consecutiveDaySaved;

    int consecutiveDayCount;
    int currentExercise;
    int weeklyTrainingCount;
    int dailyCircuitCount;

    int exercise1;
    int exercise2;
    int exercise3;
    int exercise4;
    int exercise5;
    int exercise6;
    int exercise7;
    int exercise8;
    int exercise9;
    int exercise10;
    int exercise11;
    int exercise12;
    int exercise13;
    int exercise14;
    int exercise15;
    int exercise16;
    int exercise17;
    int exercise18;
    int exercise19;
    int exercise20;

    int workoutSelectedID;

    /**
     * Achievement ids are appended in the order they are checked. An id is never added twice while
     * its "Shown" value stays committed.
     */
    ArrayList<Integer> achievementList;

    /**
     * Checks every category and queues at most one achievement id per category per call, in the
     * order shown. The matching "Shown" value is committed as soon as an id is added, so calling
     * this again with the same counts adds nothing new.
     */
    private void setAchievementProgress() {
        //show beginner achievement based on completed beginner workouts
        {
            // The tiers test exact counts (20, 10, 1). A tier is only awarded if this runs while
            // the count sits on that value, so a count that moves past a threshold between calls
            // skips that tier. "<= 2" lets tier 3 be shown even if tiers 1 and 2 never were.
            if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 20 && BeginnerAchiShown.getInt("beginnerAchi", 0) <= 2) {
                achievementList.add(3);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 3).commit();
            } else if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 10 && BeginnerAchiShown.getInt("beginnerAchi", 0) <= 1) {
                achievementList.add(2);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 2).commit();
            } else if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 1 && BeginnerAchiShown.getInt("beginnerAchi", 0) == 0) {
                achievementList.add(1);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 1).commit();
            }
        }

        //show intermediate achievement based on completed intermediate workouts
        {
            if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 20 && IntermediateAchiShown.getInt("intermediateAchi", 0) <= 2) {
                achievementList.add(6);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 3).commit();
            } else if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 10 && IntermediateAchiShown.getInt("intermediateAchi", 0) <= 1) {
                achievementList.add(5);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 2).commit();
            } else if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 1 && IntermediateAchiShown.getInt("intermediateAchi", 0) == 0) {
                achievementList.add(4);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 1).commit();
            }
        }

        //show advanced achievement based on completed advanced workouts
        {
            if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 20 && AdvancedAchiShown.getInt("advancedAchi", 0) <= 2) {
                achievementList.add(9);
                AdvancedAchiShown.edit().putInt("advancedAchi", 3).commit();
            } else if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 10 && AdvancedAchiShown.getInt("advancedAchi", 0) <= 1) {
                achievementList.add(8);
                AdvancedAchiShown.edit().putInt("advancedAchi", 2).commit();
            } else if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 1 && AdvancedAchiShown.getInt("advancedAchi", 0) == 0) {
                achievementList.add(7);
                AdvancedAchiShown.edit().putInt("advancedAchi", 1).commit();
            }
        }

        //show custom achievement based on completed custom workouts
        {
            if (CustomWorkouts.getInt("customWorkouts", 0) == 20 && CustomAchiShown.getInt("customAchi", 0) <= 2) {
                achievementList.add(12);
                CustomAchiShown.edit().putInt("customAchi", 3).commit();
            } else if (CustomWorkouts.getInt("customWorkouts", 0) == 10 && CustomAchiShown.getInt("customAchi", 0) <= 1) {
                achievementList.add(11);
                CustomAchiShown.edit().putInt("customAchi", 2).commit();
            } else if (CustomWorkouts.getInt("customWorkouts", 0) == 1 && CustomAchiShown.getInt("customAchi", 0) == 0) {
                achievementList.add(10);
                CustomAchiShown.edit().putInt("customAchi", 1).commit();
            }
        }

        //show achievement for the first workout of each program
        {
            if (achievementPrefs.getInt("original7Workouts", 0) == 1 && achievementPrefs.getInt("original7Achi", 0) == 0) {
                achievementList.add(13);
                achievementPrefs.edit().putInt("original7Achi", 1).commit();
            }

            if (achievementPrefs.getInt("advanced7Workouts", 0) == 1 && achievementPrefs.getInt("advanced7Achi", 0) == 0) {
                achievementList.add(14);
                achievementPrefs.edit().putInt("advanced7Achi", 1).commit();
            }

            if (achievementPrefs.getInt("explosiveWorkouts", 0) == 1 && achievementPrefs.getInt("explosiveAchi", 0) == 0) {
                achievementList.add(15);
                achievementPrefs.edit().putInt("explosiveAchi", 1).commit();
            }

            if (achievementPrefs.getInt("fatburnerWorkouts", 0) == 1 && achievementPrefs.getInt("fatburnerAchi", 0) == 0) {
                achievementList.add(16);
                achievementPrefs.edit().putInt("fatburnerAchi", 1).commit();
            }

        }

        //show achievement for weekly training
        {
            // The weekly, daily and consecutive blocks read a stored tier from 1 to 4, not a raw
            // count. The update methods below set that tier.
            if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 4 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 3) {
                achievementList.add(21);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 4).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 3 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 2) {
                achievementList.add(20);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 3).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 2 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 1) {
                achievementList.add(19);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 2).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 1 && WeeklyAchiShown.getInt("weeklyAchi", 0) == 0) {
                achievementList.add(18);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 1).commit();
            }
        }

        //show achievement for daily circuit
        {
            if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 4 && DailyAchiShown.getInt("dailyAchi", 0) <= 3) {
                achievementList.add(26);
                DailyAchiShown.edit().putInt("dailyAchi", 4).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 3 && DailyAchiShown.getInt("dailyAchi", 0) <= 2) {
                achievementList.add(25);
                DailyAchiShown.edit().putInt("dailyAchi", 3).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 2 && DailyAchiShown.getInt("dailyAchi", 0) <= 1) {
                achievementList.add(24);
                DailyAchiShown.edit().putInt("dailyAchi", 2).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 1 && DailyAchiShown.getInt("dailyAchi", 0) == 0) {
                achievementList.add(23);
                DailyAchiShown.edit().putInt("dailyAchi", 1).commit();
            }
        }

        //show achievement for consecutive day
        {
            if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 4 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 3) {
                achievementList.add(31);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 4).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 3 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 2) {
                achievementList.add(30);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 3).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 2 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 1) {
                achievementList.add(29);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 2).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 1 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) == 0) {
                achievementList.add(28);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 1).commit();
            }
        }

        //show achievement for extreme workout
        {
            if (ExtremeWorkouts.getInt("extremeWorkouts", 0) == 1 && ExtremeAchiShown.getInt("extremeAchi", 0) == 0) {
                achievementList.add(33);
                ExtremeAchiShown.edit().putInt("extremeAchi", 1).commit();
            }
        }


        //show achievement for completing 100 workouts
        {
            // Exact match: this is only awarded on a call made while the total is exactly 100.
            if (achievementPrefs.getInt("workouts", 0) == 100 && achievementPrefs.getInt("workoutsAchi", 0) == 0) {
                achievementList.add(34);
                achievementPrefs.edit().putInt("workoutsAchi", 1).commit();
            }
        }

        //show master achievement
        {
            // Unlike the tier checks, these use ">=", so the master id is added on any call once
            // every total is at or above its threshold. Only masterAchi == 0 stops it from
            // repeating.
            if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) >= 20 && IntermediateWorkouts.getInt("intermediateWorkouts", 0) >= 20 && AdvancedWorkouts.getInt("advancedWorkouts", 0) >= 20 && CustomWorkouts.getInt("customWorkouts", 0) >= 20 && ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 1) >= 4 && DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) >= 4 && WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) >= 4 && ExtremeWorkouts.getInt("extremeWorkouts", 0) >= 1 && MasterAchiShown.getInt("masterAchi", 0) == 0 && achievementPrefs.getInt("original7Workouts", 0) >= 1 && achievementPrefs.getInt("advanced7Workouts", 0) >= 1 && achievementPrefs.getInt("explosiveWorkouts", 0) >= 0 && achievementPrefs.getInt("fatburnerWorkouts", 0) >= 0 && achievementPrefs.getInt("workouts", 0) >= 100) {
                achievementList.add(35);
                MasterAchiShown.edit().putInt("masterAchi", 1).commit();
            }
        }
    }

    //method used to check and update how many circuits the user has done today
    private void updateCircuitCount() {

        //only workout ids up to 54 count toward daily circuits
        if (workoutSelectedID <= 54) {


            //get the saved day
            currentDaySaved = CurrentDay.getString("day", "");

            //get current daily circuit count
            dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);

            // The day is compared as a string, so this pattern has to stay the same as the stored
            // one. Changing it makes the next call treat the day as new and reset the count to 1.
            CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());

            //save today's date
            currentDay = String.valueOf(s);

            //if current day is the same as the day saved it adds one to the circuit count
            if (currentDaySaved.equals(currentDay)) {
                // commit() updates the stored value before it returns, so the read after the
                // if/else sees the new count.
                DailyCircuits.edit().putInt("dailyCircuits", (dailyCircuitCount + 1)).commit();
            }
            //if is isn't the same day - it erases the previously saved date and stores the new one and then sets daily circuit count to 1
            else {
                // A different day, or an empty stored day on first use, starts a new count of 1
                // for today.
                currentDaySaved = String.valueOf(s);
                CurrentDay.edit().putString("day", currentDaySaved).commit();
                DailyCircuits.edit().putInt("dailyCircuits", 1).commit();

                dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);
            }

            dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);

            //check for achievements
            if (dailyCircuitCount >= 5) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 4).commit();
            } else if (dailyCircuitCount >= 4) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 3).commit();
            } else if (dailyCircuitCount >= 3) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 2).commit();
            } else if (dailyCircuitCount >= 2) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 1).commit();
            }
        }
    }

    /**
     * Counts distinct training days in a 7-day window that starts at the stored weekDay. If a
     * workout falls 7 or more days after that start, or before it, a new window starts at today
     * with a count of 1.
     */
    private void weeklyTrainingCheck() {

        //get date saved
        weekDaySaved = WeekDay.getString("weekDay", "");

        //get weekly training count
        weeklyTrainingCount = WeeklyTraining.getInt("weeklyTraining", 0);

        //get update week day
        updateWeekDaySaved = UpdateWeekDay.getString("updateWeekDay", "");

        CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());

        //save today's date
        currentDay = String.valueOf(s);

        //if no date is saved - saves current date and sets weekly training to 1
        if (weekDaySaved.equals("")) {
            // On first use, weekDay and updateWeekDay both become today and the count becomes 1.
            // The diff below is then 0 and today already equals updateWeekDaySaved, so the day is
            // not counted twice.
            weekDaySaved = String.valueOf(s);
            WeekDay.edit().putString("weekDay", weekDaySaved).commit();
            updateWeekDaySaved = String.valueOf(s);
            UpdateWeekDay.edit().putString("updateWeekDay", updateWeekDaySaved).commit();
            WeeklyTraining.edit().putInt("weeklyTraining", 1).commit();
        }

        //set date format to dd-mm-yyyy
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");

        Date d1 = null;//for storing date previously saved
        Date d2 = null;//for sotring todays date

        //sets the dates according to the format defined above
        try {
            // Both strings use the same dd-MM-yyyy pattern, so each one parses to midnight of its
            // day and the millisecond gap spans whole days.
            d1 = dfDate.parse(weekDaySaved);
            d2 = dfDate.parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //gets the difference in milliseconds between the two dates
        long diff = d2.getTime() - d1.getTime();

        //sets difference in days then converts to int
        int diffDays = (int) (diff / (24 * 60 * 60 * 1000));

        //If user has completed a workout within the 6 days
        if (diffDays <= 6 && diffDays >= 0) {
            //if today hasn't been counted yet
            if (!currentDay.equals(updateWeekDaySaved)) {
                //save updateWeekDay as today's date
                UpdateWeekDay.edit().putString("updateWeekDay", currentDay).commit();
                //add one to weeklyTraining
                WeeklyTraining.edit().putInt("weeklyTraining", (weeklyTrainingCount + 1)).commit();
            }
        }
        //if user hasnt completed workout within 6 days - update weekDay and weeklyTraining and updateWeekDay
        else {
            // Example: window start 01-03-2015 and today 08-03-2015 gives diffDays 7, so the
            // window moves to 08-03-2015 with a count of 1.
            WeekDay.edit().putString("weekDay", currentDay).commit();//weekDay becomes current Day
            WeeklyTraining.edit().putInt("weeklyTraining", 1).commit();
            UpdateWeekDay.edit().putString("updateWeekDay", currentDay).commit();
        }

        // Re-read after the commits above, because the local count was loaded before any of the
        // branches changed the stored value.
        weeklyTrainingCount = WeeklyTraining.getInt("weeklyTraining", 0);

        // Same tier mapping as daily circuits: 2 days gives 1, up to 5 or more gives 4. Once a
        // tier is written it stays until a later count overwrites it.
        if (weeklyTrainingCount >= 5) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 4).commit();
        } else if (weeklyTrainingCount >= 4) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 3).commit();
        } else if (weeklyTrainingCount >= 3) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 2).commit();
        } else if (weeklyTrainingCount >= 2) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 1).commit();
        }
    }

    /**
     * Keeps a streak of calendar days with a workout. The stored date is the last day counted and
     * the count defaults to 1.
     */
    private void consecutiveDayCheck() {

        //set consecutive day saved
        consecutiveDaySaved = ConsecutiveDay.getString("consecutiveDay", "");

        //set consecutive day count
        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);


        CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());
        //set current day from phone
        currentDay = String.valueOf(s);

        //If consecutive day saved is empty - then set the day as the day recieved from phone
        if (consecutiveDaySaved.equals("")) {
            // On first use the stored date becomes today, so diffDays is 0 and the count keeps its
            // default of 1 without being written.
            consecutiveDaySaved = String.valueOf(s);
            ConsecutiveDay.edit().putString("consecutiveDay", consecutiveDaySaved).commit();
        }

        //setup date format to dd-mm-yyyy
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");

        Date d1 = null;//for saving date last saved
        Date d2 = null;//for saving current day

        //setup dates according to format defined above
        try {
            d1 = dfDate.parse(consecutiveDaySaved);
            d2 = dfDate.parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //find milliseconds between the two dates
        long diff = d2.getTime() - d1.getTime();

        //find number of days between the two dates
        int diffDays = (int) (diff / (24 * 60 * 60 * 1000));

        // if the difference in days is 1 then that means its a consecutive day. So add +1 to the day count and update current day
        if (diffDays == 1) {
            // Example: stored 09-03-2015, today 10-03-2015 and count 3. The stored day moves to
            // 10-03-2015 and the count becomes 4.
            ConsecutiveDay.edit().putString("consecutiveDay", currentDay).commit();
            ConsecutiveDayCount.edit().putInt("consecutive", (consecutiveDayCount + 1)).commit();
        }
        //if the last saved day wasn't yesterday or today - resets the consecutive day count and updates consecutive day to todays date
        else if (diffDays < 0 || diffDays > 1) {
            // Same-day workouts (diffDays 0) match neither branch, so the streak is left as it is.
            // A gap of two or more days, or a date earlier than the stored one, starts a new
            // streak of 1 from today.
            ConsecutiveDay.edit().putString("consecutiveDay", currentDay).commit();
            ConsecutiveDayCount.edit().putInt("consecutive", 1).commit();
        }

        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);

        // Streak length to tier: 5 gives 1, 10 gives 2, 15 gives 3, 20 or more gives 4.
        if (consecutiveDayCount >= 20) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 4).commit();
        } else if (consecutiveDayCount >= 15) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 3).commit();
        } else if (consecutiveDayCount >= 10) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 2).commit();
        } else if (consecutiveDayCount >= 5) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 1).commit();
        }
    }

    //steps back to the previous exercise in the list
    private void previousExercise() {

        // Slots are checked from 20 down, and the first one equal to currentExercise decides the
        // step. If two slots hold the same value, the higher slot wins. When currentExercise
        // equals exercise1 or matches no slot, it is left unchanged.
        if (currentExercise == exercise20) {
            currentExercise = exercise19;
        } else if (currentExercise == exercise19) {
            currentExercise = exercise18;
        } else if (currentExercise == exercise18) {
            currentExercise = exercise17;
        } else if (currentExercise == exercise17) {
            currentExercise = exercise16;
        } else if (currentExercise == exercise16) {
            currentExercise = exercise15;
        } else if (currentExercise == exercise15) {
            currentExercise = exercise14;
        } else if (currentExercise == exercise14) {
            currentExercise = exercise13;
        } else if (currentExercise == exercise13) {
            currentExercise = exercise12;
        } else if (currentExercise == exercise12) {
            currentExercise = exercise11;
        } else if (currentExercise == exercise11) {
            currentExercise = exercise10;
        } else if (currentExercise == exercise10) {
            currentExercise = exercise9;
        } else if (currentExercise == exercise9) {
            currentExercise = exercise8;
        } else if (currentExercise == exercise8) {
            currentExercise = exercise7;
        } else if (currentExercise == exercise7) {
            currentExercise = exercise6;
        } else if (currentExercise == exercise6) {
            currentExercise = exercise5;
        } else if (currentExercise == exercise5) {
            currentExercise = exercise4;
        } else if (currentExercise == exercise4) {
            currentExercise = exercise3;
        } else if (currentExercise == exercise3) {
            currentExercise = exercise2;
        } else if (currentExercise == exercise2) {
            currentExercise = exercise1;
        }
    }
}
