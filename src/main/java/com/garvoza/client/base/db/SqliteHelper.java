/*
 * Keeps one process-wide SQLite helper that creates and migrates the app's local tables and hands
 * out a single cached database handle. init must run before getInstance, which otherwise throws;
 * openSqliteDatabase opens the database on its first call and returns the same handle after that.
 * Each create method appends a whole CREATE TABLE statement to the shared sqlBuf and then calls
 * execCreateTableSQL, which runs and empties it, so statements must be built one at a time.
 * onCreate builds all seven tables on a fresh database, and onUpgrade replays the
 * drop-and-recreate steps from the stored version up to VERSION.
 */
package com.garvoza.client.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SqliteHelper extends SQLiteOpenHelper {
	public static final String DB_DIR = "databases";
	public static final String DB_NAME = "data.db";
	public static final String COMMA = ",";
	public static final String BLANK = " ";
	/**
	 * Handed to the base class; a stored version lower than this makes onUpgrade run with that old
	 * value.
	 */
	private static final int VERSION = 18; // 当前数据库版本,每次数据库更新都需要升级版本号
	/**
	 * Scratch buffer shared by every create method; it must be empty when a method starts, which
	 * execCreateTableSQL ensures.
	 */
	private StringBuffer sqlBuf = new StringBuffer();
	/**
	 * Null until the first openSqliteDatabase call, then reused for every later call.
	 */
	private SQLiteDatabase sqlDatabase;

	private SqliteHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}
	private static SqliteHelper sqlHelpler;
	/**
	 * Only the first call creates the helper; later calls keep it and ignore their context.
	 */
	public static void init(Context context) {
		if (sqlHelpler == null) {
			sqlHelpler = new SqliteHelper(context);
		}
	}

	/**
	 * Throws NullPointerException when init has not run yet.
	 */
	public static SqliteHelper getInstance() {
		if (sqlHelpler == null) {
			throw new NullPointerException("SqliteHelper init function not call");
		}
		return sqlHelpler;
	}

	/**
	 * Synchronized so concurrent first calls open only one handle. getReadableDatabase is also
	 * where the base class runs onCreate or onUpgrade when the file is new or its version is old.
	 */
	public synchronized SQLiteDatabase openSqliteDatabase() throws SQLiteException {
		if (sqlDatabase != null) {
			// Pauses once for 10 ms; the same handle is returned whether or not the lock is still
			// held afterwards.
			if (sqlDatabase.isDbLockedByCurrentThread()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return sqlDatabase;
		} else {
			sqlDatabase = sqlHelpler.getReadableDatabase();
			return sqlDatabase;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createMemberInfoTable(db);
		createCarTypeTable(db);
		createAppTelsTable(db);
		createFreightTypeTable(db);
		createPaotuiTypeTable(db);
		createSiteTable(db);
		createContactsTable(db);
		Log.e("SqliteHelper", "数据库被创建");
	}

	private void execCreateTableSQL(SQLiteDatabase db) {
		db.execSQL(sqlBuf.toString());
		// Resetting the length lets the next create method start from an empty buffer; otherwise
		// the next execSQL would receive both statements joined together.
		sqlBuf.setLength(0);
	}

	/**
	 * Builds a statement beginning "CREATE TABLE t_memberinfo (memberID INTEGER PRIMARY KEY,
	 * memberHead TEXT,memberCompanyId LONG,"; under SQLite's affinity rules a LONG column gets
	 * NUMERIC affinity and a DOUBLE column gets REAL.
	 */
	private void createMemberInfoTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_memberinfo").append(" (")
				.append("memberID").append(BLANK).append("INTEGER PRIMARY KEY").append(", ")
				.append("memberHead").append(BLANK).append("TEXT").append(COMMA)
				.append("memberCompanyId").append(BLANK).append("LONG").append(COMMA)
				.append("memberName").append(BLANK).append("TEXT").append(COMMA)
				.append("memberGender").append(BLANK).append("TEXT").append(COMMA)
				.append("memberBalance").append(BLANK).append("TEXT").append(COMMA)
				.append("memberCoupon").append(BLANK).append("TEXT").append(COMMA)
				.append("memberType").append(BLANK).append("TEXT").append(COMMA)
				.append("memberAccount").append(BLANK).append("TEXT").append(COMMA)
				.append("memberCarId").append(BLANK).append("TEXT").append(COMMA)
				.append("memberEcn").append(BLANK).append("TEXT").append(COMMA)
				.append("memberEcp").append(BLANK).append("INTEGER").append(COMMA)
				.append("memberUsual").append(BLANK).append("TEXT").append(COMMA)
				.append("memberCanSign").append(BLANK).append("INTEGER").append(COMMA)
				.append("memberMileage").append(BLANK).append("TEXT").append(COMMA)
				.append("memberCompanyName").append(BLANK).append("TEXT").append(");");
		execCreateTableSQL(db);
	}

	private void createCarTypeTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_cartypeinfo").append(" (")
				.append("id").append(BLANK).append("INTEGER PRIMARY KEY").append(BLANK).append("AUTOINCREMENT").append(", ")
				.append("name").append(BLANK).append("TEXT").append(COMMA)
				.append("areaId").append(BLANK).append("LONG").append(COMMA)
				.append("carTypeCompanyId").append(BLANK).append("LONG").append(COMMA)
				.append("carTypeCompanyName").append(BLANK).append("TEXT").append(COMMA)
				.append("carTypeId").append(BLANK).append("LONG").append(");");
		execCreateTableSQL(db);
	}

	private void createAppTelsTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_apptelsinfo").append(" (")
				.append("companyID").append(BLANK).append("INTEGER PRIMARY KEY").append(", ")
				.append("city").append(BLANK).append("TEXT").append(COMMA)
				.append("tel").append(BLANK).append("TEXT").append(COMMA)
				.append("emergencyPhone").append(BLANK).append("TEXT").append(COMMA)
				.append("isMain").append(BLANK).append("TEXT").append(");");
		execCreateTableSQL(db);
	}
	private void createFreightTypeTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_freighttable").append(" (")
				.append("id").append(BLANK).append("INTEGER PRIMARY KEY").append(", ")
				.append("areaId").append(BLANK).append("LONG").append(COMMA)
				.append("companyId").append(BLANK).append("LONG").append(COMMA)
				.append("cangointotown").append(BLANK).append("INTEGER").append(COMMA)
				.append("carryingCapacity").append(BLANK).append("DOUBLE").append(COMMA)
				.append("height").append(BLANK).append("DOUBLE").append(COMMA)
				.append("len").append(BLANK).append("DOUBLE").append(COMMA)
				.append("typeName").append(BLANK).append("TEXT").append(COMMA)
				.append("sequence").append(BLANK).append("INTEGER").append(COMMA)
				.append("width").append(BLANK).append("DOUBLE").append(");");
		execCreateTableSQL(db);
	}


	private void createPaotuiTypeTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_paotuitable").append(" (")
				.append("id").append(BLANK).append("INTEGER PRIMARY KEY").append(", ")
				.append("areaId").append(BLANK).append("LONG").append(COMMA)
				.append("companyId").append(BLANK).append("LONG").append(COMMA)
				.append("endAddress").append(BLANK).append("INTEGER").append(COMMA)
				.append("startHint").append(BLANK).append("TEXT").append(COMMA)
				.append("endHint").append(BLANK).append("TEXT").append(COMMA)
				.append("companyName").append(BLANK).append("TEXT").append(COMMA)
				.append("typeName").append(BLANK).append("TEXT").append(");");
		execCreateTableSQL(db);
	}

	private void createSiteTable(SQLiteDatabase db) {
		// No primary key is declared, so identical rows can be stored side by side.
		sqlBuf.append("CREATE TABLE ").append("t_sitetable").append(" (")
				.append("address").append(BLANK).append("TEXT").append(COMMA)
				.append("detailAddress").append(BLANK).append("TEXT").append(COMMA)
				.append("latitude").append(BLANK).append("DOUBLE").append(COMMA)
				.append("longitude").append(BLANK).append("DOUBLE").append(COMMA)
				.append("rate").append(BLANK).append("INTEGER").append(");");
		execCreateTableSQL(db);
	}

	private void createContactsTable(SQLiteDatabase db) {
		sqlBuf.append("CREATE TABLE ").append("t_contacts").append(" (")
				.append("name").append(BLANK).append("TEXT").append(COMMA)
				.append("phone").append(BLANK).append("TEXT").append(");");
		execCreateTableSQL(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// each step falls through to the next, applying all later migrations
		switch (oldVersion) {
			case 11:
				// Unlike the later steps, this one creates its table without dropping it first.
				createPaotuiTypeTable(db);
			case 12:
				db.execSQL("DROP TABLE IF EXISTS t_cartypeinfo");
				createCarTypeTable(db);
			case 13:
				db.execSQL("DROP TABLE IF EXISTS t_cartypeinfo");
				createCarTypeTable(db);
			case 14:
				db.execSQL("DROP TABLE IF EXISTS t_sitetable");
				createSiteTable(db);
			case 15:
				db.execSQL("DROP TABLE IF EXISTS t_cartypeinfo");
				createCarTypeTable(db);
			case 16:
				db.execSQL("DROP TABLE IF EXISTS t_contacts");
				db.execSQL("DROP TABLE IF EXISTS t_apptelsinfo");
				createAppTelsTable(db);
				createContactsTable(db);
			case 17:
				db.execSQL("DROP TABLE IF EXISTS t_freighttable");
				createFreightTypeTable(db);
		}
	}
}
