/*
 * Wraps one SQLite database that holds four tables: workout definitions with up to twenty exercise
 * slots, a log of completed sessions, a wide settings-and-progress table called challengeTable,
 * and weight entries. The nested DatabaseHelper creates the tables and inserts 54 workout rows the
 * first time the file is opened. It drops and rebuilds everything when DATABASE_VERSION rises.
 * Callers build a DBAdapter from a Context and call open() before anything else, because every
 * read and write goes through the db field that open() sets; they call close() when finished. Read
 * methods return cursors already moved to their first row, meant to be read by position with the
 * COL_ constants, whose values are indexes into the matching KEYS projection arrays.
 */
package talvavo.rapidfitness.total;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Keeps only two pieces of state: the helper, created in the constructor, and the database handle
 * set by open(). The many public constants are shared with callers, so changing one changes how
 * those callers address columns.
 */
public class DBAdapter {

    /**
     * _id is also the column name Android's CursorAdapter looks for, and each of the four tables
     * uses it for its primary key; KEY_BACKUP_ROWID, KEY_HISTORY_ROWID and KEY_WEIGHT_ROWID hold
     * the same string.
     */
    public static final String KEY_ROWID = "_id";
    /**
     * Position 0 in ALL_KEYS; each COL_EXERCISEn below equals n because the twenty exercise
     * columns follow _id directly and in numeric order.
     */
    public static final int COL_ROWID = 0;
    /**
     * Each exercise column holds one integer. Every seeded row fills its nonzero values from
     * exercise1 onward without gaps and sets the remaining slots up to exercise20 to 0.
     */
    public static final String KEY_EXERCISE1 = "exercise1";
	public static final int COL_EXERCISE1 = 1;
    public static final String KEY_EXERCISE2 = "exercise2";
    public static final int COL_EXERCISE2 = 2;
    public static final String KEY_EXERCISE3 = "exercise3";
    public static final int COL_EXERCISE3 = 3;
    public static final String KEY_EXERCISE4 = "exercise4";
    public static final int COL_EXERCISE4 = 4;
    public static final String KEY_EXERCISE5 = "exercise5";
    public static final int COL_EXERCISE5 = 5;
    public static final String KEY_EXERCISE6 = "exercise6";
    public static final int COL_EXERCISE6 = 6;
    public static final String KEY_EXERCISE7 = "exercise7";
    public static final int COL_EXERCISE7 = 7;
    public static final String KEY_EXERCISE8 = "exercise8";
    public static final int COL_EXERCISE8 = 8;
    public static final String KEY_EXERCISE9 = "exercise9";
    public static final int COL_EXERCISE9 = 9;
    /**
     * COL_EXERCISE10 through COL_EXERCISE20 continue the rule that the column number equals its
     * position, ending at 20 just before the name column.
     */
    public static final String KEY_EXERCISE10 = "exercise10";
    public static final int COL_EXERCISE10 = 10;
    public static final String KEY_EXERCISE11 = "exercise11";
    public static final int COL_EXERCISE11 = 11;
    public static final String KEY_EXERCISE12 = "exercise12";
    public static final int COL_EXERCISE12 = 12;
    public static final String KEY_EXERCISE13 = "exercise13";
    public static final int COL_EXERCISE13 = 13;
    public static final String KEY_EXERCISE14 = "exercise14";
    public static final int COL_EXERCISE14 = 14;
    public static final String KEY_EXERCISE15 = "exercise15";
    public static final int COL_EXERCISE15 = 15;
    public static final String KEY_EXERCISE16 = "exercise16";
    public static final int COL_EXERCISE16 = 16;
    public static final String KEY_EXERCISE17 = "exercise17";
    public static final int COL_EXERCISE17 = 17;
    public static final String KEY_EXERCISE18 = "exercise18";
    public static final int COL_EXERCISE18 = 18;
    public static final String KEY_EXERCISE19 = "exercise19";
    public static final int COL_EXERCISE19 = 19;
    public static final String KEY_EXERCISE20 = "exercise20";
    public static final int COL_EXERCISE20 = 20;
    /**
     * The constants here are declared out of order: COL_NAME is 21, COL_EXERCISE_DURATION 22 and
     * COL_REST_DURATION 23. These values follow ALL_KEYS, where name comes straight after
     * exercise20, not the order of these declarations.
     */
    public static final int COL_EXERCISE_DURATION = 22;
    /**
     * Integer column; every seeded row stores 30000 here, and updateCustomRow and
     * updateRowIntervals are the methods here that change it afterwards.
     */
    public static final String KEY_EXERCISE_DURATION = "exerciseDuration";
    public static final int COL_REST_DURATION = 23;
    /**
     * Integer column; seeded rows store 60000, except the rows with _id 33 and 34, which store
     * 10000.
     */
    public static final String KEY_REST_DURATION = "restDuration";
    public static final int COL_NAME = 21;
    public static final String KEY_NAME = "name";
    /**
     * Holds an integer drawable identifier taken from R at insert time. Its cursor position is 24,
     * the last entry of ALL_KEYS.
     */
    public static final String KEY_IMAGE = "image";
    public static final int COL_IMAGE = 24;
    /**
     * Shares the value 24 with COL_IMAGE without conflict, because each indexes a different
     * projection: COL_IMAGE applies to workout cursors built from ALL_KEYS, this one to
     * challengeTable cursors built from BACKUP_KEYS, where backup24 is at index 24.
     */
    public static final int COL_NOTIFICATION_INTERVAL = 24;
    /**
     * From position 9 onward, challengeTable columns carry generic names of the form backupN,
     * where N equals the column's position. The descriptive names exist only in these Java
     * constants. Renaming a constant leaves the stored schema alone, but editing one of these
     * strings changes the column the code asks for, and an existing file keeps its old columns
     * because onCreate does not run again.
     */
    public static final String KEY_NOTIFICATION_INTERVAL = "backup24";
    
    /**
     * Same "_id" string as KEY_ROWID; it is the challengeTable primary key and position 0 of
     * BACKUP_KEYS.
     */
    public static final String KEY_BACKUP_ROWID = "_id";
    /**
     * Positions 1 to 8 of challengeTable use descriptive column names and are all integers; from
     * COL_DAY on, the stored names switch to backupN.
     */
    public static final int COL_BEGINNER_BACKUP = 1;
    public static final String KEY_BEGINNER_BACKUP = "beginnerBackup";
    public static final int COL_INTERMEDIATE_BACKUP = 2;
    public static final String KEY_INTERMEDIATE_BACKUP = "intermediateBackup";
    public static final int COL_ADVANCED_BACKUP = 3;
    public static final String KEY_ADVANCED_BACKUP = "advancedBackup";
    public static final int COL_EXTREME_BACKUP = 4;
    public static final String KEY_EXTREME_BACKUP = "extremeBackup";
    public static final int COL_CUSTOM_BACKUP = 5;
    public static final String KEY_CUSTOM_BACKUP = "customBackup";
    public static final int COL_DAILY_BACKUP = 6;
    public static final String KEY_DAILY_BACKUP = "dailyBackup";
    public static final int COL_WEEKLY_BACKUP = 7;
    public static final String KEY_WEEKLY_BACKUP = "weeklyBackup";
    public static final int COL_CONSECUTIVE_BACKUP = 8;
    public static final String KEY_CONSECUTIVE_BACKUP = "consecutiveBackup";
    /**
     * Types in this block are mixed: backup9, backup11, backup13 and backup14 are text columns,
     * while backup10, backup12 and backup15 are integers. Callers must read each with getString or
     * getInt to match.
     */
    public static final int COL_DAY = 9;
    public static final String KEY_DAY = "backup9";
    public static final int COL_DAILY_CIRCUITS = 10;
    public static final String KEY_DAILY_CIRCUITS = "backup10";
    public static final int COL_WEEKDAY = 11;
    public static final String KEY_WEEKDAY = "backup11";
    public static final int COL_WEEKLY_TRAINING = 12;
    public static final String KEY_WEEKLY_TRAINING = "backup12";
    public static final int COL_UPDATE_WEEKDAY = 13;
    public static final String KEY_UPDATE_WEEKDAY = "backup13";
    public static final int COL_CONSECUTIVE_DAY = 14;
    public static final String KEY_CONSECUTIVE_DAY = "backup14";
    public static final int COL_CONSECUTIVE = 15;
    public static final String KEY_CONSECUTIVE = "backup15";
    /**
     * backup16 through backup20 are integer columns; the hour and minute are stored as separate
     * integers rather than one time value.
     */
    public static final int COL_NOTIFICATION_STATE = 16;
    public static final String KEY_NOTIFICATION_STATE = "backup16";
    public static final int COL_VIBRATION_STATE = 17;
    public static final String KEY_VIBRATION_STATE = "backup17";
    public static final int COL_SOUND_STATE = 18;
    public static final String KEY_SOUND_STATE = "backup18";
    public static final int COL_NOTIFICATION_HOUR = 19;
    public static final String KEY_NOTIFICATION_HOUR = "backup19";
    public static final int COL_NOTIFICATION_MINUTE = 20;
    public static final String KEY_NOTIFICATION_MINUTE = "backup20";
    /**
     * backup21 and backup22 are text columns. They are separate from KEY_SOUND_STATE (backup18)
     * and KEY_SOUND (backup34), which are integer columns with names that look similar.
     */
    public static final int COL_NOTIFICATION_SOUND = 21;
    public static final String KEY_NOTIFICATION_SOUND = "backup21";
    public static final int COL_NOTIFICATION_SOUND_NAME = 22;
    public static final String KEY_NOTIFICATION_SOUND_NAME = "backup22";
    /**
     * Integer column at position 23; position 24 belongs to KEY_NOTIFICATION_INTERVAL, which is
     * declared up among the workout constants.
     */
    public static final int COL_NONE_SELECTED = 23;
    public static final String KEY_NONE_SELECTED = "backup23";
    /**
     * Because position 24 is taken by KEY_NOTIFICATION_INTERVAL, the ACHI_SHOWN run starts at 25.
     * From here, positions continue without a gap up to COL_COUNTDOWN_TIMER at 47.
     */
    public static final String KEY_BEGINNER_ACHI_SHOWN = "backup25";
    public static final int COL_BEGINNER_ACHI_SHOWN = 25;
    public static final String KEY_INTERMEDIATE_ACHI_SHOWN = "backup26";
    public static final int COL_INTERMEDIATE_ACHI_SHOWN = 26;
    public static final String KEY_ADVANCED_ACHI_SHOWN = "backup27";
    public static final int COL_ADVANCED_ACHI_SHOWN = 27;
    public static final String KEY_CUSTOM_ACHI_SHOWN = "backup28";
    public static final int COL_CUSTOM_ACHI_SHOWN = 28;
    public static final String KEY_DAILY_ACHI_SHOWN = "backup29";
    public static final int COL_DAILY_ACHI_SHOWN = 29;
    public static final String KEY_WEEKLY_ACHI_SHOWN = "backup30";
    public static final int COL_WEEKLY_ACHI_SHOWN = 30;
    public static final String KEY_CONSECUTIVE_ACHI_SHOWN = "backup31";
    public static final int COL_CONSECUTIVE_ACHI_SHOWN = 31;
    public static final String KEY_EXTREME_ACHI_SHOWN = "backup32";
    public static final int COL_EXTREME_ACHI_SHOWN = 32;
    public static final String KEY_MASTER_ACHI_SHOWN = "backup33";
    public static final int COL_MASTER_ACHI_SHOWN = 33;
    /**
     * Integer column backup34. It is distinct from KEY_SOUND_STATE, so the two can hold different
     * values.
     */
    public static final String KEY_SOUND = "backup34";
    public static final int COL_SOUND = 34;
    /**
     * backup35 to backup39 are integer columns placed between the two runs of ACHI_SHOWN flags;
     * the second run of flags, backup40 to backup44, follows the same five names in the same
     * order.
     */
    public static final String KEY_ORIGINAL7_BACKUP = "backup35";
    public static final int COL_ORIGINAL7_BACKUP = 35;
    public static final String KEY_ADVANCED7_BACKUP = "backup36";
    public static final int COL_ADVANCED7_BACKUP = 36;
    public static final String KEY_EXPLOSIVE_BACKUP = "backup37";
    public static final int COL_EXPLOSIVE_BACKUP = 37;
    public static final String KEY_FATBURNER_BACKUP = "backup38";
    public static final int COL_FATBURNER_BACKUP = 38;
    public static final String KEY_WORKOUTS_BACKUP = "backup39";
    public static final int COL_WORKOUTS_BACKUP = 39;
    public static final String KEY_ORIGINAL7_ACHI_SHOWN = "backup40";
    public static final int COL_ORIGINAL7_ACHI_SHOWN = 40;
    public static final String KEY_ADVANCED7_ACHI_SHOWN = "backup41";
    public static final int COL_ADVANCED7_ACHI_SHOWN = 41;
    public static final String KEY_EXPLOSIVE_ACHI_SHOWN = "backup42";
    public static final int COL_EXPLOSIVE_ACHI_SHOWN = 42;
    public static final String KEY_FATBURNER_ACHI_SHOWN = "backup43";
    public static final int COL_FATBURNER_ACHI_SHOWN = 43;
    public static final String KEY_WORKOUTS_ACHI_SHOWN = "backup44";
    public static final int COL_WORKOUTS_ACHI_SHOWN = 44;
    /**
     * backup45 is a text column, so the goal weight is written and read back as a string; backup46
     * and backup47 are integers.
     */
    public static final String KEY_GOAL_WEIGHT = "backup45";
    public static final int COL_GOAL_WEIGHT = 45;
    public static final String KEY_UNIT_SYSTEM = "backup46";
    public static final int COL_UNIT_SYSTEM = 46;
    public static final String KEY_COUNTDOWN_TIMER = "backup47";
    public static final int COL_COUNTDOWN_TIMER = 47;
    
    /**
     * Primary key of historyTable; the history columns that follow occupy positions 1 to 11 of
     * HISTORY_KEYS.
     */
    public static final String KEY_HISTORY_ROWID = "_id";
    
    /**
     * Text column named "date", the same name as KEY_DATE_WEIGHT but in a different table.
     * getHistoryRows, getHistoryRowsReverse and getHistoryDailyRows sort or filter on it as a
     * string.
     */
    public static final String KEY_DATE = "date";
    public static final String KEY_BEGINNER = "beginner";
    public static final String KEY_INTERMEDIATE = "intermediate";
    public static final String KEY_ADVANCED = "advanced";
    public static final String KEY_EXTREME = "extreme";
    public static final String KEY_CUSTOM = "custom";
    /**
     * workoutName is a text column; workoutImage and workoutNumber are integers.
     */
    public static final String KEY_WORKOUTNAME = "workoutName";
    public static final String KEY_WORKOUTIMAGE = "workoutImage";
    public static final String KEY_WORKOUTNUMBER = "workoutNumber";
    /**
     * startTime and duration are both text columns, so a duration is stored as whatever string the
     * caller formats.
     */
    public static final String KEY_STARTTIME = "startTime";
    public static final String KEY_DURATION = "duration";
    
    /**
     * Primary key of weightTable and position 0 of WEIGHT_KEYS.
     */
    public static final String KEY_WEIGHT_ROWID = "_id";
    
    /**
     * All four weightTable data columns are text. The weight comes back as a string, and sorting
     * on the date compares characters rather than numbers, so "9" sorts after "10".
     */
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_UNIT = "unit";
    /**
     * Same column name as KEY_DATE but in weightTable; getWeightRows and getWeightRowsGraph order
     * by it.
     */
    public static final String KEY_DATE_WEIGHT = "date";
    public static final String KEY_DATE_WEIGHT_DISPLAYED = "dateDisplayed";
    
    /**
     * The COL_ values from here on index history and weight cursors. COL_DATE and COL_WEIGHT are
     * both 1 because they apply to different projections, HISTORY_KEYS and WEIGHT_KEYS.
     */
    public static final int COL_DATE = 1;
    public static final int COL_DATE_WEIGHT = 3;
    public static final int COL_DATE_WEIGHT_DISPLAYED = 4;
    public static final int COL_WEIGHT = 1;
    public static final int COL_UNIT = 2;
    /**
     * History positions follow HISTORY_KEYS: workoutName 7, workoutImage 8, workoutNumber 9,
     * startTime 10, duration 11, even though they are declared here out of sequence.
     */
    public static final int COL_STARTTIME = 10;
    public static final int COL_DURATION = 11;
    public static final int COL_WORKOUTNAME = 7;
    public static final int COL_WORKOUTNUMBER = 9;
    public static final int COL_WORKOUTIMAGE = 8;    
    /**
     * The five level columns sit at history positions 2 to 6, between date at 1 and workoutName at
     * 7.
     */
    public static final int COL_BEGINNER = 2;
    public static final int COL_INTERMEDIATE = 3;
    public static final int COL_ADVANCED = 4;
    public static final int COL_EXTREME = 5;
    public static final int COL_CUSTOM = 6;

    
    /**
     * Projection for every workout query: 25 names in table order, so cursor column n is the one
     * named by the COL_ constant with value n. Inserting or reordering an entry shifts every later
     * COL_ value that callers use with getInt or getString.
     */
    public static final String[] ALL_KEYS = new String[] {KEY_ROWID,
    	KEY_EXERCISE1,
    	KEY_EXERCISE2,
    	KEY_EXERCISE3,
    	KEY_EXERCISE4,
    	KEY_EXERCISE5,
    	KEY_EXERCISE6,
    	KEY_EXERCISE7,
    	KEY_EXERCISE8,
    	KEY_EXERCISE9,
    	KEY_EXERCISE10,
    	KEY_EXERCISE11,
    	KEY_EXERCISE12,
    	KEY_EXERCISE13,
    	KEY_EXERCISE14,
    	KEY_EXERCISE15,
    	KEY_EXERCISE16,
    	KEY_EXERCISE17,
    	KEY_EXERCISE18,
    	KEY_EXERCISE19,
    	KEY_EXERCISE20,
        KEY_NAME,
        KEY_EXERCISE_DURATION,
        KEY_REST_DURATION,
        KEY_IMAGE};
    
