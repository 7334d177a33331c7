package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

	public Cursor getLastMaxDateOfWISHES() {
		// MAX over an empty table still yields one row, with DT null.
		String selectQuery = "SELECT MAX(UpdateDateTime) DT FROM Wishes";
		// The caller owns the returned cursor and must close it.
		return this.getReadableDatabase().rawQuery(selectQuery, null);
	}


	//WhatsNew table
	public long updateWhatsNew(String WhatsNewIndex, String Name, String ReleaseDate,
							   String Changes, String VersionID, String UpdateDateTime) {

		String date = "1950-01-01 12:00:00";

		SQLiteDatabase db = this.getReadableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("WhatsNewIndex", WhatsNewIndex);
		cv.put("Name", Name);
		cv.put("ReleaseDate", ReleaseDate);
		cv.put("Changes", Changes);
		cv.put("VersionID", VersionID);
		// An empty string or the text "null" or "NULL" stores the fallback date instead.
		if (UpdateDateTime.equals(null) | UpdateDateTime.equals("") | UpdateDateTime.equals("null") | UpdateDateTime.equals("NULL")) {
			cv.put("UpdateDateTime", date);
		} else {
			cv.put("UpdateDateTime", UpdateDateTime);
		}
		// Bind the index as an argument; a null index keeps matching no row
		String whereClause = WhatsNewIndex == null ? "WhatsNewIndex = null" : "WhatsNewIndex = ?";
		String[] whereArgs = WhatsNewIndex == null ? null : new String[]{WhatsNewIndex};
		// Returns the number of changed rows; 0 means no row has this index, and nothing is
		// inserted.
		return db.update("WhatsNew",
				cv, whereClause, whereArgs);
	}
}
