/*
 * Wipes stale SharedPreferences data on upgrade using a chain of per-version marker flags, and
 * sets those flags once setup is done. VersionUpdate walks the markers from Version_22 down to
 * Version_1. Each missing marker clears the preference file one step lower, and clearing a file
 * also erases the marker stored in it. So one missing marker cascades through every lower file and
 * finally to the first-open, first-sync and login files. editVersion then sets every marker to
 * true so the next VersionUpdate clears nothing; it also writes through the preference handle as
 * VersionUpdate left it.
 */
package vj.balaji.insurance.VariableDeclare;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class VersionUpdates extends Application {
    /**
     * Static handles shared by both methods; preference_Version is reopened before each read or
     * write, so its value between calls carries nothing the methods rely on.
     */
    static SharedPreferences is2DaysRemaining, is1DaysRemaining, is3DaysRemaining, is4DaysRemaining, is5DaysRemaining, is10DaysRemaining, is15DaysRemaining, preference_Version;
    static SharedPreferences.Editor editor15, editor3, editor, editor5, editor4, editor223, editor222, editor226, editor1, editor2, editorIsValid, editor10, editor227, editorVersion8, editorVersion9, editorVersion10, editor225, editor111, editorVersion;
    /**
     * preference is the handle carried from one method to the other: VersionUpdate leaves it on
     * DATA_IS_LOGIN and editVersion writes through it without reopening it.
     */
    static SharedPreferences preference, preferenceFirstTimeOpen, preferenceIsValid, preferenceVersion8, preferenceVersion10, preferenceVersion11, preferenceVersion12, preferenceFirstTimeOpen222, preferenceFirstTimeOpen223, preferenceFirstTimeOpen225, preferenceFirstTimeOpen226, preferenceFirstTimeOpen227, preferenceFirstTimeOpen111, preferenceVersion9, preferenceVersion;

    /**
     * Example: with Version_13 down to Version_1 true but Version_22 false, the first step clears
     * DATA_VERSION_13, so Version_13 then reads false and DATA_VERSION_12 is cleared, and so on
     * until the last branch wipes the first-open, first-sync and login files. With every marker
     * true no branch runs. A fresh install has no markers, so each branch runs on files that are
     * already empty.
     */
    public static void VersionUpdate(Context context) {
        // getBoolean defaults to false, so a file that was never written or was just cleared
        // counts as not yet marked for that version.
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_22, Context.MODE_PRIVATE);
        boolean isFirstTimeVersion = preference_Version.getBoolean("Version_22", false);
        // Version_22 guards DATA_VERSION_13 because no steps exist between them; a newly added
        // version needs its own step at the top and its marker written in editVersion, or every
        // launch will clear everything below it.
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_13, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            // clear() then commit() removes every key in that file and writes synchronously, so
            // the check right below already reads the cleared file.
            editor.clear();
            editor.commit();
        }
        // The handle is reopened whether or not the branch ran, because when the branch is skipped
        // it still points at DATA_VERSION_22.
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_13, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_13", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_12, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_12, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_12", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_11, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_11, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_11", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_10, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_10, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_10", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_9, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_9, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_9", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_8, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_8, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_8", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_7, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_7, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_7", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_6, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_6, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_6", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_5, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_5, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_5", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_4, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_4, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_4", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_3, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_3, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_3", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_2, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_2, Context.MODE_PRIVATE);
        isFirstTimeVersion = preference_Version.getBoolean("Version_2", false);
        if (!isFirstTimeVersion) {
            preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_1, Context.MODE_PRIVATE);
            editor = preference_Version.edit();
            editor.clear();
            editor.commit();
        }
        //starting 1st time clear data on editing version
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_1, Context.MODE_PRIVATE);
        // Bottom of the chain: a missing Version_1 marker resets app-level state instead of
        // another version file.
        isFirstTimeVersion = preference_Version.getBoolean("Version_1", false);
        if (!isFirstTimeVersion) {
            // Three files are cleared here, first-time-open, first-sync and login; preference ends
            // pointing at DATA_IS_LOGIN, the file editVersion's first write goes to.
            preferenceFirstTimeOpen = context.getSharedPreferences(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, Context.MODE_PRIVATE);
            editor = preferenceFirstTimeOpen.edit();
            editor.clear();
            editor.commit();

            preference = context.getSharedPreferences(VariableDeclare.DATA_FIRSTSYNC, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.clear();
            editor.commit();

            preference = context.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Records that setup is done: isFirstTime in the file preference points at,
     * isFirstTimeApplicationOpen in DATA_FIRSTTIMEAPPLICATIONOPEN, then each marker Version_1
     * through Version_22 in its own file, each committed synchronously.
     */
    public static void editVersion(Context context) {
        // preference is not assigned here; in this class it is set only inside VersionUpdate's
        // final branch, so it must already be non-null when this runs.
        editor = preference.edit();
        editor.putBoolean("isFirstTime", true);
        editor.commit();

        preferenceFirstTimeOpen = context.getSharedPreferences(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, Context.MODE_PRIVATE);
        editor2 = preferenceFirstTimeOpen.edit();
        editor2.putBoolean("isFirstTimeApplicationOpen", true);
        editor2.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_1, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_1", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_2, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_2", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_3, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_3", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_4, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_4", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_5, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_5", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_6, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_6", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_7, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_7", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_8, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_8", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_9, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_9", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_10, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_10", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_11, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_11", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_12, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_12", true);
        editorVersion.commit();

        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_13, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_13", true);
        editorVersion.commit();

        // Version_22 is the marker VersionUpdate checks first; with it and all lower markers true,
        // a later VersionUpdate skips every branch.
        preference_Version = context.getSharedPreferences(VariableDeclare.DATA_VERSION_22, Context.MODE_PRIVATE);
        editorVersion = preference_Version.edit();
        editorVersion.putBoolean("Version_22", true);
        editorVersion.commit();
    }
}