    /**
     * Projection for history queries, 12 columns; its order defines the COL_ values for history
     * cursors, for example index 7 is workoutName, matching COL_WORKOUTNAME.
     */
    public static final String[] HISTORY_KEYS = new String[] {
    	KEY_HISTORY_ROWID,
    	KEY_DATE,
    	KEY_BEGINNER,
    	KEY_INTERMEDIATE,
    	KEY_ADVANCED,
    	KEY_EXTREME,
    	KEY_CUSTOM,
    	KEY_WORKOUTNAME,
    	KEY_WORKOUTIMAGE,
    	KEY_WORKOUTNUMBER,
    	KEY_STARTTIME,
    	KEY_DURATION
    }; 
    
    /**
     * Projection for challengeTable with 48 entries, _id plus 47 data columns, each at the index
     * its COL_ constant gives. KEY_NOTIFICATION_INTERVAL sits at index 24, between
     * KEY_NONE_SELECTED and the first ACHI_SHOWN key, matching its stored name backup24.
     */
    public static final String[] BACKUP_KEYS = new String[] {
    	KEY_BACKUP_ROWID,
    	KEY_BEGINNER_BACKUP,
    	KEY_INTERMEDIATE_BACKUP,
    	KEY_ADVANCED_BACKUP,
    	KEY_EXTREME_BACKUP,
    	KEY_CUSTOM_BACKUP,
    	KEY_DAILY_BACKUP,
    	KEY_WEEKLY_BACKUP,
    	KEY_CONSECUTIVE_BACKUP,
    	KEY_DAY,
    	KEY_DAILY_CIRCUITS,
    	KEY_WEEKDAY,
    	KEY_WEEKLY_TRAINING,
    	KEY_UPDATE_WEEKDAY,
    	KEY_CONSECUTIVE_DAY,
    	KEY_CONSECUTIVE,
    	KEY_NOTIFICATION_STATE,
    	KEY_VIBRATION_STATE,
    	KEY_SOUND_STATE,
    	KEY_NOTIFICATION_HOUR,
    	KEY_NOTIFICATION_MINUTE,
    	KEY_NOTIFICATION_SOUND,
    	KEY_NOTIFICATION_SOUND_NAME,
    	KEY_NONE_SELECTED,
    	KEY_NOTIFICATION_INTERVAL,
    	KEY_BEGINNER_ACHI_SHOWN,
    	KEY_INTERMEDIATE_ACHI_SHOWN,
    	KEY_ADVANCED_ACHI_SHOWN,
    	KEY_CUSTOM_ACHI_SHOWN,
    	KEY_DAILY_ACHI_SHOWN,
    	KEY_WEEKLY_ACHI_SHOWN,
    	KEY_CONSECUTIVE_ACHI_SHOWN,
    	KEY_EXTREME_ACHI_SHOWN,
    	KEY_MASTER_ACHI_SHOWN,
    	KEY_SOUND,
    	KEY_ORIGINAL7_BACKUP,
    	KEY_ADVANCED7_BACKUP,
    	KEY_EXPLOSIVE_BACKUP,
    	KEY_FATBURNER_BACKUP,
    	KEY_WORKOUTS_BACKUP,
    	KEY_ORIGINAL7_ACHI_SHOWN,
    	KEY_ADVANCED7_ACHI_SHOWN,
    	KEY_EXPLOSIVE_ACHI_SHOWN,
    	KEY_FATBURNER_ACHI_SHOWN,
    	KEY_WORKOUTS_ACHI_SHOWN,
    	KEY_GOAL_WEIGHT,
    	KEY_UNIT_SYSTEM,
    	KEY_COUNTDOWN_TIMER
    }; 
    
    /**
     * Projection for weight queries, 5 columns; index 3 is the date used for sorting and index 4
     * the displayed date.
     */
    public static final String[] WEIGHT_KEYS = new String[] {
    	KEY_WEIGHT_ROWID,
    	KEY_WEIGHT,
    	KEY_UNIT,
    	KEY_DATE_WEIGHT,
    	KEY_DATE_WEIGHT_DISPLAYED
    };
    
    	   

   

    /**
     * Log tag used by the warning in onUpgrade.
     */
    private static final String TAG = "DBAdapter";
    
    /**
     * File name passed to SQLiteOpenHelper; all four tables live in this one database file.
     */
    public static final String DATABASE_NAME = "MyDb";
    /**
     * Physical table names. DATABASE_TABLE_BACKUP maps to the SQL table challengeTable, so the
     * Java name and the stored name differ.
     */
    public static final String DATABASE_TABLE = "mainTable";
    public static final String DATABASE_TABLE_HISTORY = "historyTable";
    public static final String DATABASE_TABLE_BACKUP = "challengeTable";
    public static final String DATABASE_TABLE_WEIGHT = "weightTable";
    
    /**
     * SQLiteOpenHelper compares this with the version stored in an existing file. Raising it makes
     * the next open run onUpgrade, which wipes and reseeds all four tables.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Workout table schema. Every data column is NOT NULL, so an insert must supply all 24 of them
     * or it is rejected. AUTOINCREMENT makes each new _id larger than any id used before, even
     * after the highest rows are deleted, which keeps rows added later above the seeded range.
     */
    private static final String DATABASE_CREATE_SQL = 
    		"create table " + DATABASE_TABLE 
    		+ " (" + KEY_ROWID + " integer primary key autoincrement, "
    		
    		+ KEY_EXERCISE1 + " integer not null, "
    		+ KEY_EXERCISE2 + " integer not null, "
    		+ KEY_EXERCISE3 + " integer not null, "
    		+ KEY_EXERCISE4 + " integer not null, "
    		+ KEY_EXERCISE5 + " integer not null, "
    		+ KEY_EXERCISE6 + " integer not null, "
    		+ KEY_EXERCISE7 + " integer not null, "
    		+ KEY_EXERCISE8 + " integer not null, "
    		+ KEY_EXERCISE9 + " integer not null, "
    		+ KEY_EXERCISE10 + " integer not null, "
    		+ KEY_EXERCISE11 + " integer not null, "
    		+ KEY_EXERCISE12 + " integer not null, "
    		+ KEY_EXERCISE13 + " integer not null, "
    		+ KEY_EXERCISE14 + " integer not null, "
    		+ KEY_EXERCISE15 + " integer not null, "
    		+ KEY_EXERCISE16 + " integer not null, "
    		+ KEY_EXERCISE17 + " integer not null, "
    		+ KEY_EXERCISE18 + " integer not null, "
    		+ KEY_EXERCISE19 + " integer not null, "
    		+ KEY_EXERCISE20 + " integer not null, "
    		
            + KEY_NAME + " text not null, "
            + KEY_EXERCISE_DURATION + " integer not null, "
    		+ KEY_REST_DURATION + " integer not null, "
    		+ KEY_IMAGE + " integer not null);";
  
    
    /**
     * History schema: date, workoutName, startTime and duration are text; the five level columns,
     * workoutImage and workoutNumber are integers; all are NOT NULL.
     */
    private static final String DATABASE_CREATE_SQL_HISTORY = 
    		"create table " + DATABASE_TABLE_HISTORY 
    		+ " (" + KEY_HISTORY_ROWID + " integer primary key autoincrement, "
    		+ KEY_DATE + " text not null, "
    		+ KEY_BEGINNER + " integer not null, "
    		+ KEY_INTERMEDIATE + " integer not null, "
    		+ KEY_ADVANCED + " integer not null, "
    		+ KEY_EXTREME + " integer not null, "
    		+ KEY_CUSTOM + " integer not null, "
    		+ KEY_WORKOUTNAME + " text not null, "
    		+ KEY_WORKOUTIMAGE + " integer not null, "
    		+ KEY_WORKOUTNUMBER + " integer not null, "
    		+ KEY_STARTTIME + " text not null, "
    		+ KEY_DURATION + " text not null);";
    
    /**
     * challengeTable schema with 47 NOT NULL data columns, declared in the same order as
     * BACKUP_KEYS. insertBackupRow supplies every one of them.
     */
    private static final String DATABASE_CREATE_SQL_BACKUP = 
    		"create table " + DATABASE_TABLE_BACKUP 
    		+ " (" + KEY_BACKUP_ROWID + " integer primary key autoincrement, "
    		+ KEY_BEGINNER_BACKUP + " integer not null, "
    		+ KEY_INTERMEDIATE_BACKUP + " integer not null, "
    		+ KEY_ADVANCED_BACKUP + " integer not null, "
    		+ KEY_EXTREME_BACKUP + " integer not null, "
    		+ KEY_CUSTOM_BACKUP + " integer not null, "
    		+ KEY_DAILY_BACKUP + " integer not null, "
    		+ KEY_WEEKLY_BACKUP + " integer not null, "
    		+ KEY_CONSECUTIVE_BACKUP + " integer not null, "
    		+ KEY_DAY + " text not null, "
    		+ KEY_DAILY_CIRCUITS + " integer not null, "
    		+ KEY_WEEKDAY + " text not null, "
    		+ KEY_WEEKLY_TRAINING + " integer not null, "
    		+ KEY_UPDATE_WEEKDAY + " text not null, "
    		+ KEY_CONSECUTIVE_DAY + " text not null, "
    		+ KEY_CONSECUTIVE + " integer not null, "
    		+ KEY_NOTIFICATION_STATE + " integer not null, "
    		+ KEY_VIBRATION_STATE + " integer not null, "
    		+ KEY_SOUND_STATE + " integer not null, "
    		+ KEY_NOTIFICATION_HOUR + " integer not null, "
    		+ KEY_NOTIFICATION_MINUTE + " integer not null, "
    		+ KEY_NOTIFICATION_SOUND + " text not null, "
    		+ KEY_NOTIFICATION_SOUND_NAME + " text not null, "
    		+ KEY_NONE_SELECTED + " integer not null, "
    		+ KEY_NOTIFICATION_INTERVAL + " integer not null, "
    		+ KEY_BEGINNER_ACHI_SHOWN + " integer not null, "
    		+ KEY_INTERMEDIATE_ACHI_SHOWN + " integer not null, "
    		+ KEY_ADVANCED_ACHI_SHOWN + " integer not null, "
    		+ KEY_CUSTOM_ACHI_SHOWN + " integer not null, "
    		+ KEY_DAILY_ACHI_SHOWN + " integer not null, "
    		+ KEY_WEEKLY_ACHI_SHOWN + " integer not null, "
    		+ KEY_CONSECUTIVE_ACHI_SHOWN + " integer not null, "
    		+ KEY_EXTREME_ACHI_SHOWN + " integer not null, "
    		+ KEY_MASTER_ACHI_SHOWN + " integer not null, "
    		+ KEY_SOUND + " integer not null, "
    		+ KEY_ORIGINAL7_BACKUP + " integer not null, "
    		+ KEY_ADVANCED7_BACKUP + " integer not null, "
    		+ KEY_EXPLOSIVE_BACKUP + " integer not null, "
    		+ KEY_FATBURNER_BACKUP + " integer not null, "
    		+ KEY_WORKOUTS_BACKUP + " integer not null, "
    		+ KEY_ORIGINAL7_ACHI_SHOWN + " integer not null, "
    		+ KEY_ADVANCED7_ACHI_SHOWN + " integer not null, "
    		+ KEY_EXPLOSIVE_ACHI_SHOWN + " integer not null, "
    		+ KEY_FATBURNER_ACHI_SHOWN + " integer not null, "
    		+ KEY_WORKOUTS_ACHI_SHOWN + " integer not null, "
    		+ KEY_GOAL_WEIGHT + " text not null, "
    		+ KEY_UNIT_SYSTEM + " integer not null, "
    		+ KEY_COUNTDOWN_TIMER + " integer not null);";
    
    /**
     * Weight schema: four NOT NULL text columns after the autoincrement key.
     */
    private static final String DATABASE_CREATE_SQL_WEIGHT = 
    		"create table " + DATABASE_TABLE_WEIGHT 
    		+ " (" + KEY_WEIGHT_ROWID + " integer primary key autoincrement, "
    		+ KEY_WEIGHT + " text not null, "
    		+ KEY_UNIT + " text not null, "
    		+ KEY_DATE_WEIGHT + " text not null, "
    		+ KEY_DATE_WEIGHT_DISPLAYED + " text not null);";
    
    /**
     * Used only to build the helper in the constructor; no other method reads it.
     */
    private final Context context; 
    
    /**
     * Created once in the constructor; open() and close() both go through it.
     */
    private DatabaseHelper myDBHelper;
    /**
     * Null until open() runs. Every insert, delete, query and update method dereferences it, so
     * calling one of them first throws NullPointerException.
     */
    private SQLiteDatabase db;
    
    /**
     * Construction does not touch the disk: SQLiteOpenHelper waits to create or open the file
     * until open() calls getWritableDatabase.
     */
    public DBAdapter(Context ctx) 
    {
        this.context = ctx;
        // The helper is bound to this Context for its lifetime; the adapter has no way to swap it.
        myDBHelper = new DatabaseHelper(context);
    }
    	        
    /**
     * Static nested helper that owns schema creation and upgrades. During the first
     * getWritableDatabase call, SQLiteOpenHelper runs onCreate or onUpgrade inside a transaction
     * and then records DATABASE_VERSION in the file, so a thrown exception rolls back the whole
     * setup.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context) 
        {
            // Passing a null CursorFactory selects the default cursor implementation.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the database file does not exist yet, or when onUpgrade calls it. It
         * creates the four tables and then inserts 54 workout rows in a fixed order. On a new
         * table, AUTOINCREMENT assigns _id 1 to 54 in that order, and getCustomRows depends on 54
         * being the last seeded id.
         */
        @Override
        public void onCreate(SQLiteDatabase db) 
        {
            // All tables are created before any insert because the seed rows need mainTable to
            // exist; the other three tables start empty.
            db.execSQL(DATABASE_CREATE_SQL);
        	db.execSQL(DATABASE_CREATE_SQL_HISTORY);
            db.execSQL(DATABASE_CREATE_SQL_BACKUP);
            db.execSQL(DATABASE_CREATE_SQL_WEIGHT);
           
            
            // Seed for _id 1: five nonzero exercise values followed by fifteen zeros, named
            // Beginner. Ids 1 to 4 form a Beginner, Intermediate, Advanced, Extreme group. That
            // four-row pattern repeats through _id 32 and again from _id 35 to 54.
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_EXERCISE1, 1);
			initialValues.put(KEY_EXERCISE2, 2);
			initialValues.put(KEY_EXERCISE3, 3);
			initialValues.put(KEY_EXERCISE4, 4);
			initialValues.put(KEY_EXERCISE5, 5);
			initialValues.put(KEY_EXERCISE6, 0);
			initialValues.put(KEY_EXERCISE7, 0);
			initialValues.put(KEY_EXERCISE8, 0);
			initialValues.put(KEY_EXERCISE9, 0);
			initialValues.put(KEY_EXERCISE10, 0);
			initialValues.put(KEY_EXERCISE11, 0);
			initialValues.put(KEY_EXERCISE12, 0);
			initialValues.put(KEY_EXERCISE13, 0);
			initialValues.put(KEY_EXERCISE14, 0);
			initialValues.put(KEY_EXERCISE15, 0);
			initialValues.put(KEY_EXERCISE16, 0);
			initialValues.put(KEY_EXERCISE17, 0);
			initialValues.put(KEY_EXERCISE18, 0);
			initialValues.put(KEY_EXERCISE19, 0);
			initialValues.put(KEY_EXERCISE20, 0);
            // Names repeat across groups, so a name alone does not identify a seeded row; only its
            // _id does.
            initialValues.put(KEY_NAME, "Beginner");
            // Every seeded row uses 30000 for exercise duration and 60000 for rest, except ids 33
            // and 34, whose rest is 10000.
            initialValues.put(KEY_EXERCISE_DURATION, 30000);
            initialValues.put(KEY_REST_DURATION, 60000);
            // Stores whatever integer R assigns to the drawable in the build that runs onCreate;
            // each level name pairs with its own icon, Beginner with beginner_icon and so on.
            initialValues.put(KEY_IMAGE, R.drawable.beginner_icon);
            // db.insert returns -1 instead of throwing when a row is rejected. A failed seed would
            // not use up an id, so every later seed would land one id lower than the ranges
            // callers query.
            db.insert(DATABASE_TABLE, null, initialValues);
            
