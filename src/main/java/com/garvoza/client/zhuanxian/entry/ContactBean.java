/*
 * Stores name and phone pairs in the local t_contacts SQLite table. findAllContacts reads every
 * row into beans, save inserts this bean, and updateName renames the row whose phone matches this
 * bean's phone, so phone acts as the lookup key.
 */
package com.garvoza.client.zhuanxian.entry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvoza.client.base.db.SqliteHelper;

import java.util.LinkedList;
import java.util.List;

public class ContactBean {
    public String name;
    public String phone;

    /**
     * Returns an empty list, not null, when the table has no rows. The finally block closes the
     * cursor even if a read throws.
     */
    public static List<ContactBean> findAllContacts() {
        SqliteHelper helper = SqliteHelper.getInstance();
        SQLiteDatabase database = helper.openSqliteDatabase();
        List<ContactBean> beans = new LinkedList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from t_contacts", null);
            while (cursor.moveToNext()) {
                ContactBean bean = new ContactBean();
                bean.name = cursor.getString(cursor.getColumnIndex("name"));
                bean.phone = cursor.getString(cursor.getColumnIndex("phone"));
                beans.add(bean);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return beans;
    }

    public boolean save() {
        SqliteHelper helper = SqliteHelper.getInstance();
        SQLiteDatabase database = helper.openSqliteDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("phone", phone);
        long insert = database.insert("t_contacts", null, values);
        // SQLiteDatabase.insert reports failure as -1, so any other row id means the row was
        // added.
        return insert != -1;
    }

    public boolean updateName(String name) {
        SqliteHelper helper = SqliteHelper.getInstance();
        SQLiteDatabase database = helper.openSqliteDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        int update = database.update("t_contacts", values, "phone = ?", new String[]{phone});
        // True only when exactly one row matched. Zero matches give false, and so do several
        // contacts sharing the phone, even though all of those rows are updated.
        return update == 1;
    }
}