            // Seed for _id 2, Intermediate: starts with the same three values as _id 1 and grows
            // to eight nonzero slots.
            ContentValues initialValues2 = new ContentValues();
            initialValues2.put(KEY_EXERCISE1, 1);
			initialValues2.put(KEY_EXERCISE2, 2);
			initialValues2.put(KEY_EXERCISE3, 3);
			initialValues2.put(KEY_EXERCISE4, 6);
			initialValues2.put(KEY_EXERCISE5, 4);
			initialValues2.put(KEY_EXERCISE6, 7);
			initialValues2.put(KEY_EXERCISE7, 8);
			initialValues2.put(KEY_EXERCISE8, 5);
			initialValues2.put(KEY_EXERCISE9, 0);
			initialValues2.put(KEY_EXERCISE10, 0);
			initialValues2.put(KEY_EXERCISE11, 0);
			initialValues2.put(KEY_EXERCISE12, 0);
			initialValues2.put(KEY_EXERCISE13, 0);
			initialValues2.put(KEY_EXERCISE14, 0);
			initialValues2.put(KEY_EXERCISE15, 0);
			initialValues2.put(KEY_EXERCISE16, 0);
			initialValues2.put(KEY_EXERCISE17, 0);
			initialValues2.put(KEY_EXERCISE18, 0);
			initialValues2.put(KEY_EXERCISE19, 0);
			initialValues2.put(KEY_EXERCISE20, 0);
            initialValues2.put(KEY_NAME, "Intermediate");
            initialValues2.put(KEY_EXERCISE_DURATION, 30000);
            initialValues2.put(KEY_REST_DURATION, 60000);
            initialValues2.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues2);
            
            // Seed for _id 3, Advanced: ten nonzero slots, again opening with 1 and 2.
            ContentValues initialValues3 = new ContentValues();
            initialValues3.put(KEY_EXERCISE1, 1);
			initialValues3.put(KEY_EXERCISE2, 2);
			initialValues3.put(KEY_EXERCISE3, 9);
			initialValues3.put(KEY_EXERCISE4, 3);
			initialValues3.put(KEY_EXERCISE5, 10);
			initialValues3.put(KEY_EXERCISE6, 8);
			initialValues3.put(KEY_EXERCISE7, 7);
			initialValues3.put(KEY_EXERCISE8, 6);
			initialValues3.put(KEY_EXERCISE9, 4);
			initialValues3.put(KEY_EXERCISE10, 5);
			initialValues3.put(KEY_EXERCISE11, 0);
			initialValues3.put(KEY_EXERCISE12, 0);
			initialValues3.put(KEY_EXERCISE13, 0);
			initialValues3.put(KEY_EXERCISE14, 0);
			initialValues3.put(KEY_EXERCISE15, 0);
			initialValues3.put(KEY_EXERCISE16, 0);
			initialValues3.put(KEY_EXERCISE17, 0);
			initialValues3.put(KEY_EXERCISE18, 0);
			initialValues3.put(KEY_EXERCISE19, 0);
			initialValues3.put(KEY_EXERCISE20, 0);
            initialValues3.put(KEY_NAME, "Advanced");
            initialValues3.put(KEY_EXERCISE_DURATION, 30000);
            initialValues3.put(KEY_REST_DURATION, 60000);
            initialValues3.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues3);
            
            // Seed for _id 4, Extreme, closing the first group: twelve nonzero slots, the largest
            // in ids 1 to 4.
            ContentValues initialValues4 = new ContentValues();
            initialValues4.put(KEY_EXERCISE1, 1);
			initialValues4.put(KEY_EXERCISE2, 2);
			initialValues4.put(KEY_EXERCISE3, 11);
			initialValues4.put(KEY_EXERCISE4, 3);
			initialValues4.put(KEY_EXERCISE5, 10);
			initialValues4.put(KEY_EXERCISE6, 8);
			initialValues4.put(KEY_EXERCISE7, 9);
			initialValues4.put(KEY_EXERCISE8, 12);
			initialValues4.put(KEY_EXERCISE9, 7);
			initialValues4.put(KEY_EXERCISE10, 6);
			initialValues4.put(KEY_EXERCISE11, 4);
			initialValues4.put(KEY_EXERCISE12, 5);
			initialValues4.put(KEY_EXERCISE13, 0);
			initialValues4.put(KEY_EXERCISE14, 0);
			initialValues4.put(KEY_EXERCISE15, 0);
			initialValues4.put(KEY_EXERCISE16, 0);
			initialValues4.put(KEY_EXERCISE17, 0);
			initialValues4.put(KEY_EXERCISE18, 0);
			initialValues4.put(KEY_EXERCISE19, 0);
			initialValues4.put(KEY_EXERCISE20, 0);
            initialValues4.put(KEY_NAME, "Extreme");
            initialValues4.put(KEY_EXERCISE_DURATION, 30000);
            initialValues4.put(KEY_REST_DURATION, 60000);
            initialValues4.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues4);
     
            // Seed for _id 5, opening the group 5 to 8 that getWorkoutRows(4, 9) returns; four
            // nonzero slots.
            ContentValues initialValues5 = new ContentValues();
            initialValues5.put(KEY_EXERCISE1, 13);
            initialValues5.put(KEY_EXERCISE2, 14);
            initialValues5.put(KEY_EXERCISE3, 15);
            initialValues5.put(KEY_EXERCISE4, 16);
            initialValues5.put(KEY_EXERCISE5, 0);
            initialValues5.put(KEY_EXERCISE6, 0);
            initialValues5.put(KEY_EXERCISE7, 0);
            initialValues5.put(KEY_EXERCISE8, 0);
            initialValues5.put(KEY_EXERCISE9, 0);
            initialValues5.put(KEY_EXERCISE10, 0);
            initialValues5.put(KEY_EXERCISE11, 0);
            initialValues5.put(KEY_EXERCISE12, 0);
            initialValues5.put(KEY_EXERCISE13, 0);
            initialValues5.put(KEY_EXERCISE14, 0);
            initialValues5.put(KEY_EXERCISE15, 0);
            initialValues5.put(KEY_EXERCISE16, 0);
            initialValues5.put(KEY_EXERCISE17, 0);
            initialValues5.put(KEY_EXERCISE18, 0);
            initialValues5.put(KEY_EXERCISE19, 0);
            initialValues5.put(KEY_EXERCISE20, 0);
            initialValues5.put(KEY_NAME, "Beginner");
            initialValues5.put(KEY_EXERCISE_DURATION, 30000);
            initialValues5.put(KEY_REST_DURATION, 60000);
            initialValues5.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues5);
            
            // Seed for _id 6, Intermediate: also four slots, differing from _id 5 only in its
            // first two values.
            ContentValues initialValues6 = new ContentValues();
            initialValues6.put(KEY_EXERCISE1, 17);
            initialValues6.put(KEY_EXERCISE2, 18);
            initialValues6.put(KEY_EXERCISE3, 15);
            initialValues6.put(KEY_EXERCISE4, 16);
            initialValues6.put(KEY_EXERCISE5, 0);
            initialValues6.put(KEY_EXERCISE6, 0);
            initialValues6.put(KEY_EXERCISE7, 0);
            initialValues6.put(KEY_EXERCISE8, 0);
            initialValues6.put(KEY_EXERCISE9, 0);
            initialValues6.put(KEY_EXERCISE10, 0);
            initialValues6.put(KEY_EXERCISE11, 0);
            initialValues6.put(KEY_EXERCISE12, 0);
            initialValues6.put(KEY_EXERCISE13, 0);
            initialValues6.put(KEY_EXERCISE14, 0);
            initialValues6.put(KEY_EXERCISE15, 0);
            initialValues6.put(KEY_EXERCISE16, 0);
            initialValues6.put(KEY_EXERCISE17, 0);
            initialValues6.put(KEY_EXERCISE18, 0);
            initialValues6.put(KEY_EXERCISE19, 0);
            initialValues6.put(KEY_EXERCISE20, 0);
            initialValues6.put(KEY_NAME, "Intermediate");
            initialValues6.put(KEY_EXERCISE_DURATION, 30000);
            initialValues6.put(KEY_REST_DURATION, 60000);
            initialValues6.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues6);
            
            // Seed for _id 7, Advanced: six slots, extending the values of _id 6 with two more in
            // the middle.
            ContentValues initialValues7 = new ContentValues();
            initialValues7.put(KEY_EXERCISE1, 17);
            initialValues7.put(KEY_EXERCISE2, 18);
            initialValues7.put(KEY_EXERCISE3, 15);
            initialValues7.put(KEY_EXERCISE4, 19);
            initialValues7.put(KEY_EXERCISE5, 20);
            initialValues7.put(KEY_EXERCISE6, 16);
            initialValues7.put(KEY_EXERCISE7, 0);
            initialValues7.put(KEY_EXERCISE8, 0);
            initialValues7.put(KEY_EXERCISE9, 0);
            initialValues7.put(KEY_EXERCISE10, 0);
            initialValues7.put(KEY_EXERCISE11, 0);
            initialValues7.put(KEY_EXERCISE12, 0);
            initialValues7.put(KEY_EXERCISE13, 0);
            initialValues7.put(KEY_EXERCISE14, 0);
            initialValues7.put(KEY_EXERCISE15, 0);
            initialValues7.put(KEY_EXERCISE16, 0);
            initialValues7.put(KEY_EXERCISE17, 0);
            initialValues7.put(KEY_EXERCISE18, 0);
            initialValues7.put(KEY_EXERCISE19, 0);
            initialValues7.put(KEY_EXERCISE20, 0);
            initialValues7.put(KEY_NAME, "Advanced");
            initialValues7.put(KEY_EXERCISE_DURATION, 30000);
            initialValues7.put(KEY_REST_DURATION, 60000);
            initialValues7.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues7);
            
            // Seed for _id 8, Extreme, last of its group: eight slots.
            ContentValues initialValues8 = new ContentValues();
            initialValues8.put(KEY_EXERCISE1, 17);
            initialValues8.put(KEY_EXERCISE2, 21);
            initialValues8.put(KEY_EXERCISE3, 18);
            initialValues8.put(KEY_EXERCISE4, 15);
            initialValues8.put(KEY_EXERCISE5, 19);
            initialValues8.put(KEY_EXERCISE6, 22);
            initialValues8.put(KEY_EXERCISE7, 20);
            initialValues8.put(KEY_EXERCISE8, 16);
            initialValues8.put(KEY_EXERCISE9, 0);
            initialValues8.put(KEY_EXERCISE10, 0);
            initialValues8.put(KEY_EXERCISE11, 0);
            initialValues8.put(KEY_EXERCISE12, 0);
            initialValues8.put(KEY_EXERCISE13, 0);
            initialValues8.put(KEY_EXERCISE14, 0);
            initialValues8.put(KEY_EXERCISE15, 0);
            initialValues8.put(KEY_EXERCISE16, 0);
            initialValues8.put(KEY_EXERCISE17, 0);
            initialValues8.put(KEY_EXERCISE18, 0);
            initialValues8.put(KEY_EXERCISE19, 0);
            initialValues8.put(KEY_EXERCISE20, 0);
            initialValues8.put(KEY_NAME, "Extreme");
            initialValues8.put(KEY_EXERCISE_DURATION, 30000);
            initialValues8.put(KEY_REST_DURATION, 60000);
            initialValues8.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues8);
            
            // Seed for _id 9, opening the group 9 to 12; five nonzero slots.
            ContentValues initialValues9 = new ContentValues();
            initialValues9.put(KEY_EXERCISE1, 25);
            initialValues9.put(KEY_EXERCISE2, 26);
            initialValues9.put(KEY_EXERCISE3, 27);
            initialValues9.put(KEY_EXERCISE4, 28);
            initialValues9.put(KEY_EXERCISE5, 29);
            initialValues9.put(KEY_EXERCISE6, 0);
            initialValues9.put(KEY_EXERCISE7, 0);
            initialValues9.put(KEY_EXERCISE8, 0);
            initialValues9.put(KEY_EXERCISE9, 0);
            initialValues9.put(KEY_EXERCISE10, 0);
            initialValues9.put(KEY_EXERCISE11, 0);
            initialValues9.put(KEY_EXERCISE12, 0);
            initialValues9.put(KEY_EXERCISE13, 0);
            initialValues9.put(KEY_EXERCISE14, 0);
            initialValues9.put(KEY_EXERCISE15, 0);
            initialValues9.put(KEY_EXERCISE16, 0);
            initialValues9.put(KEY_EXERCISE17, 0);
            initialValues9.put(KEY_EXERCISE18, 0);
            initialValues9.put(KEY_EXERCISE19, 0);
            initialValues9.put(KEY_EXERCISE20, 0);
            initialValues9.put(KEY_NAME, "Beginner");
            initialValues9.put(KEY_EXERCISE_DURATION, 30000);
            initialValues9.put(KEY_REST_DURATION, 60000);
            initialValues9.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues9);
            
            // Seed for _id 10, Intermediate: seven slots, keeping 26, 28 and 29 from _id 9.
            ContentValues initialValues10 = new ContentValues();
            initialValues10.put(KEY_EXERCISE1, 30);
            initialValues10.put(KEY_EXERCISE2, 26);
            initialValues10.put(KEY_EXERCISE3, 31);
            initialValues10.put(KEY_EXERCISE4, 28);
            initialValues10.put(KEY_EXERCISE5, 29);
            initialValues10.put(KEY_EXERCISE6, 32);
            initialValues10.put(KEY_EXERCISE7, 33);
            initialValues10.put(KEY_EXERCISE8, 0);
            initialValues10.put(KEY_EXERCISE9, 0);
            initialValues10.put(KEY_EXERCISE10, 0);
            initialValues10.put(KEY_EXERCISE11, 0);
            initialValues10.put(KEY_EXERCISE12, 0);
            initialValues10.put(KEY_EXERCISE13, 0);
            initialValues10.put(KEY_EXERCISE14, 0);
            initialValues10.put(KEY_EXERCISE15, 0);
            initialValues10.put(KEY_EXERCISE16, 0);
            initialValues10.put(KEY_EXERCISE17, 0);
            initialValues10.put(KEY_EXERCISE18, 0);
            initialValues10.put(KEY_EXERCISE19, 0);
            initialValues10.put(KEY_EXERCISE20, 0);
            initialValues10.put(KEY_NAME, "Intermediate");
            initialValues10.put(KEY_EXERCISE_DURATION, 30000);
            initialValues10.put(KEY_REST_DURATION, 60000);
            initialValues10.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues10);
            
            // Seed for _id 11, Advanced: ten slots, with the first seven identical to _id 10.
            ContentValues initialValues11 = new ContentValues();
            initialValues11.put(KEY_EXERCISE1, 30);
            initialValues11.put(KEY_EXERCISE2, 26);
            initialValues11.put(KEY_EXERCISE3, 31);
            initialValues11.put(KEY_EXERCISE4, 28);
            initialValues11.put(KEY_EXERCISE5, 29);
            initialValues11.put(KEY_EXERCISE6, 32);
            initialValues11.put(KEY_EXERCISE7, 33);
            initialValues11.put(KEY_EXERCISE8, 34);
            initialValues11.put(KEY_EXERCISE9, 35);
            initialValues11.put(KEY_EXERCISE10, 36);
            initialValues11.put(KEY_EXERCISE11, 0);
            initialValues11.put(KEY_EXERCISE12, 0);
            initialValues11.put(KEY_EXERCISE13, 0);
            initialValues11.put(KEY_EXERCISE14, 0);
            initialValues11.put(KEY_EXERCISE15, 0);
            initialValues11.put(KEY_EXERCISE16, 0);
            initialValues11.put(KEY_EXERCISE17, 0);
            initialValues11.put(KEY_EXERCISE18, 0);
            initialValues11.put(KEY_EXERCISE19, 0);
            initialValues11.put(KEY_EXERCISE20, 0);
            initialValues11.put(KEY_NAME, "Advanced");
            initialValues11.put(KEY_EXERCISE_DURATION, 30000);
            initialValues11.put(KEY_REST_DURATION, 60000);
            initialValues11.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues11);
            
            // Seed for _id 12, Extreme: twelve slots; its first nine values match _id 11 and the
            // rest differ.
            ContentValues initialValues12 = new ContentValues();
            initialValues12.put(KEY_EXERCISE1, 30);
            initialValues12.put(KEY_EXERCISE2, 26);
            initialValues12.put(KEY_EXERCISE3, 31);
            initialValues12.put(KEY_EXERCISE4, 28);
            initialValues12.put(KEY_EXERCISE5, 29);
            initialValues12.put(KEY_EXERCISE6, 32);
            initialValues12.put(KEY_EXERCISE7, 33);
            initialValues12.put(KEY_EXERCISE8, 34);
            initialValues12.put(KEY_EXERCISE9, 35);
            initialValues12.put(KEY_EXERCISE10, 37);
            initialValues12.put(KEY_EXERCISE11, 38);
            initialValues12.put(KEY_EXERCISE12, 36);
            initialValues12.put(KEY_EXERCISE13, 0);
            initialValues12.put(KEY_EXERCISE14, 0);
            initialValues12.put(KEY_EXERCISE15, 0);
            initialValues12.put(KEY_EXERCISE16, 0);
            initialValues12.put(KEY_EXERCISE17, 0);
            initialValues12.put(KEY_EXERCISE18, 0);
            initialValues12.put(KEY_EXERCISE19, 0);
            initialValues12.put(KEY_EXERCISE20, 0);
            initialValues12.put(KEY_NAME, "Extreme");
            initialValues12.put(KEY_EXERCISE_DURATION, 30000);
            initialValues12.put(KEY_REST_DURATION, 60000);
            initialValues12.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues12);
            
            // Seed for _id 13, opening the group 13 to 16; four nonzero slots.
            ContentValues initialValues13 = new ContentValues();
            initialValues13.put(KEY_EXERCISE1, 39);
            initialValues13.put(KEY_EXERCISE2, 40);
            initialValues13.put(KEY_EXERCISE3, 41);
            initialValues13.put(KEY_EXERCISE4, 42);
            initialValues13.put(KEY_EXERCISE5, 0);
            initialValues13.put(KEY_EXERCISE6, 0);
            initialValues13.put(KEY_EXERCISE7, 0);
            initialValues13.put(KEY_EXERCISE8, 0);
            initialValues13.put(KEY_EXERCISE9, 0);
            initialValues13.put(KEY_EXERCISE10, 0);
            initialValues13.put(KEY_EXERCISE11, 0);
            initialValues13.put(KEY_EXERCISE12, 0);
            initialValues13.put(KEY_EXERCISE13, 0);
            initialValues13.put(KEY_EXERCISE14, 0);
            initialValues13.put(KEY_EXERCISE15, 0);
            initialValues13.put(KEY_EXERCISE16, 0);
            initialValues13.put(KEY_EXERCISE17, 0);
            initialValues13.put(KEY_EXERCISE18, 0);
            initialValues13.put(KEY_EXERCISE19, 0);
            initialValues13.put(KEY_EXERCISE20, 0);
            initialValues13.put(KEY_NAME, "Beginner");
            initialValues13.put(KEY_EXERCISE_DURATION, 30000);
            initialValues13.put(KEY_REST_DURATION, 60000);
            initialValues13.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues13);
            
            // Seed for _id 14, Intermediate: six slots, keeping the first three values of _id 13
            // and moving 42 to the end.
            ContentValues initialValues14 = new ContentValues();
            initialValues14.put(KEY_EXERCISE1, 39);
            initialValues14.put(KEY_EXERCISE2, 40);
            initialValues14.put(KEY_EXERCISE3, 41);
            initialValues14.put(KEY_EXERCISE4, 43);
            initialValues14.put(KEY_EXERCISE5, 44);
            initialValues14.put(KEY_EXERCISE6, 42);
            initialValues14.put(KEY_EXERCISE7, 0);
            initialValues14.put(KEY_EXERCISE8, 0);
            initialValues14.put(KEY_EXERCISE9, 0);
            initialValues14.put(KEY_EXERCISE10, 0);
            initialValues14.put(KEY_EXERCISE11, 0);
            initialValues14.put(KEY_EXERCISE12, 0);
            initialValues14.put(KEY_EXERCISE13, 0);
            initialValues14.put(KEY_EXERCISE14, 0);
            initialValues14.put(KEY_EXERCISE15, 0);
            initialValues14.put(KEY_EXERCISE16, 0);
            initialValues14.put(KEY_EXERCISE17, 0);
            initialValues14.put(KEY_EXERCISE18, 0);
            initialValues14.put(KEY_EXERCISE19, 0);
            initialValues14.put(KEY_EXERCISE20, 0);
            initialValues14.put(KEY_NAME, "Intermediate");
            initialValues14.put(KEY_EXERCISE_DURATION, 30000);
            initialValues14.put(KEY_REST_DURATION, 60000);
            initialValues14.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues14);
            
            // Seed for _id 15, Advanced: eight slots, still ending with 42.
            ContentValues initialValues15 = new ContentValues();
            initialValues15.put(KEY_EXERCISE1, 39);
            initialValues15.put(KEY_EXERCISE2, 40);
            initialValues15.put(KEY_EXERCISE3, 41);
            initialValues15.put(KEY_EXERCISE4, 43);
            initialValues15.put(KEY_EXERCISE5, 44);
            initialValues15.put(KEY_EXERCISE6, 45);
            initialValues15.put(KEY_EXERCISE7, 46);
            initialValues15.put(KEY_EXERCISE8, 42);
            initialValues15.put(KEY_EXERCISE9, 0);
            initialValues15.put(KEY_EXERCISE10, 0);
            initialValues15.put(KEY_EXERCISE11, 0);
            initialValues15.put(KEY_EXERCISE12, 0);
            initialValues15.put(KEY_EXERCISE13, 0);
            initialValues15.put(KEY_EXERCISE14, 0);
            initialValues15.put(KEY_EXERCISE15, 0);
            initialValues15.put(KEY_EXERCISE16, 0);
            initialValues15.put(KEY_EXERCISE17, 0);
            initialValues15.put(KEY_EXERCISE18, 0);
            initialValues15.put(KEY_EXERCISE19, 0);
            initialValues15.put(KEY_EXERCISE20, 0);
            initialValues15.put(KEY_NAME, "Advanced");
            initialValues15.put(KEY_EXERCISE_DURATION, 30000);
            initialValues15.put(KEY_REST_DURATION, 60000);
            initialValues15.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues15);
            
            // Seed for _id 16, Extreme: ten slots, ending with 42 like the rest of its group.
            ContentValues initialValues16 = new ContentValues();
            initialValues16.put(KEY_EXERCISE1, 39);
            initialValues16.put(KEY_EXERCISE2, 40);
            initialValues16.put(KEY_EXERCISE3, 41);
            initialValues16.put(KEY_EXERCISE4, 43);
            initialValues16.put(KEY_EXERCISE5, 44);
            initialValues16.put(KEY_EXERCISE6, 47);
            initialValues16.put(KEY_EXERCISE7, 45);
            initialValues16.put(KEY_EXERCISE8, 46);
            initialValues16.put(KEY_EXERCISE9, 48);
            initialValues16.put(KEY_EXERCISE10, 42);
            initialValues16.put(KEY_EXERCISE11, 0);
            initialValues16.put(KEY_EXERCISE12, 0);
            initialValues16.put(KEY_EXERCISE13, 0);
            initialValues16.put(KEY_EXERCISE14, 0);
            initialValues16.put(KEY_EXERCISE15, 0);
            initialValues16.put(KEY_EXERCISE16, 0);
            initialValues16.put(KEY_EXERCISE17, 0);
            initialValues16.put(KEY_EXERCISE18, 0);
            initialValues16.put(KEY_EXERCISE19, 0);
            initialValues16.put(KEY_EXERCISE20, 0);
            initialValues16.put(KEY_NAME, "Extreme");
            initialValues16.put(KEY_EXERCISE_DURATION, 30000);
            initialValues16.put(KEY_REST_DURATION, 60000);
            initialValues16.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues16);
            
            // Seed for _id 17, opening the group 17 to 20; five slots, and exercise3 reuses the
            // value 2 also seen in the first group.
            ContentValues initialValues17 = new ContentValues();
            initialValues17.put(KEY_EXERCISE1, 49);
            initialValues17.put(KEY_EXERCISE2, 50);
            initialValues17.put(KEY_EXERCISE3, 2);
            initialValues17.put(KEY_EXERCISE4, 51);
            initialValues17.put(KEY_EXERCISE5, 52);
            initialValues17.put(KEY_EXERCISE6, 0);
            initialValues17.put(KEY_EXERCISE7, 0);
            initialValues17.put(KEY_EXERCISE8, 0);
            initialValues17.put(KEY_EXERCISE9, 0);
            initialValues17.put(KEY_EXERCISE10, 0);
            initialValues17.put(KEY_EXERCISE11, 0);
            initialValues17.put(KEY_EXERCISE12, 0);
            initialValues17.put(KEY_EXERCISE13, 0);
            initialValues17.put(KEY_EXERCISE14, 0);
            initialValues17.put(KEY_EXERCISE15, 0);
            initialValues17.put(KEY_EXERCISE16, 0);
            initialValues17.put(KEY_EXERCISE17, 0);
            initialValues17.put(KEY_EXERCISE18, 0);
            initialValues17.put(KEY_EXERCISE19, 0);
            initialValues17.put(KEY_EXERCISE20, 0);
            initialValues17.put(KEY_NAME, "Beginner");
            initialValues17.put(KEY_EXERCISE_DURATION, 30000);
            initialValues17.put(KEY_REST_DURATION, 60000);
            initialValues17.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues17);
      
            // Seed for _id 18, Intermediate: eight slots, extending _id 17 by three.
            ContentValues initialValues18 = new ContentValues();
            initialValues18.put(KEY_EXERCISE1, 49);
            initialValues18.put(KEY_EXERCISE2, 50);
            initialValues18.put(KEY_EXERCISE3, 2);
            initialValues18.put(KEY_EXERCISE4, 51);
            initialValues18.put(KEY_EXERCISE5, 52);
            initialValues18.put(KEY_EXERCISE6, 53);
            initialValues18.put(KEY_EXERCISE7, 54);
            initialValues18.put(KEY_EXERCISE8, 57);
            initialValues18.put(KEY_EXERCISE9, 0);
            initialValues18.put(KEY_EXERCISE10, 0);
            initialValues18.put(KEY_EXERCISE11, 0);
            initialValues18.put(KEY_EXERCISE12, 0);
            initialValues18.put(KEY_EXERCISE13, 0);
            initialValues18.put(KEY_EXERCISE14, 0);
            initialValues18.put(KEY_EXERCISE15, 0);
            initialValues18.put(KEY_EXERCISE16, 0);
            initialValues18.put(KEY_EXERCISE17, 0);
            initialValues18.put(KEY_EXERCISE18, 0);
            initialValues18.put(KEY_EXERCISE19, 0);
            initialValues18.put(KEY_EXERCISE20, 0);
            initialValues18.put(KEY_NAME, "Intermediate");
            initialValues18.put(KEY_EXERCISE_DURATION, 30000);
            initialValues18.put(KEY_REST_DURATION, 60000);
            initialValues18.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues18);
  
            // Seed for _id 19, Advanced: ten slots; its first seven values match _id 18.
            ContentValues initialValues19 = new ContentValues();
            initialValues19.put(KEY_EXERCISE1, 49);
            initialValues19.put(KEY_EXERCISE2, 50);
            initialValues19.put(KEY_EXERCISE3, 2);
            initialValues19.put(KEY_EXERCISE4, 51);
            initialValues19.put(KEY_EXERCISE5, 52);
            initialValues19.put(KEY_EXERCISE6, 53);
            initialValues19.put(KEY_EXERCISE7, 54);
            initialValues19.put(KEY_EXERCISE8, 55);
            initialValues19.put(KEY_EXERCISE9, 56);
            initialValues19.put(KEY_EXERCISE10, 57);
            initialValues19.put(KEY_EXERCISE11, 0);
            initialValues19.put(KEY_EXERCISE12, 0);
            initialValues19.put(KEY_EXERCISE13, 0);
            initialValues19.put(KEY_EXERCISE14, 0);
            initialValues19.put(KEY_EXERCISE15, 0);
            initialValues19.put(KEY_EXERCISE16, 0);
            initialValues19.put(KEY_EXERCISE17, 0);
            initialValues19.put(KEY_EXERCISE18, 0);
            initialValues19.put(KEY_EXERCISE19, 0);
            initialValues19.put(KEY_EXERCISE20, 0);
            initialValues19.put(KEY_NAME, "Advanced");
            initialValues19.put(KEY_EXERCISE_DURATION, 30000);
            initialValues19.put(KEY_REST_DURATION, 60000);
            initialValues19.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues19);
            
            // Seed for _id 20, Extreme: twelve slots, the first nine shared with _id 19.
            ContentValues initialValues20 = new ContentValues();
            initialValues20.put(KEY_EXERCISE1, 49);
            initialValues20.put(KEY_EXERCISE2, 50);
            initialValues20.put(KEY_EXERCISE3, 2);
            initialValues20.put(KEY_EXERCISE4, 51);
            initialValues20.put(KEY_EXERCISE5, 52);
            initialValues20.put(KEY_EXERCISE6, 53);
            initialValues20.put(KEY_EXERCISE7, 54);
            initialValues20.put(KEY_EXERCISE8, 55);
            initialValues20.put(KEY_EXERCISE9, 56);
            initialValues20.put(KEY_EXERCISE10, 10);
            initialValues20.put(KEY_EXERCISE11, 8);
            initialValues20.put(KEY_EXERCISE12, 57);
            initialValues20.put(KEY_EXERCISE13, 0);
            initialValues20.put(KEY_EXERCISE14, 0);
            initialValues20.put(KEY_EXERCISE15, 0);
            initialValues20.put(KEY_EXERCISE16, 0);
            initialValues20.put(KEY_EXERCISE17, 0);
            initialValues20.put(KEY_EXERCISE18, 0);
            initialValues20.put(KEY_EXERCISE19, 0);
            initialValues20.put(KEY_EXERCISE20, 0);
            initialValues20.put(KEY_NAME, "Extreme");
            initialValues20.put(KEY_EXERCISE_DURATION, 30000);
            initialValues20.put(KEY_REST_DURATION, 60000);
            initialValues20.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues20);
          
            // Seed for _id 21, opening the group 21 to 24; four nonzero slots.
            ContentValues initialValues21 = new ContentValues();
            initialValues21.put(KEY_EXERCISE1, 58);
            initialValues21.put(KEY_EXERCISE2, 59);
            initialValues21.put(KEY_EXERCISE3, 60);
            initialValues21.put(KEY_EXERCISE4, 61);
            initialValues21.put(KEY_EXERCISE5, 0);
            initialValues21.put(KEY_EXERCISE6, 0);
            initialValues21.put(KEY_EXERCISE7, 0);
            initialValues21.put(KEY_EXERCISE8, 0);
            initialValues21.put(KEY_EXERCISE9, 0);
            initialValues21.put(KEY_EXERCISE10, 0);
            initialValues21.put(KEY_EXERCISE11, 0);
            initialValues21.put(KEY_EXERCISE12, 0);
            initialValues21.put(KEY_EXERCISE13, 0);
            initialValues21.put(KEY_EXERCISE14, 0);
            initialValues21.put(KEY_EXERCISE15, 0);
            initialValues21.put(KEY_EXERCISE16, 0);
            initialValues21.put(KEY_EXERCISE17, 0);
            initialValues21.put(KEY_EXERCISE18, 0);
            initialValues21.put(KEY_EXERCISE19, 0);
            initialValues21.put(KEY_EXERCISE20, 0);
            initialValues21.put(KEY_NAME, "Beginner");
            initialValues21.put(KEY_EXERCISE_DURATION, 30000);
            initialValues21.put(KEY_REST_DURATION, 60000);
            initialValues21.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues21);
            
            // Seed for _id 22, Intermediate: six slots, the first four the same as _id 21.
            ContentValues initialValues22 = new ContentValues();
            initialValues22.put(KEY_EXERCISE1, 58);
            initialValues22.put(KEY_EXERCISE2, 59);
            initialValues22.put(KEY_EXERCISE3, 60);
            initialValues22.put(KEY_EXERCISE4, 61);
            initialValues22.put(KEY_EXERCISE5, 6);
            initialValues22.put(KEY_EXERCISE6, 62);
            initialValues22.put(KEY_EXERCISE7, 0);
            initialValues22.put(KEY_EXERCISE8, 0);
            initialValues22.put(KEY_EXERCISE9, 0);
            initialValues22.put(KEY_EXERCISE10, 0);
            initialValues22.put(KEY_EXERCISE11, 0);
            initialValues22.put(KEY_EXERCISE12, 0);
            initialValues22.put(KEY_EXERCISE13, 0);
            initialValues22.put(KEY_EXERCISE14, 0);
            initialValues22.put(KEY_EXERCISE15, 0);
            initialValues22.put(KEY_EXERCISE16, 0);
            initialValues22.put(KEY_EXERCISE17, 0);
            initialValues22.put(KEY_EXERCISE18, 0);
            initialValues22.put(KEY_EXERCISE19, 0);
            initialValues22.put(KEY_EXERCISE20, 0);
            initialValues22.put(KEY_NAME, "Intermediate");
            initialValues22.put(KEY_EXERCISE_DURATION, 30000);
            initialValues22.put(KEY_REST_DURATION, 60000);
            initialValues22.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues22);
            
            // Seed for _id 23, Advanced: eight slots, extending _id 22.
            ContentValues initialValues23 = new ContentValues();
            initialValues23.put(KEY_EXERCISE1, 58);
            initialValues23.put(KEY_EXERCISE2, 59);
            initialValues23.put(KEY_EXERCISE3, 60);
            initialValues23.put(KEY_EXERCISE4, 61);
            initialValues23.put(KEY_EXERCISE5, 6);
            initialValues23.put(KEY_EXERCISE6, 62);
            initialValues23.put(KEY_EXERCISE7, 63);
            initialValues23.put(KEY_EXERCISE8, 64);
            initialValues23.put(KEY_EXERCISE9, 0);
            initialValues23.put(KEY_EXERCISE10, 0);
            initialValues23.put(KEY_EXERCISE11, 0);
            initialValues23.put(KEY_EXERCISE12, 0);
            initialValues23.put(KEY_EXERCISE13, 0);
            initialValues23.put(KEY_EXERCISE14, 0);
            initialValues23.put(KEY_EXERCISE15, 0);
            initialValues23.put(KEY_EXERCISE16, 0);
            initialValues23.put(KEY_EXERCISE17, 0);
            initialValues23.put(KEY_EXERCISE18, 0);
            initialValues23.put(KEY_EXERCISE19, 0);
            initialValues23.put(KEY_EXERCISE20, 0);
            initialValues23.put(KEY_NAME, "Advanced");
            initialValues23.put(KEY_EXERCISE_DURATION, 30000);
            initialValues23.put(KEY_REST_DURATION, 60000);
            initialValues23.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues23);
  
            // Seed for _id 24, Extreme: ten slots, extending _id 23 by two.
            ContentValues initialValues24 = new ContentValues();
            initialValues24.put(KEY_EXERCISE1, 58);
            initialValues24.put(KEY_EXERCISE2, 59);
            initialValues24.put(KEY_EXERCISE3, 60);
            initialValues24.put(KEY_EXERCISE4, 61);
            initialValues24.put(KEY_EXERCISE5, 6);
            initialValues24.put(KEY_EXERCISE6, 62);
            initialValues24.put(KEY_EXERCISE7, 63);
            initialValues24.put(KEY_EXERCISE8, 64);
            initialValues24.put(KEY_EXERCISE9, 65);
            initialValues24.put(KEY_EXERCISE10, 66);
            initialValues24.put(KEY_EXERCISE11, 0);
            initialValues24.put(KEY_EXERCISE12, 0);
            initialValues24.put(KEY_EXERCISE13, 0);
            initialValues24.put(KEY_EXERCISE14, 0);
            initialValues24.put(KEY_EXERCISE15, 0);
            initialValues24.put(KEY_EXERCISE16, 0);
            initialValues24.put(KEY_EXERCISE17, 0);
            initialValues24.put(KEY_EXERCISE18, 0);
            initialValues24.put(KEY_EXERCISE19, 0);
            initialValues24.put(KEY_EXERCISE20, 0);
            initialValues24.put(KEY_NAME, "Extreme");
            initialValues24.put(KEY_EXERCISE_DURATION, 30000);
            initialValues24.put(KEY_REST_DURATION, 60000);
            initialValues24.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues24);

            
            // Seed for _id 25, opening the group 25 to 28; four nonzero slots.
            ContentValues initialValues25 = new ContentValues();
            initialValues25.put(KEY_EXERCISE1, 67);
            initialValues25.put(KEY_EXERCISE2, 68);
            initialValues25.put(KEY_EXERCISE3, 69);
            initialValues25.put(KEY_EXERCISE4, 70);
            initialValues25.put(KEY_EXERCISE5, 0);
            initialValues25.put(KEY_EXERCISE6, 0);
            initialValues25.put(KEY_EXERCISE7, 0);
            initialValues25.put(KEY_EXERCISE8, 0);
            initialValues25.put(KEY_EXERCISE9, 0);
            initialValues25.put(KEY_EXERCISE10, 0);
            initialValues25.put(KEY_EXERCISE11, 0);
            initialValues25.put(KEY_EXERCISE12, 0);
            initialValues25.put(KEY_EXERCISE13, 0);
            initialValues25.put(KEY_EXERCISE14, 0);
            initialValues25.put(KEY_EXERCISE15, 0);
            initialValues25.put(KEY_EXERCISE16, 0);
            initialValues25.put(KEY_EXERCISE17, 0);
            initialValues25.put(KEY_EXERCISE18, 0);
            initialValues25.put(KEY_EXERCISE19, 0);
            initialValues25.put(KEY_EXERCISE20, 0);
            initialValues25.put(KEY_NAME, "Beginner");
            initialValues25.put(KEY_EXERCISE_DURATION, 30000);
            initialValues25.put(KEY_REST_DURATION, 60000);
            initialValues25.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues25);
            
            // Seed for _id 26, Intermediate: six slots, ending with 70 like _id 25.
            ContentValues initialValues26 = new ContentValues();
            initialValues26.put(KEY_EXERCISE1, 67);
            initialValues26.put(KEY_EXERCISE2, 68);
            initialValues26.put(KEY_EXERCISE3, 71);
            initialValues26.put(KEY_EXERCISE4, 69);
            initialValues26.put(KEY_EXERCISE5, 72);
            initialValues26.put(KEY_EXERCISE6, 70);
            initialValues26.put(KEY_EXERCISE7, 0);
            initialValues26.put(KEY_EXERCISE8, 0);
            initialValues26.put(KEY_EXERCISE9, 0);
            initialValues26.put(KEY_EXERCISE10, 0);
            initialValues26.put(KEY_EXERCISE11, 0);
            initialValues26.put(KEY_EXERCISE12, 0);
            initialValues26.put(KEY_EXERCISE13, 0);
            initialValues26.put(KEY_EXERCISE14, 0);
            initialValues26.put(KEY_EXERCISE15, 0);
            initialValues26.put(KEY_EXERCISE16, 0);
            initialValues26.put(KEY_EXERCISE17, 0);
            initialValues26.put(KEY_EXERCISE18, 0);
            initialValues26.put(KEY_EXERCISE19, 0);
            initialValues26.put(KEY_EXERCISE20, 0);
            initialValues26.put(KEY_NAME, "Intermediate");
            initialValues26.put(KEY_EXERCISE_DURATION, 30000);
            initialValues26.put(KEY_REST_DURATION, 60000);
            initialValues26.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues26);
            
            // Seed for _id 27, Advanced: eight slots, still ending with 70.
            ContentValues initialValues27 = new ContentValues();
            initialValues27.put(KEY_EXERCISE1, 67);
            initialValues27.put(KEY_EXERCISE2, 73);
            initialValues27.put(KEY_EXERCISE3, 68);
            initialValues27.put(KEY_EXERCISE4, 71);
            initialValues27.put(KEY_EXERCISE5, 74);
            initialValues27.put(KEY_EXERCISE6, 69);
            initialValues27.put(KEY_EXERCISE7, 72);
            initialValues27.put(KEY_EXERCISE8, 70);
            initialValues27.put(KEY_EXERCISE9, 0);
            initialValues27.put(KEY_EXERCISE10, 0);
            initialValues27.put(KEY_EXERCISE11, 0);
            initialValues27.put(KEY_EXERCISE12, 0);
            initialValues27.put(KEY_EXERCISE13, 0);
            initialValues27.put(KEY_EXERCISE14, 0);
            initialValues27.put(KEY_EXERCISE15, 0);
            initialValues27.put(KEY_EXERCISE16, 0);
            initialValues27.put(KEY_EXERCISE17, 0);
            initialValues27.put(KEY_EXERCISE18, 0);
            initialValues27.put(KEY_EXERCISE19, 0);
            initialValues27.put(KEY_EXERCISE20, 0);
            initialValues27.put(KEY_NAME, "Advanced");
            initialValues27.put(KEY_EXERCISE_DURATION, 30000);
            initialValues27.put(KEY_REST_DURATION, 60000);
            initialValues27.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues27);

            // Seed for _id 28, Extreme, last of its group: ten slots, again ending with 70.
            ContentValues initialValues28 = new ContentValues();
            initialValues28.put(KEY_EXERCISE1, 67);
            initialValues28.put(KEY_EXERCISE2, 75);
            initialValues28.put(KEY_EXERCISE3, 68);
            initialValues28.put(KEY_EXERCISE4, 71);
            initialValues28.put(KEY_EXERCISE5, 74);
            initialValues28.put(KEY_EXERCISE6, 69);
            initialValues28.put(KEY_EXERCISE7, 73);
            initialValues28.put(KEY_EXERCISE8, 72);
            initialValues28.put(KEY_EXERCISE9, 76);
            initialValues28.put(KEY_EXERCISE10, 70);
            initialValues28.put(KEY_EXERCISE11, 0);
            initialValues28.put(KEY_EXERCISE12, 0);
            initialValues28.put(KEY_EXERCISE13, 0);
            initialValues28.put(KEY_EXERCISE14, 0);
            initialValues28.put(KEY_EXERCISE15, 0);
            initialValues28.put(KEY_EXERCISE16, 0);
            initialValues28.put(KEY_EXERCISE17, 0);
            initialValues28.put(KEY_EXERCISE18, 0);
            initialValues28.put(KEY_EXERCISE19, 0);
            initialValues28.put(KEY_EXERCISE20, 0);
            initialValues28.put(KEY_NAME, "Extreme");
            initialValues28.put(KEY_EXERCISE_DURATION, 30000);
            initialValues28.put(KEY_REST_DURATION, 60000);
            initialValues28.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues28);

            // Seed for _id 29, opening the group 29 to 32; four slots.
            ContentValues initialValues29 = new ContentValues();
            initialValues29.put(KEY_EXERCISE1, 77);
            initialValues29.put(KEY_EXERCISE2, 78);
            initialValues29.put(KEY_EXERCISE3, 79);
            initialValues29.put(KEY_EXERCISE4, 70);
            initialValues29.put(KEY_EXERCISE5, 0);
            initialValues29.put(KEY_EXERCISE6, 0);
            initialValues29.put(KEY_EXERCISE7, 0);
            initialValues29.put(KEY_EXERCISE8, 0);
            initialValues29.put(KEY_EXERCISE9, 0);
            initialValues29.put(KEY_EXERCISE10, 0);
            initialValues29.put(KEY_EXERCISE11, 0);
            initialValues29.put(KEY_EXERCISE12, 0);
            initialValues29.put(KEY_EXERCISE13, 0);
            initialValues29.put(KEY_EXERCISE14, 0);
            initialValues29.put(KEY_EXERCISE15, 0);
            initialValues29.put(KEY_EXERCISE16, 0);
            initialValues29.put(KEY_EXERCISE17, 0);
            initialValues29.put(KEY_EXERCISE18, 0);
            initialValues29.put(KEY_EXERCISE19, 0);
            initialValues29.put(KEY_EXERCISE20, 0);
            initialValues29.put(KEY_NAME, "Beginner");
            initialValues29.put(KEY_EXERCISE_DURATION, 30000);
            initialValues29.put(KEY_REST_DURATION, 60000);
            initialValues29.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues29);
            
            // Seed for _id 30, Intermediate: six slots, the first four the same as _id 29.
            ContentValues initialValues30 = new ContentValues();
            initialValues30.put(KEY_EXERCISE1, 77);
            initialValues30.put(KEY_EXERCISE2, 78);
            initialValues30.put(KEY_EXERCISE3, 79);
            initialValues30.put(KEY_EXERCISE4, 70);
            initialValues30.put(KEY_EXERCISE5, 82);
            initialValues30.put(KEY_EXERCISE6, 84);
            initialValues30.put(KEY_EXERCISE7, 0);
            initialValues30.put(KEY_EXERCISE8, 0);
            initialValues30.put(KEY_EXERCISE9, 0);
            initialValues30.put(KEY_EXERCISE10, 0);
            initialValues30.put(KEY_EXERCISE11, 0);
            initialValues30.put(KEY_EXERCISE12, 0);
            initialValues30.put(KEY_EXERCISE13, 0);
            initialValues30.put(KEY_EXERCISE14, 0);
            initialValues30.put(KEY_EXERCISE15, 0);
            initialValues30.put(KEY_EXERCISE16, 0);
            initialValues30.put(KEY_EXERCISE17, 0);
            initialValues30.put(KEY_EXERCISE18, 0);
            initialValues30.put(KEY_EXERCISE19, 0);
            initialValues30.put(KEY_EXERCISE20, 0);
            initialValues30.put(KEY_NAME, "Intermediate");
            initialValues30.put(KEY_EXERCISE_DURATION, 30000);
            initialValues30.put(KEY_REST_DURATION, 60000);
            initialValues30.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues30);
            
            // Seed for _id 31, Advanced: eight slots.
            ContentValues initialValues31 = new ContentValues();
            initialValues31.put(KEY_EXERCISE1, 77);
            initialValues31.put(KEY_EXERCISE2, 78);
            initialValues31.put(KEY_EXERCISE3, 79);
            initialValues31.put(KEY_EXERCISE4, 70);
            initialValues31.put(KEY_EXERCISE5, 82);
            initialValues31.put(KEY_EXERCISE6, 83);
            initialValues31.put(KEY_EXERCISE7, 84);
            initialValues31.put(KEY_EXERCISE8, 36);
            initialValues31.put(KEY_EXERCISE9, 0);
            initialValues31.put(KEY_EXERCISE10, 0);
            initialValues31.put(KEY_EXERCISE11, 0);
            initialValues31.put(KEY_EXERCISE12, 0);
            initialValues31.put(KEY_EXERCISE13, 0);
            initialValues31.put(KEY_EXERCISE14, 0);
            initialValues31.put(KEY_EXERCISE15, 0);
            initialValues31.put(KEY_EXERCISE16, 0);
            initialValues31.put(KEY_EXERCISE17, 0);
            initialValues31.put(KEY_EXERCISE18, 0);
            initialValues31.put(KEY_EXERCISE19, 0);
            initialValues31.put(KEY_EXERCISE20, 0);
            initialValues31.put(KEY_NAME, "Advanced");
            initialValues31.put(KEY_EXERCISE_DURATION, 30000);
            initialValues31.put(KEY_REST_DURATION, 60000);
            initialValues31.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues31);
            
            // Seed for _id 32, Extreme: eleven slots. It is the last row of the repeating four-row
            // groups before the two named rows.
            ContentValues initialValues32 = new ContentValues();
            initialValues32.put(KEY_EXERCISE1, 77);
            initialValues32.put(KEY_EXERCISE2, 78);
            initialValues32.put(KEY_EXERCISE3, 79);
            initialValues32.put(KEY_EXERCISE4, 80);
            initialValues32.put(KEY_EXERCISE5, 70);
            initialValues32.put(KEY_EXERCISE6, 81);
            initialValues32.put(KEY_EXERCISE7, 82);
            initialValues32.put(KEY_EXERCISE8, 83);
            initialValues32.put(KEY_EXERCISE9, 84);
            initialValues32.put(KEY_EXERCISE10, 36);
            initialValues32.put(KEY_EXERCISE11, 86);
            initialValues32.put(KEY_EXERCISE12, 0);
            initialValues32.put(KEY_EXERCISE13, 0);
            initialValues32.put(KEY_EXERCISE14, 0);
            initialValues32.put(KEY_EXERCISE15, 0);
            initialValues32.put(KEY_EXERCISE16, 0);
            initialValues32.put(KEY_EXERCISE17, 0);
            initialValues32.put(KEY_EXERCISE18, 0);
            initialValues32.put(KEY_EXERCISE19, 0);
            initialValues32.put(KEY_EXERCISE20, 0);
            initialValues32.put(KEY_NAME, "Extreme");
            initialValues32.put(KEY_EXERCISE_DURATION, 30000);
            initialValues32.put(KEY_REST_DURATION, 60000);
            initialValues32.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues32);
            
            // Seed for _id 33, named Original 7: twelve slots, a rest of 10000 instead of 60000,
            // and beginner_icon. It and _id 34 sit outside the four-row groups, so
            // getWorkoutRows(32, 35) returns just these two.
            ContentValues initialValues33 = new ContentValues();
            initialValues33.put(KEY_EXERCISE1, 58);
            initialValues33.put(KEY_EXERCISE2, 5);
            initialValues33.put(KEY_EXERCISE3, 87);
            initialValues33.put(KEY_EXERCISE4, 39);
            initialValues33.put(KEY_EXERCISE5, 4);
            initialValues33.put(KEY_EXERCISE6, 1);
            initialValues33.put(KEY_EXERCISE7, 27);
            initialValues33.put(KEY_EXERCISE8, 42);
            initialValues33.put(KEY_EXERCISE9, 61);
            initialValues33.put(KEY_EXERCISE10, 2);
            initialValues33.put(KEY_EXERCISE11, 24);
            initialValues33.put(KEY_EXERCISE12, 47);
            initialValues33.put(KEY_EXERCISE13, 0);
            initialValues33.put(KEY_EXERCISE14, 0);
            initialValues33.put(KEY_EXERCISE15, 0);
            initialValues33.put(KEY_EXERCISE16, 0);
            initialValues33.put(KEY_EXERCISE17, 0);
            initialValues33.put(KEY_EXERCISE18, 0);
            initialValues33.put(KEY_EXERCISE19, 0);
            initialValues33.put(KEY_EXERCISE20, 0);
            initialValues33.put(KEY_NAME, "Original 7");
            initialValues33.put(KEY_EXERCISE_DURATION, 30000);
            initialValues33.put(KEY_REST_DURATION, 10000);
            initialValues33.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues33);
            
            // Seed for _id 34, named Advanced 7: eight slots, a rest of 10000, and advanced_icon.
            ContentValues initialValues34 = new ContentValues();
            initialValues34.put(KEY_EXERCISE1, 88);
            initialValues34.put(KEY_EXERCISE2, 89);
            initialValues34.put(KEY_EXERCISE3, 90);
            initialValues34.put(KEY_EXERCISE4, 91);
            initialValues34.put(KEY_EXERCISE5, 92);
            initialValues34.put(KEY_EXERCISE6, 93);
            initialValues34.put(KEY_EXERCISE7, 94);
            initialValues34.put(KEY_EXERCISE8, 95);
            initialValues34.put(KEY_EXERCISE9, 0);
            initialValues34.put(KEY_EXERCISE10, 0);
            initialValues34.put(KEY_EXERCISE11, 0);
            initialValues34.put(KEY_EXERCISE12, 0);
            initialValues34.put(KEY_EXERCISE13, 0);
            initialValues34.put(KEY_EXERCISE14, 0);
            initialValues34.put(KEY_EXERCISE15, 0);
            initialValues34.put(KEY_EXERCISE16, 0);
            initialValues34.put(KEY_EXERCISE17, 0);
            initialValues34.put(KEY_EXERCISE18, 0);
            initialValues34.put(KEY_EXERCISE19, 0);
            initialValues34.put(KEY_EXERCISE20, 0);
            initialValues34.put(KEY_NAME, "Advanced 7");
            initialValues34.put(KEY_EXERCISE_DURATION, 30000);
            initialValues34.put(KEY_REST_DURATION, 10000);
            initialValues34.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues34);
            
            // Seed for _id 35, where the four-row groups resume with 35 to 38; five slots.
            ContentValues initialValues35 = new ContentValues();
            initialValues35.put(KEY_EXERCISE1, 13);
			initialValues35.put(KEY_EXERCISE2, 27);
			initialValues35.put(KEY_EXERCISE3, 26);
			initialValues35.put(KEY_EXERCISE4, 67);
			initialValues35.put(KEY_EXERCISE5, 78);
			initialValues35.put(KEY_EXERCISE6, 0);
			initialValues35.put(KEY_EXERCISE7, 0);
			initialValues35.put(KEY_EXERCISE8, 0);
			initialValues35.put(KEY_EXERCISE9, 0);
			initialValues35.put(KEY_EXERCISE10, 0);
			initialValues35.put(KEY_EXERCISE11, 0);
			initialValues35.put(KEY_EXERCISE12, 0);
			initialValues35.put(KEY_EXERCISE13, 0);
			initialValues35.put(KEY_EXERCISE14, 0);
			initialValues35.put(KEY_EXERCISE15, 0);
			initialValues35.put(KEY_EXERCISE16, 0);
			initialValues35.put(KEY_EXERCISE17, 0);
			initialValues35.put(KEY_EXERCISE18, 0);
			initialValues35.put(KEY_EXERCISE19, 0);
			initialValues35.put(KEY_EXERCISE20, 0);
            initialValues35.put(KEY_NAME, "Beginner");
            initialValues35.put(KEY_EXERCISE_DURATION, 30000);
            initialValues35.put(KEY_REST_DURATION, 60000);
            initialValues35.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues35);
            
            // Seed for _id 36, Intermediate: nine slots.
            ContentValues initialValues36 = new ContentValues();
            initialValues36.put(KEY_EXERCISE1, 17);
			initialValues36.put(KEY_EXERCISE2, 15);
			initialValues36.put(KEY_EXERCISE3, 31);
			initialValues36.put(KEY_EXERCISE4, 32);
			initialValues36.put(KEY_EXERCISE5, 28);
			initialValues36.put(KEY_EXERCISE6, 72);
			initialValues36.put(KEY_EXERCISE7, 70);
			initialValues36.put(KEY_EXERCISE8, 78);
			initialValues36.put(KEY_EXERCISE9, 82);
			initialValues36.put(KEY_EXERCISE10, 0);
			initialValues36.put(KEY_EXERCISE11, 0);
			initialValues36.put(KEY_EXERCISE12, 0);
			initialValues36.put(KEY_EXERCISE13, 0);
			initialValues36.put(KEY_EXERCISE14, 0);
			initialValues36.put(KEY_EXERCISE15, 0);
			initialValues36.put(KEY_EXERCISE16, 0);
			initialValues36.put(KEY_EXERCISE17, 0);
			initialValues36.put(KEY_EXERCISE18, 0);
			initialValues36.put(KEY_EXERCISE19, 0);
			initialValues36.put(KEY_EXERCISE20, 0);
            initialValues36.put(KEY_NAME, "Intermediate");
            initialValues36.put(KEY_EXERCISE_DURATION, 30000);
            initialValues36.put(KEY_REST_DURATION, 60000);
            initialValues36.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues36);
            
            // Seed for _id 37, Advanced: thirteen slots, reaching past exercise12 for the first
            // time among the groups.
            ContentValues initialValues37 = new ContentValues();
            initialValues37.put(KEY_EXERCISE1, 17);
			initialValues37.put(KEY_EXERCISE2, 15);
			initialValues37.put(KEY_EXERCISE3, 18);
			initialValues37.put(KEY_EXERCISE4, 31);
			initialValues37.put(KEY_EXERCISE5, 32);
			initialValues37.put(KEY_EXERCISE6, 28);
			initialValues37.put(KEY_EXERCISE7, 72);
			initialValues37.put(KEY_EXERCISE8, 70);
			initialValues37.put(KEY_EXERCISE9, 78);
			initialValues37.put(KEY_EXERCISE10, 82);
			initialValues37.put(KEY_EXERCISE11, 36);
			initialValues37.put(KEY_EXERCISE12, 33);
			initialValues37.put(KEY_EXERCISE13, 71);
			initialValues37.put(KEY_EXERCISE14, 0);
			initialValues37.put(KEY_EXERCISE15, 0);
			initialValues37.put(KEY_EXERCISE16, 0);
			initialValues37.put(KEY_EXERCISE17, 0);
			initialValues37.put(KEY_EXERCISE18, 0);
			initialValues37.put(KEY_EXERCISE19, 0);
			initialValues37.put(KEY_EXERCISE20, 0);
            initialValues37.put(KEY_NAME, "Advanced");
            initialValues37.put(KEY_EXERCISE_DURATION, 30000);
            initialValues37.put(KEY_REST_DURATION, 60000);
            initialValues37.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues37);
            
            // Seed for _id 38, Extreme: sixteen slots.
            ContentValues initialValues38 = new ContentValues();
            initialValues38.put(KEY_EXERCISE1, 21);
			initialValues38.put(KEY_EXERCISE2, 15);
			initialValues38.put(KEY_EXERCISE3, 18);
			initialValues38.put(KEY_EXERCISE4, 31);
			initialValues38.put(KEY_EXERCISE5, 32);
			initialValues38.put(KEY_EXERCISE6, 28);
			initialValues38.put(KEY_EXERCISE7, 72);
			initialValues38.put(KEY_EXERCISE8, 70);
			initialValues38.put(KEY_EXERCISE9, 78);
			initialValues38.put(KEY_EXERCISE10, 80);
			initialValues38.put(KEY_EXERCISE11, 36);
			initialValues38.put(KEY_EXERCISE12, 33);
			initialValues38.put(KEY_EXERCISE13, 71);
			initialValues38.put(KEY_EXERCISE14, 74);
			initialValues38.put(KEY_EXERCISE15, 35);
			initialValues38.put(KEY_EXERCISE16, 86);
			initialValues38.put(KEY_EXERCISE17, 0);
			initialValues38.put(KEY_EXERCISE18, 0);
			initialValues38.put(KEY_EXERCISE19, 0);
			initialValues38.put(KEY_EXERCISE20, 0);
            initialValues38.put(KEY_NAME, "Extreme");
            initialValues38.put(KEY_EXERCISE_DURATION, 30000);
            initialValues38.put(KEY_REST_DURATION, 60000);
            initialValues38.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues38);
            
            // Seed for _id 39, opening the group 39 to 42; five slots.
            ContentValues initialValues39 = new ContentValues();
            initialValues39.put(KEY_EXERCISE1, 1);
			initialValues39.put(KEY_EXERCISE2, 3);
			initialValues39.put(KEY_EXERCISE3, 40);
			initialValues39.put(KEY_EXERCISE4, 49);
			initialValues39.put(KEY_EXERCISE5, 79);
			initialValues39.put(KEY_EXERCISE6, 0);
			initialValues39.put(KEY_EXERCISE7, 0);
			initialValues39.put(KEY_EXERCISE8, 0);
			initialValues39.put(KEY_EXERCISE9, 0);
			initialValues39.put(KEY_EXERCISE10, 0);
			initialValues39.put(KEY_EXERCISE11, 0);
			initialValues39.put(KEY_EXERCISE12, 0);
			initialValues39.put(KEY_EXERCISE13, 0);
			initialValues39.put(KEY_EXERCISE14, 0);
			initialValues39.put(KEY_EXERCISE15, 0);
			initialValues39.put(KEY_EXERCISE16, 0);
			initialValues39.put(KEY_EXERCISE17, 0);
			initialValues39.put(KEY_EXERCISE18, 0);
			initialValues39.put(KEY_EXERCISE19, 0);
			initialValues39.put(KEY_EXERCISE20, 0);
            initialValues39.put(KEY_NAME, "Beginner");
            initialValues39.put(KEY_EXERCISE_DURATION, 30000);
            initialValues39.put(KEY_REST_DURATION, 60000);
            initialValues39.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues39);
            
            // Seed for _id 40, Intermediate: eight slots, extending _id 39.
            ContentValues initialValues40 = new ContentValues();
            initialValues40.put(KEY_EXERCISE1, 1);
			initialValues40.put(KEY_EXERCISE2, 3);
			initialValues40.put(KEY_EXERCISE3, 40);
			initialValues40.put(KEY_EXERCISE4, 49);
			initialValues40.put(KEY_EXERCISE5, 79);
			initialValues40.put(KEY_EXERCISE6, 2);
			initialValues40.put(KEY_EXERCISE7, 81);
			initialValues40.put(KEY_EXERCISE8, 44);
			initialValues40.put(KEY_EXERCISE9, 0);
			initialValues40.put(KEY_EXERCISE10, 0);
			initialValues40.put(KEY_EXERCISE11, 0);
			initialValues40.put(KEY_EXERCISE12, 0);
			initialValues40.put(KEY_EXERCISE13, 0);
			initialValues40.put(KEY_EXERCISE14, 0);
			initialValues40.put(KEY_EXERCISE15, 0);
			initialValues40.put(KEY_EXERCISE16, 0);
			initialValues40.put(KEY_EXERCISE17, 0);
			initialValues40.put(KEY_EXERCISE18, 0);
			initialValues40.put(KEY_EXERCISE19, 0);
			initialValues40.put(KEY_EXERCISE20, 0);
            initialValues40.put(KEY_NAME, "Intermediate");
            initialValues40.put(KEY_EXERCISE_DURATION, 30000);
            initialValues40.put(KEY_REST_DURATION, 60000);
            initialValues40.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues40);
            
            // Seed for _id 41, Advanced: twelve slots, the first eight the same as _id 40.
            ContentValues initialValues41 = new ContentValues();
            initialValues41.put(KEY_EXERCISE1, 1);
			initialValues41.put(KEY_EXERCISE2, 3);
			initialValues41.put(KEY_EXERCISE3, 40);
			initialValues41.put(KEY_EXERCISE4, 49);
			initialValues41.put(KEY_EXERCISE5, 79);
			initialValues41.put(KEY_EXERCISE6, 2);
			initialValues41.put(KEY_EXERCISE7, 81);
			initialValues41.put(KEY_EXERCISE8, 44);
			initialValues41.put(KEY_EXERCISE9, 8);
			initialValues41.put(KEY_EXERCISE10, 7);
			initialValues41.put(KEY_EXERCISE11, 45);
			initialValues41.put(KEY_EXERCISE12, 84);
			initialValues41.put(KEY_EXERCISE13, 0);
			initialValues41.put(KEY_EXERCISE14, 0);
			initialValues41.put(KEY_EXERCISE15, 0);
			initialValues41.put(KEY_EXERCISE16, 0);
			initialValues41.put(KEY_EXERCISE17, 0);
			initialValues41.put(KEY_EXERCISE18, 0);
			initialValues41.put(KEY_EXERCISE19, 0);
			initialValues41.put(KEY_EXERCISE20, 0);
            initialValues41.put(KEY_NAME, "Advanced");
            initialValues41.put(KEY_EXERCISE_DURATION, 30000);
            initialValues41.put(KEY_REST_DURATION, 60000);
            initialValues41.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues41);
            
            // Seed for _id 42, Extreme: fifteen slots, the first twelve the same as _id 41.
            ContentValues initialValues42 = new ContentValues();
            initialValues42.put(KEY_EXERCISE1, 1);
			initialValues42.put(KEY_EXERCISE2, 3);
			initialValues42.put(KEY_EXERCISE3, 40);
			initialValues42.put(KEY_EXERCISE4, 49);
			initialValues42.put(KEY_EXERCISE5, 79);
			initialValues42.put(KEY_EXERCISE6, 2);
			initialValues42.put(KEY_EXERCISE7, 81);
			initialValues42.put(KEY_EXERCISE8, 44);
			initialValues42.put(KEY_EXERCISE9, 8);
			initialValues42.put(KEY_EXERCISE10, 7);
			initialValues42.put(KEY_EXERCISE11, 45);
			initialValues42.put(KEY_EXERCISE12, 84);
			initialValues42.put(KEY_EXERCISE13, 46);
			initialValues42.put(KEY_EXERCISE14, 11);
			initialValues42.put(KEY_EXERCISE15, 10);
			initialValues42.put(KEY_EXERCISE16, 0);
			initialValues42.put(KEY_EXERCISE17, 0);
			initialValues42.put(KEY_EXERCISE18, 0);
			initialValues42.put(KEY_EXERCISE19, 0);
			initialValues42.put(KEY_EXERCISE20, 0);
            initialValues42.put(KEY_NAME, "Extreme");
            initialValues42.put(KEY_EXERCISE_DURATION, 30000);
            initialValues42.put(KEY_REST_DURATION, 60000);
            initialValues42.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues42);
            
            // Seed for _id 43, opening the group 43 to 46; seven slots.
            ContentValues initialValues43 = new ContentValues();
            initialValues43.put(KEY_EXERCISE1, 1);
			initialValues43.put(KEY_EXERCISE2, 79);
			initialValues43.put(KEY_EXERCISE3, 13);
			initialValues43.put(KEY_EXERCISE4, 78);
			initialValues43.put(KEY_EXERCISE5, 26);
			initialValues43.put(KEY_EXERCISE6, 67);
			initialValues43.put(KEY_EXERCISE7, 42);
			initialValues43.put(KEY_EXERCISE8, 0);
			initialValues43.put(KEY_EXERCISE9, 0);
			initialValues43.put(KEY_EXERCISE10, 0);
			initialValues43.put(KEY_EXERCISE11, 0);
			initialValues43.put(KEY_EXERCISE12, 0);
			initialValues43.put(KEY_EXERCISE13, 0);
			initialValues43.put(KEY_EXERCISE14, 0);
			initialValues43.put(KEY_EXERCISE15, 0);
			initialValues43.put(KEY_EXERCISE16, 0);
			initialValues43.put(KEY_EXERCISE17, 0);
			initialValues43.put(KEY_EXERCISE18, 0);
			initialValues43.put(KEY_EXERCISE19, 0);
			initialValues43.put(KEY_EXERCISE20, 0);
            initialValues43.put(KEY_NAME, "Beginner");
            initialValues43.put(KEY_EXERCISE_DURATION, 30000);
            initialValues43.put(KEY_REST_DURATION, 60000);
            initialValues43.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues43);
            
            // Seed for _id 44, Intermediate: eleven slots.
            ContentValues initialValues44 = new ContentValues();
            initialValues44.put(KEY_EXERCISE1, 6);
			initialValues44.put(KEY_EXERCISE2, 3);
			initialValues44.put(KEY_EXERCISE3, 2);
			initialValues44.put(KEY_EXERCISE4, 18);
			initialValues44.put(KEY_EXERCISE5, 30);
			initialValues44.put(KEY_EXERCISE6, 32);
			initialValues44.put(KEY_EXERCISE7, 44);
			initialValues44.put(KEY_EXERCISE8, 42);
			initialValues44.put(KEY_EXERCISE9, 72);
			initialValues44.put(KEY_EXERCISE10, 84);
			initialValues44.put(KEY_EXERCISE11, 78);
			initialValues44.put(KEY_EXERCISE12, 0);
			initialValues44.put(KEY_EXERCISE13, 0);
			initialValues44.put(KEY_EXERCISE14, 0);
			initialValues44.put(KEY_EXERCISE15, 0);
			initialValues44.put(KEY_EXERCISE16, 0);
			initialValues44.put(KEY_EXERCISE17, 0);
			initialValues44.put(KEY_EXERCISE18, 0);
			initialValues44.put(KEY_EXERCISE19, 0);
			initialValues44.put(KEY_EXERCISE20, 0);
            initialValues44.put(KEY_NAME, "Intermediate");
            initialValues44.put(KEY_EXERCISE_DURATION, 30000);
            initialValues44.put(KEY_REST_DURATION, 60000);
            initialValues44.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues44);
            
            // Seed for _id 45, Advanced: fifteen slots.
            ContentValues initialValues45 = new ContentValues();
            initialValues45.put(KEY_EXERCISE1, 6);
			initialValues45.put(KEY_EXERCISE2, 7);
			initialValues45.put(KEY_EXERCISE3, 8);
			initialValues45.put(KEY_EXERCISE4, 18);
			initialValues45.put(KEY_EXERCISE5, 22);
			initialValues45.put(KEY_EXERCISE6, 35);
			initialValues45.put(KEY_EXERCISE7, 36);
			initialValues45.put(KEY_EXERCISE8, 32);
			initialValues45.put(KEY_EXERCISE9, 46);
			initialValues45.put(KEY_EXERCISE10, 42);
			initialValues45.put(KEY_EXERCISE11, 74);
			initialValues45.put(KEY_EXERCISE12, 71);
			initialValues45.put(KEY_EXERCISE13, 73);
			initialValues45.put(KEY_EXERCISE14, 84);
			initialValues45.put(KEY_EXERCISE15, 78);
			initialValues45.put(KEY_EXERCISE16, 0);
			initialValues45.put(KEY_EXERCISE17, 0);
			initialValues45.put(KEY_EXERCISE18, 0);
			initialValues45.put(KEY_EXERCISE19, 0);
			initialValues45.put(KEY_EXERCISE20, 0);
            initialValues45.put(KEY_NAME, "Advanced");
            initialValues45.put(KEY_EXERCISE_DURATION, 30000);
            initialValues45.put(KEY_REST_DURATION, 60000);
            initialValues45.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues45);
           
            // Seed for _id 46, Extreme: all twenty slots are nonzero, making it the only seeded
            // row that uses exercise20.
            ContentValues initialValues46 = new ContentValues();
            initialValues46.put(KEY_EXERCISE1, 6);
			initialValues46.put(KEY_EXERCISE2, 7);
			initialValues46.put(KEY_EXERCISE3, 11);
			initialValues46.put(KEY_EXERCISE4, 10);
			initialValues46.put(KEY_EXERCISE5, 21);
			initialValues46.put(KEY_EXERCISE6, 18);
			initialValues46.put(KEY_EXERCISE7, 15);
			initialValues46.put(KEY_EXERCISE8, 36);
			initialValues46.put(KEY_EXERCISE9, 32);
			initialValues46.put(KEY_EXERCISE10, 35);
			initialValues46.put(KEY_EXERCISE11, 28);
			initialValues46.put(KEY_EXERCISE12, 48);
			initialValues46.put(KEY_EXERCISE13, 46);
			initialValues46.put(KEY_EXERCISE14, 42);
			initialValues46.put(KEY_EXERCISE15, 75);
			initialValues46.put(KEY_EXERCISE16, 68);
			initialValues46.put(KEY_EXERCISE17, 69);
			initialValues46.put(KEY_EXERCISE18, 78);
			initialValues46.put(KEY_EXERCISE19, 80);
			initialValues46.put(KEY_EXERCISE20, 81);
            initialValues46.put(KEY_NAME, "Extreme");
            initialValues46.put(KEY_EXERCISE_DURATION, 30000);
            initialValues46.put(KEY_REST_DURATION, 60000);
            initialValues46.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues46);
            
            // Seed for _id 47, opening the group 47 to 50; four slots.
            ContentValues initialValues47 = new ContentValues();
            initialValues47.put(KEY_EXERCISE1, 62);
			initialValues47.put(KEY_EXERCISE2, 96);
			initialValues47.put(KEY_EXERCISE3, 61);
			initialValues47.put(KEY_EXERCISE4, 66);
			initialValues47.put(KEY_EXERCISE5, 0);
			initialValues47.put(KEY_EXERCISE6, 0);
			initialValues47.put(KEY_EXERCISE7, 0);
			initialValues47.put(KEY_EXERCISE8, 0);
			initialValues47.put(KEY_EXERCISE9, 0);
			initialValues47.put(KEY_EXERCISE10, 0);
			initialValues47.put(KEY_EXERCISE11, 0);
			initialValues47.put(KEY_EXERCISE12, 0);
			initialValues47.put(KEY_EXERCISE13, 0);
			initialValues47.put(KEY_EXERCISE14, 0);
			initialValues47.put(KEY_EXERCISE15, 0);
			initialValues47.put(KEY_EXERCISE16, 0);
			initialValues47.put(KEY_EXERCISE17, 0);
			initialValues47.put(KEY_EXERCISE18, 0);
			initialValues47.put(KEY_EXERCISE19, 0);
			initialValues47.put(KEY_EXERCISE20, 0);
            initialValues47.put(KEY_NAME, "Beginner");
            initialValues47.put(KEY_EXERCISE_DURATION, 30000);
            initialValues47.put(KEY_REST_DURATION, 60000);
            initialValues47.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues47);
            
            // Seed for _id 48, Intermediate: six slots; it swaps the second value of _id 47 for
            // 97.
            ContentValues initialValues48 = new ContentValues();
            initialValues48.put(KEY_EXERCISE1, 62);
			initialValues48.put(KEY_EXERCISE2, 97);
			initialValues48.put(KEY_EXERCISE3, 61);
			initialValues48.put(KEY_EXERCISE4, 10);
			initialValues48.put(KEY_EXERCISE5, 66);
			initialValues48.put(KEY_EXERCISE6, 6);
			initialValues48.put(KEY_EXERCISE7, 0);
			initialValues48.put(KEY_EXERCISE8, 0);
			initialValues48.put(KEY_EXERCISE9, 0);
			initialValues48.put(KEY_EXERCISE10, 0);
			initialValues48.put(KEY_EXERCISE11, 0);
			initialValues48.put(KEY_EXERCISE12, 0);
			initialValues48.put(KEY_EXERCISE13, 0);
			initialValues48.put(KEY_EXERCISE14, 0);
			initialValues48.put(KEY_EXERCISE15, 0);
			initialValues48.put(KEY_EXERCISE16, 0);
			initialValues48.put(KEY_EXERCISE17, 0);
			initialValues48.put(KEY_EXERCISE18, 0);
			initialValues48.put(KEY_EXERCISE19, 0);
			initialValues48.put(KEY_EXERCISE20, 0);
            initialValues48.put(KEY_NAME, "Intermediate");
            initialValues48.put(KEY_EXERCISE_DURATION, 30000);
            initialValues48.put(KEY_REST_DURATION, 60000);
            initialValues48.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues48);
            
            // Seed for _id 49, Advanced: eight slots, extending _id 48.
            ContentValues initialValues49 = new ContentValues();
            initialValues49.put(KEY_EXERCISE1, 62);
			initialValues49.put(KEY_EXERCISE2, 97);
			initialValues49.put(KEY_EXERCISE3, 61);
			initialValues49.put(KEY_EXERCISE4, 10);
			initialValues49.put(KEY_EXERCISE5, 66);
			initialValues49.put(KEY_EXERCISE6, 6);
			initialValues49.put(KEY_EXERCISE7, 9);
			initialValues49.put(KEY_EXERCISE8, 64);
			initialValues49.put(KEY_EXERCISE9, 0);
			initialValues49.put(KEY_EXERCISE10, 0);
			initialValues49.put(KEY_EXERCISE11, 0);
			initialValues49.put(KEY_EXERCISE12, 0);
			initialValues49.put(KEY_EXERCISE13, 0);
			initialValues49.put(KEY_EXERCISE14, 0);
			initialValues49.put(KEY_EXERCISE15, 0);
			initialValues49.put(KEY_EXERCISE16, 0);
			initialValues49.put(KEY_EXERCISE17, 0);
			initialValues49.put(KEY_EXERCISE18, 0);
			initialValues49.put(KEY_EXERCISE19, 0);
			initialValues49.put(KEY_EXERCISE20, 0);
            initialValues49.put(KEY_NAME, "Advanced");
            initialValues49.put(KEY_EXERCISE_DURATION, 30000);
            initialValues49.put(KEY_REST_DURATION, 60000);
            initialValues49.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues49);
            
            // Seed for _id 50, Extreme: ten slots.
            ContentValues initialValues50 = new ContentValues();
            initialValues50.put(KEY_EXERCISE1, 62);
			initialValues50.put(KEY_EXERCISE2, 97);
			initialValues50.put(KEY_EXERCISE3, 61);
			initialValues50.put(KEY_EXERCISE4, 10);
			initialValues50.put(KEY_EXERCISE5, 66);
			initialValues50.put(KEY_EXERCISE6, 6);
			initialValues50.put(KEY_EXERCISE7, 21);
			initialValues50.put(KEY_EXERCISE8, 9);
			initialValues50.put(KEY_EXERCISE9, 64);
			initialValues50.put(KEY_EXERCISE10, 98);
			initialValues50.put(KEY_EXERCISE11, 0);
			initialValues50.put(KEY_EXERCISE12, 0);
			initialValues50.put(KEY_EXERCISE13, 0);
			initialValues50.put(KEY_EXERCISE14, 0);
			initialValues50.put(KEY_EXERCISE15, 0);
			initialValues50.put(KEY_EXERCISE16, 0);
			initialValues50.put(KEY_EXERCISE17, 0);
			initialValues50.put(KEY_EXERCISE18, 0);
			initialValues50.put(KEY_EXERCISE19, 0);
			initialValues50.put(KEY_EXERCISE20, 0);
            initialValues50.put(KEY_NAME, "Extreme");
            initialValues50.put(KEY_EXERCISE_DURATION, 30000);
            initialValues50.put(KEY_REST_DURATION, 60000);
            initialValues50.put(KEY_IMAGE, R.drawable.extreme_icon);
            db.insert(DATABASE_TABLE, null, initialValues50);
            
            // Seed for _id 51, opening the last group, 51 to 54; six slots.
            ContentValues initialValues51 = new ContentValues();
            initialValues51.put(KEY_EXERCISE1, 61);
			initialValues51.put(KEY_EXERCISE2, 13);
			initialValues51.put(KEY_EXERCISE3, 58);
			initialValues51.put(KEY_EXERCISE4, 39);
			initialValues51.put(KEY_EXERCISE5, 59);
			initialValues51.put(KEY_EXERCISE6, 1);
			initialValues51.put(KEY_EXERCISE7, 0);
			initialValues51.put(KEY_EXERCISE8, 0);
			initialValues51.put(KEY_EXERCISE9, 0);
			initialValues51.put(KEY_EXERCISE10, 0);
			initialValues51.put(KEY_EXERCISE11, 0);
			initialValues51.put(KEY_EXERCISE12, 0);
			initialValues51.put(KEY_EXERCISE13, 0);
			initialValues51.put(KEY_EXERCISE14, 0);
			initialValues51.put(KEY_EXERCISE15, 0);
			initialValues51.put(KEY_EXERCISE16, 0);
			initialValues51.put(KEY_EXERCISE17, 0);
			initialValues51.put(KEY_EXERCISE18, 0);
			initialValues51.put(KEY_EXERCISE19, 0);
			initialValues51.put(KEY_EXERCISE20, 0);
            initialValues51.put(KEY_NAME, "Beginner");
            initialValues51.put(KEY_EXERCISE_DURATION, 30000);
            initialValues51.put(KEY_REST_DURATION, 60000);
            initialValues51.put(KEY_IMAGE, R.drawable.beginner_icon);
            db.insert(DATABASE_TABLE, null, initialValues51);
            
            // Seed for _id 52, Intermediate: also six slots, with different values from _id 51.
            ContentValues initialValues52 = new ContentValues();
            initialValues52.put(KEY_EXERCISE1, 62);
			initialValues52.put(KEY_EXERCISE2, 40);
			initialValues52.put(KEY_EXERCISE3, 6);
			initialValues52.put(KEY_EXERCISE4, 87);
			initialValues52.put(KEY_EXERCISE5, 58);
			initialValues52.put(KEY_EXERCISE6, 61);
			initialValues52.put(KEY_EXERCISE7, 0);
			initialValues52.put(KEY_EXERCISE8, 0);
			initialValues52.put(KEY_EXERCISE9, 0);
			initialValues52.put(KEY_EXERCISE10, 0);
			initialValues52.put(KEY_EXERCISE11, 0);
			initialValues52.put(KEY_EXERCISE12, 0);
			initialValues52.put(KEY_EXERCISE13, 0);
			initialValues52.put(KEY_EXERCISE14, 0);
			initialValues52.put(KEY_EXERCISE15, 0);
			initialValues52.put(KEY_EXERCISE16, 0);
			initialValues52.put(KEY_EXERCISE17, 0);
			initialValues52.put(KEY_EXERCISE18, 0);
			initialValues52.put(KEY_EXERCISE19, 0);
			initialValues52.put(KEY_EXERCISE20, 0);
            initialValues52.put(KEY_NAME, "Intermediate");
            initialValues52.put(KEY_EXERCISE_DURATION, 30000);
            initialValues52.put(KEY_REST_DURATION, 60000);
            initialValues52.put(KEY_IMAGE, R.drawable.intermediate_icon);
            db.insert(DATABASE_TABLE, null, initialValues52);
            
            // Seed for _id 53, Advanced: eight slots.
            ContentValues initialValues53 = new ContentValues();
            initialValues53.put(KEY_EXERCISE1, 58);
			initialValues53.put(KEY_EXERCISE2, 64);
			initialValues53.put(KEY_EXERCISE3, 6);
			initialValues53.put(KEY_EXERCISE4, 62);
			initialValues53.put(KEY_EXERCISE5, 10);
			initialValues53.put(KEY_EXERCISE6, 87);
			initialValues53.put(KEY_EXERCISE7, 61);
			initialValues53.put(KEY_EXERCISE8, 46);
			initialValues53.put(KEY_EXERCISE9, 0);
			initialValues53.put(KEY_EXERCISE10, 0);
			initialValues53.put(KEY_EXERCISE11, 0);
			initialValues53.put(KEY_EXERCISE12, 0);
			initialValues53.put(KEY_EXERCISE13, 0);
			initialValues53.put(KEY_EXERCISE14, 0);
			initialValues53.put(KEY_EXERCISE15, 0);
			initialValues53.put(KEY_EXERCISE16, 0);
			initialValues53.put(KEY_EXERCISE17, 0);
			initialValues53.put(KEY_EXERCISE18, 0);
			initialValues53.put(KEY_EXERCISE19, 0);
			initialValues53.put(KEY_EXERCISE20, 0);
            initialValues53.put(KEY_NAME, "Advanced");
            initialValues53.put(KEY_EXERCISE_DURATION, 30000);
            initialValues53.put(KEY_REST_DURATION, 60000);
            initialValues53.put(KEY_IMAGE, R.drawable.advanced_icon);
            db.insert(DATABASE_TABLE, null, initialValues53);
            
            // Seed for _id 54, Extreme: nine slots. This is the last seeded row, and its id is the
            // 54 used by getCustomRows.
            ContentValues initialValues54 = new ContentValues();
            initialValues54.put(KEY_EXERCISE1, 58);
			initialValues54.put(KEY_EXERCISE2, 64);
			initialValues54.put(KEY_EXERCISE3, 36);
			initialValues54.put(KEY_EXERCISE4, 6);
			initialValues54.put(KEY_EXERCISE5, 62);
			initialValues54.put(KEY_EXERCISE6, 46);
			initialValues54.put(KEY_EXERCISE7, 10);
			initialValues54.put(KEY_EXERCISE8, 87);
			initialValues54.put(KEY_EXERCISE9, 61);
			initialValues54.put(KEY_EXERCISE10, 0);
			initialValues54.put(KEY_EXERCISE11, 0);
			initialValues54.put(KEY_EXERCISE12, 0);
			initialValues54.put(KEY_EXERCISE13, 0);
			initialValues54.put(KEY_EXERCISE14, 0);
			initialValues54.put(KEY_EXERCISE15, 0);
			initialValues54.put(KEY_EXERCISE16, 0);
			initialValues54.put(KEY_EXERCISE17, 0);
			initialValues54.put(KEY_EXERCISE18, 0);
			initialValues54.put(KEY_EXERCISE19, 0);
			initialValues54.put(KEY_EXERCISE20, 0);
            initialValues54.put(KEY_NAME, "Extreme");
            initialValues54.put(KEY_EXERCISE_DURATION, 30000);
            initialValues54.put(KEY_REST_DURATION, 60000);
            initialValues54.put(KEY_IMAGE, R.drawable.extreme_icon);  
            // Final seed insert. A row added after this inside onCreate would take _id 55 and fall
            // into getCustomRows' range unless that threshold moves with it.
            db.insert(DATABASE_TABLE, null, initialValues54);
            
        }

        /**
         * Drops all four tables and rebuilds them through onCreate. Custom workouts, history,
         * challengeTable and weight entries are lost, and the 54 seed rows are inserted again.
         */
        @Override
        public void onUpgrade(SQLiteDatabase _db, int oldVersion, 
        int newVersion) {
            // Writes a warning to the log before any table is dropped.
            Log.w(TAG, "Upgrading application's database from version " +
            oldVersion + " to " + newVersion + ", which will destroy all old data!");
            
            // Destroy old database:
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            // IF EXISTS lets each drop succeed even when that table is absent from the old file.
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_HISTORY);
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_BACKUP);
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_WEIGHT);
            
            // Recreate new database:
            onCreate(_db);
            
            
            
        }
    }
    
    //---opens the database---
    public DBAdapter open() 
    {
        // On the first call this creates or upgrades the file through the helper; later calls
        // return the database the helper already holds. It throws SQLiteException if the file
        // cannot be opened for writing.
        db = myDBHelper.getWritableDatabase();
        // Returning this allows new DBAdapter(ctx).open() to be written as one expression.
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        // Closes the helper's database. The db field still points at the closed object, so open()
        // must run again before any other method is used.
        myDBHelper.close();
    }
    
    
    //---inserts a workout into the database---
    public long insertRow(int exercise1, int exercise2, int exercise3, int exercise4, int exercise5, int exercise6, int exercise7, int exercise8, int exercise9, int exercise10, int exercise11, int exercise12, int exercise13, int exercise14, int exercise15, int exercise16, int exercise17, int exercise18, int exercise19, int exercise20, String name, int exerciseDuration, int restDuration, int image) 
    {
        // All columns are NOT NULL, so a null name makes insert return -1 instead of throwing. On
        // success the result is the new _id, which on a database seeded by onCreate is above 54
        // and so visible to getCustomRows.
        ContentValues initialValues = new ContentValues();
        // The twenty exercise arguments map one to one onto exercise1 to exercise20; a swapped
        // pair among these ints compiles without any warning.
        initialValues.put(KEY_EXERCISE1, exercise1);
        initialValues.put(KEY_EXERCISE2, exercise2);
        initialValues.put(KEY_EXERCISE3, exercise3);
        initialValues.put(KEY_EXERCISE4, exercise4);
        initialValues.put(KEY_EXERCISE5, exercise5);
        initialValues.put(KEY_EXERCISE6, exercise6);
        initialValues.put(KEY_EXERCISE7, exercise7);
        initialValues.put(KEY_EXERCISE8, exercise8);
        initialValues.put(KEY_EXERCISE9, exercise9);
        initialValues.put(KEY_EXERCISE10, exercise10);
        initialValues.put(KEY_EXERCISE11, exercise11);
        initialValues.put(KEY_EXERCISE12, exercise12);
        initialValues.put(KEY_EXERCISE13, exercise13);
        initialValues.put(KEY_EXERCISE14, exercise14);
        initialValues.put(KEY_EXERCISE15, exercise15);
        initialValues.put(KEY_EXERCISE16, exercise16);
        initialValues.put(KEY_EXERCISE17, exercise17);
        initialValues.put(KEY_EXERCISE18, exercise18);
        initialValues.put(KEY_EXERCISE19, exercise19);
        initialValues.put(KEY_EXERCISE20, exercise20);
        
        initialValues.put(KEY_NAME, name);
        initialValues.put(KEY_EXERCISE_DURATION, exerciseDuration);
        initialValues.put(KEY_REST_DURATION, restDuration);
        // The image argument is stored as given, with no check that it names a drawable.
        initialValues.put(KEY_IMAGE, image);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }
    
    /**
     * Writes one history entry; name, image and number go into workoutName, workoutImage and
     * workoutNumber. The four String arguments land in NOT NULL text columns, so a null makes
     * insert return -1. The history readers sort date as text, so the caller's date format decides
     * the order they show.
     */
    public long insertHistoryRow(String date, int beginner, int intermediate, int advanced, int extreme, int custom, String name, int image, int number, String startTime, String duration)
    {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_DATE, date);
    	initialValues.put(KEY_BEGINNER, beginner);
    	initialValues.put(KEY_INTERMEDIATE, intermediate);
    	initialValues.put(KEY_ADVANCED, advanced);
    	initialValues.put(KEY_EXTREME, extreme);
    	initialValues.put(KEY_CUSTOM, custom);
    	initialValues.put(KEY_WORKOUTNAME, name);
    	initialValues.put(KEY_WORKOUTIMAGE, image);
    	initialValues.put(KEY_WORKOUTNUMBER, number);
    	initialValues.put(KEY_STARTTIME, startTime);
    	initialValues.put(KEY_DURATION, duration);
    	return db.insert(DATABASE_TABLE_HISTORY, null, initialValues);
    }
    
    /**
     * Adds a challengeTable row from 47 arguments given in the order of BACKUP_KEYS positions 1 to
     * 47, so argument k lands at cursor column k. For example, the 24th argument,
     * notificationInterval, is read back with COL_NOTIFICATION_INTERVAL = 24. Nothing here removes
     * earlier rows, so each call adds another row that getBackupRows also returns.
     */
    public long insertBackupRow(int beginnerBackup, int intermediateBackup, int advancedBackup, int extremeBackup, int customBackup, int dailyBackup, int weeklyBackup, int consecutiveBackup,
			String day, int dailyCircuits, String weekday, int weeklyTraining, String updateWeekday, String consecutiveDay, int consecutive, int notificationState, int vibrationState, int soundState, 
			int notificationHour, int notificationMinute, String notificationSound, String notificationSoundName, int noneSelected, int notificationInterval, int beginnerAchi, int intermediateAchi, 
			int advancedAchi, int customAchi, int dailyAchi, int weeklyAchi, int consecutiveAchi, int extremeAchi, int masterAchi, int sound, int original7Backup, int advanced7Backup, 
			int explosiveBackup, int fatburnerBackup, int workoutsBackup, int original7Achi, int advanced7Achi, int explosiveAchi, int fatburnerAchi, int workoutsAchi, String goalWeight, int unitSystem,
			int countdownTimer)   
    {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_BEGINNER_BACKUP, beginnerBackup);
        initialValues.put(KEY_INTERMEDIATE_BACKUP, intermediateBackup);
        initialValues.put(KEY_ADVANCED_BACKUP, advancedBackup);
        initialValues.put(KEY_EXTREME_BACKUP, extremeBackup);
        initialValues.put(KEY_CUSTOM_BACKUP, customBackup);
        initialValues.put(KEY_DAILY_BACKUP, dailyBackup);
    	initialValues.put(KEY_WEEKLY_BACKUP, weeklyBackup);
    	initialValues.put(KEY_CONSECUTIVE_BACKUP, consecutiveBackup);
    	// day, weekday, updateWeekday and consecutiveDay go into text columns; a null for any of
    	// them makes the insert return -1.
    	initialValues.put(KEY_DAY, day);
    	initialValues.put(KEY_DAILY_CIRCUITS, dailyCircuits);
    	initialValues.put(KEY_WEEKDAY, weekday);
    	initialValues.put(KEY_WEEKLY_TRAINING, weeklyTraining);
    	initialValues.put(KEY_UPDATE_WEEKDAY, updateWeekday);
    	initialValues.put(KEY_CONSECUTIVE_DAY, consecutiveDay);
    	initialValues.put(KEY_CONSECUTIVE, consecutive);
    	initialValues.put(KEY_NOTIFICATION_STATE, notificationState);
    	initialValues.put(KEY_VIBRATION_STATE, vibrationState);
    	initialValues.put(KEY_SOUND_STATE, soundState);
    	initialValues.put(KEY_NOTIFICATION_HOUR, notificationHour);
    	initialValues.put(KEY_NOTIFICATION_MINUTE, notificationMinute);
    	// notificationSound and notificationSoundName are the other two text values in this row;
    	// the sound-related ints go to separate integer columns.
    	initialValues.put(KEY_NOTIFICATION_SOUND, notificationSound);
    	initialValues.put(KEY_NOTIFICATION_SOUND_NAME, notificationSoundName);
    	initialValues.put(KEY_NONE_SELECTED, noneSelected);
    	initialValues.put(KEY_NOTIFICATION_INTERVAL, notificationInterval);
    	
    	// The ACHI_SHOWN values go into backup25 to backup33 in column order: custom comes before
    	// daily, and extreme after consecutive. This differs from the order of the *_BACKUP
    	// counters at positions 1 to 5.
    	initialValues.put(KEY_BEGINNER_ACHI_SHOWN, beginnerAchi);
    	initialValues.put(KEY_INTERMEDIATE_ACHI_SHOWN, intermediateAchi);
    	initialValues.put(KEY_ADVANCED_ACHI_SHOWN, advancedAchi);
    	initialValues.put(KEY_CUSTOM_ACHI_SHOWN, customAchi);
    	initialValues.put(KEY_DAILY_ACHI_SHOWN, dailyAchi);
    	initialValues.put(KEY_WEEKLY_ACHI_SHOWN, weeklyAchi);
    	initialValues.put(KEY_CONSECUTIVE_ACHI_SHOWN, consecutiveAchi);
    	initialValues.put(KEY_EXTREME_ACHI_SHOWN, extremeAchi);
    	initialValues.put(KEY_MASTER_ACHI_SHOWN, masterAchi);
    	initialValues.put(KEY_SOUND, sound);
    	initialValues.put(KEY_ORIGINAL7_BACKUP, original7Backup);
    	initialValues.put(KEY_ADVANCED7_BACKUP, advanced7Backup);
    	initialValues.put(KEY_EXPLOSIVE_BACKUP, explosiveBackup);
    	initialValues.put(KEY_FATBURNER_BACKUP, fatburnerBackup);
    	initialValues.put(KEY_WORKOUTS_BACKUP, workoutsBackup);
    	initialValues.put(KEY_ORIGINAL7_ACHI_SHOWN, original7Achi);
    	initialValues.put(KEY_ADVANCED7_ACHI_SHOWN, advanced7Achi);
    	initialValues.put(KEY_EXPLOSIVE_ACHI_SHOWN, explosiveAchi);
    	initialValues.put(KEY_FATBURNER_ACHI_SHOWN, fatburnerAchi);
    	initialValues.put(KEY_WORKOUTS_ACHI_SHOWN, workoutsAchi);
    	// The goal weight is passed and stored as a string, matching the text column backup45.
    	initialValues.put(KEY_GOAL_WEIGHT, goalWeight);
    	initialValues.put(KEY_UNIT_SYSTEM, unitSystem);
    	initialValues.put(KEY_COUNTDOWN_TIMER, countdownTimer);
        // Returns the new _id, or -1 if SQLite rejected the row.
        return db.insert(DATABASE_TABLE_BACKUP, null, initialValues);
    }
    
    /**
     * All four values are strings. The date is the sort key for getWeightRows and
     * getWeightRowsGraph, while dateDisplayed is stored beside it and used by no query in this
     * class.
     */
    public long insertWeightRow(String weight, String unit, String date, String dateDisplayed)   
    {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_WEIGHT, weight);
        initialValues.put(KEY_UNIT, unit);
        initialValues.put(KEY_DATE_WEIGHT, date);
        initialValues.put(KEY_DATE_WEIGHT_DISPLAYED, dateDisplayed);
       
        return db.insert(DATABASE_TABLE_WEIGHT, null, initialValues);
    }

    //---deletes a particular row---
    public boolean deleteRow(long rowId) 
    {
        // Builds the condition by concatenating the numeric id, so 57 gives _id=57. Because _id is
        // the primary key, at most one row matches. Seeded ids are accepted just like custom ones.
        String where = KEY_ROWID + "=" + rowId;
        // delete returns the number of rows removed; comparing it with 0 turns that into a
        // found-and-deleted flag.
        return db.delete(DATABASE_TABLE, where, null) != 0;
    }
    
    public boolean deleteHistoryRow(long rowId) 
    {
        // Same pattern for historyTable: true only if an entry with that _id existed.
        String where = KEY_HISTORY_ROWID + "=" + rowId;
        return db.delete(DATABASE_TABLE_HISTORY, where, null) != 0;
    }
    
    public boolean deleteBackupRow(long rowId) 
    {
        // Same pattern for challengeTable: true only if a row with that _id existed.
        String where = KEY_BACKUP_ROWID + "=" + rowId;
        return db.delete(DATABASE_TABLE_BACKUP, where, null) != 0;
    }
    
    public boolean deleteWeightRow(long rowId) 
    {
        // Same pattern for weightTable: true only if an entry with that _id existed.
        String where = KEY_WEIGHT_ROWID + "=" + rowId;
        return db.delete(DATABASE_TABLE_WEIGHT, where, null) != 0;
    }
    
    /**
     * Removes every workout with _id above 54 by reading their ids through getCustomRows and
     * deleting them one at a time, so seeded rows 1 to 54 survive. With no custom rows,
     * moveToFirst returns false and nothing is deleted.
     */
    public void deleteAllCustom() { 
    	         
    	    Cursor c = getCustomRows(); 
    	    // Looks up the position of _id once before the loop; it is 0 because ALL_KEYS starts
    	    // with KEY_ROWID.
    	    long rowId = c.getColumnIndexOrThrow(KEY_ROWID); 
    	    // Moves to the first row again even though getCustomRows already did, so the loop
    	    // always starts at the top of the cursor.
    	    if (c.moveToFirst()) { 
    	        do { 
    	            // Each deletion runs as its own statement; rows deleted before a failure stay
    	            // deleted.
    	            deleteRow(c.getLong((int) rowId));     
    	        } while (c.moveToNext()); 
    	    } 
    	    // Releases the cursor after the loop; it is not closed if a delete throws.
    	    c.close(); 
    	} 
    
    /**
     * Empties historyTable by walking the date-ordered cursor from getHistoryRows and deleting
     * each entry by _id; the other tables are untouched.
     */
    public void deleteAllHistory() { 
        
	    Cursor c = getHistoryRows(); 
	    long rowId = c.getColumnIndexOrThrow(KEY_HISTORY_ROWID); 
	    if (c.moveToFirst()) { 
	        do { 
	            deleteHistoryRow(c.getLong((int) rowId));     
	        } while (c.moveToNext()); 
	    } 
	    c.close(); 
	} 
    
    /**
     * Empties challengeTable the same way, one delete per row read from getBackupRows.
     */
    public void deleteAllBackup() { 
        
	    Cursor c = getBackupRows(); 
	    long rowId = c.getColumnIndexOrThrow(KEY_BACKUP_ROWID); 
	    if (c.moveToFirst()) { 
	        do { 
	            deleteBackupRow(c.getLong((int) rowId));     
	        } while (c.moveToNext()); 
	    } 
	    c.close(); 
	} 
    
    /**
     * Empties weightTable the same way, walking getWeightRows from the greatest date string down.
     */
    public void deleteAllWeight() { 
        
	    Cursor c = getWeightRows(); 
	    long rowId = c.getColumnIndexOrThrow(KEY_WEIGHT_ROWID); 
	    if (c.moveToFirst()) { 
	        do { 
	            deleteWeightRow(c.getLong((int) rowId));     
	        } while (c.moveToNext()); 
	    } 
	    c.close(); 
	} 

    //---retrieves all the workouts---
    public Cursor getAllRows() 
    {
        // No where clause, so all seeded and custom workouts are returned; with no ORDER BY, the
        // row order is whatever SQLite produces.
        String where = null;
        // distinct is true, but nothing is collapsed because each row includes its unique _id.
        Cursor c = 	db.query(true, DATABASE_TABLE, ALL_KEYS, 
                where, null, null, null, null, null);
        // On an empty result, moveToFirst returns false and leaves the cursor off any row, so
        // reading a column throws; callers should check getCount() first.
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    //---retrieves all the custom workouts---
    public Cursor getCustomRows() 
    {
        // 54 is the last id seeded by onCreate, so this condition selects only rows added later,
        // for example through insertRow. Adding or removing seed rows in onCreate requires moving
        // this number with them.
        String where = KEY_ROWID + ">54";
        Cursor c = 	db.query(true, DATABASE_TABLE, ALL_KEYS, 
                where, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    /**
     * Both bounds are exclusive: getWorkoutRows(0, 5) returns ids 1 to 4, the first seeded group,
     * and (32, 35) returns 33 and 34. Equal or reversed bounds give an empty cursor.
     */
    public Cursor getWorkoutRows(int startID, int endID)
    {
    	String where = KEY_ROWID + ">" + startID + " AND " + KEY_ROWID + "<" + endID;
    	
    	// No ORDER BY, so the order within the range is whatever SQLite returns.
    	Cursor c = db.query(true, DATABASE_TABLE, ALL_KEYS, where, null, null, null, null, null);
    	if(c != null) {
    		c.moveToFirst();
    	}
    	return c;
    }
    
    //---retrieves all the history---
    public Cursor getHistoryRows() 
    {
        // Every history entry, sorted by the date text ascending; entries with identical date
        // strings have no set order among themselves.
        String where = null;
        Cursor c = 	db.query(true, DATABASE_TABLE_HISTORY, HISTORY_KEYS, 
                where, null, null, null, KEY_DATE + " ASC", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    //---retrieves the history entries whose date starts with the given string---
    public Cursor getHistoryDailyRows(String dateString) 
    {
        
        // Keeps entries whose date text begins with dateString. A % is appended and the value is
        // bound through the ? placeholder, so quotes in it are not parsed as SQL, but % or _
        // inside it still act as LIKE wildcards. SQLite's LIKE ignores ASCII letter case. Results
        // come newest-first by string comparison, and unlike the others this query is not
        // distinct.
        Cursor c = 	db.query(DATABASE_TABLE_HISTORY, HISTORY_KEYS, 
        		KEY_DATE + " LIKE ?", new String[]{dateString+"%"}, null, null, KEY_DATE + " DESC", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getBackupRows() 
    {
        // Returns every challengeTable row in no set order; nothing in this class limits the table
        // to a single row.
        String where = null;
        Cursor c = 	db.query(true, DATABASE_TABLE_BACKUP, BACKUP_KEYS, 
                where, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getHistoryRowsReverse() 
    {
        // Same rows as getHistoryRows, ordered by the date text descending so the greatest string
        // comes first.
        String where = null;
        Cursor c = 	db.query(true, DATABASE_TABLE_HISTORY, HISTORY_KEYS, 
                where, null, null, null, KEY_DATE + " DESC", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getWeightRows() 
    {
        // Descending by the date text, so the greatest string comes first; deleteAllWeight also
        // walks this cursor.
        String where = null;
        Cursor c = 	db.query(true, DATABASE_TABLE_WEIGHT, WEIGHT_KEYS, 
                where, null, null, null, KEY_DATE_WEIGHT + " DESC", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getWeightRowsGraph() 
    {
        // Ascending by the same date text, the reverse of getWeightRows, so the earliest string
        // comes first.
        String where = null;
        Cursor c = 	db.query(true, DATABASE_TABLE_WEIGHT, WEIGHT_KEYS, 
                where, null, null, null, KEY_DATE_WEIGHT + " ASC", null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    //---retrieves a particular workout---
    public Cursor getRow(long rowId) 
    {
        // Returns a cursor on the single matching workout, or an empty cursor if none matches, for
        // example after deleteRow removed it.
        String where = KEY_ROWID + "=" + rowId;
        Cursor c = 	db.query(true, DATABASE_TABLE, ALL_KEYS, 
                where, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getHistoryRow(long rowId) 
    {
        // Single history entry by _id; an unknown id gives an empty cursor whose moveToFirst
        // fails.
        String where = KEY_HISTORY_ROWID + "=" + rowId;
        Cursor c = 	db.query(true, DATABASE_TABLE_HISTORY, HISTORY_KEYS, 
                where, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }
    
    public Cursor getWeightRow(long rowId) 
    {
        // Single weight entry by _id; an unknown id gives an empty cursor.
        String where = KEY_WEIGHT_ROWID + "=" + rowId;
        Cursor c = 	db.query(true, DATABASE_TABLE_WEIGHT, WEIGHT_KEYS, 
                where, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    //---updates a custom workout---
    public boolean updateCustomRow(long rowId, String name, int exerciseDuration, int restDuration) 
    {
        // Changes only the name and the two durations; exercise1 to exercise20 and image keep
        // their values. Any _id is accepted, seeded ones included. SQLite counts matched rows, so
        // the result is true whenever the row exists, even if the values were already equal.
        String where = KEY_ROWID + "=" + rowId;
        ContentValues newValues = new ContentValues();
        // A null name violates NOT NULL. Unlike insert, update does not turn that failure into a
        // return value; it throws SQLiteConstraintException.
        newValues.put(KEY_NAME, name);
        newValues.put(KEY_EXERCISE_DURATION, exerciseDuration);
        newValues.put(KEY_REST_DURATION, restDuration);
        return db.update(DATABASE_TABLE, newValues, where, null) != 0;
    }
    
    /**
     * Both bounds are exclusive: updateRowIntervals(4, 9, ...) changes ids 5 to 8, the whole
     * second seeded group. Only the two duration columns change. The result is true if at least
     * one row fell in the range.
     */
    public boolean updateRowIntervals(int startID, int endID, int exerciseDuration, int restDuration) 
    {
        String where = KEY_ROWID + ">" + startID + " AND " + KEY_ROWID + "<" + endID;
        ContentValues newValues = new ContentValues();
        newValues.put(KEY_EXERCISE_DURATION, exerciseDuration);
        newValues.put(KEY_REST_DURATION, restDuration);
        return db.update(DATABASE_TABLE, newValues, where, null) != 0;
    }
    
    /**
     * Rewrites only weight and unit. The date is untouched, so the entry keeps its place in
     * getWeightRows and getWeightRowsGraph.
     */
    public boolean updateWeightRow(long rowId, String weight, String unit) 
    {
        String where = KEY_WEIGHT_ROWID + "=" + rowId;
        ContentValues newValues = new ContentValues();
        newValues.put(KEY_WEIGHT, weight);
        newValues.put(KEY_UNIT, unit);
        
        // true when an entry with that _id exists; an unknown id updates nothing and returns
        // false.
        return db.update(DATABASE_TABLE_WEIGHT, newValues, where, null) != 0;
    }
}
