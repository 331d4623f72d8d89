/*
 * Checks the contacts screen against the app's local table. loaded() opens the screen and waits
 * for its list to arrive, and save() fills both fields and taps the toolbar action. The single
 * test runs steps that each depend on the one before: an empty first visit, two saves that close
 * the screen with a result, a read-back of both rows, a row tap that copies into the fields, and a
 * third save whose phone matches an existing row.
 */
package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanxian.activity.ContactsActivity;
import com.garvoza.client.zhuanxian.entry.ContactBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Saved contacts: typed on the contacts screen, kept in the app's SQLite table, offered again. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() {
        // Zx.login stores member 1 from the server's store through EMUtil before every test.
        Zx.login();
    }

    /** The contacts screen once its saved list has come back from the database. */
    private static ContactsActivity loaded() {
        ContactsActivity screen = Zx.open(ContactsActivity.class, new Intent());
        MultiStateView state = screen.findViewById(R.id.state_view);
        RecyclerView list = screen.findViewById(R.id.rv_contacts);
        // The rows arrive after the database read, so either the empty state or a first bound row
        // ends the wait; waiting on only one of them would hang in the other case.
        Wait.until("the saved contacts", () -> state.getCurrentState() == MultiStateView.STATE_EMPTY || list.getChildCount() > 0);
        return screen;
    }

    private static ContactsActivity save(String name, String phone) {
        ContactsActivity screen = loaded();
        ((EditText) screen.findViewById(R.id.edit_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        Zx.click(screen, R.id.toolbar_tv_right);
        return screen;
    }

    @Test
    public void contactsAreSavedReadBackAndRenamedByPhone() {
        ContactsActivity first = loaded();
        assertEquals(MultiStateView.STATE_EMPTY, ((MultiStateView) first.findViewById(R.id.state_view)).getCurrentState());
        // With both fields blank, saving is refused with the name prompt toast instead of
        // finishing the screen.
        Zx.click(first, R.id.toolbar_tv_right);
        assertEquals(first.getString(R.string.zx_input_name), ShadowToast.getTextOfLatestToast());

        ContactsActivity saved = save("钱一", "13600000001");
        assertTrue(saved.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(saved).getResultCode());
        assertEquals("钱一", shadowOf(saved).getResultIntent().getStringExtra("contacts_name"));
        assertEquals("13600000001", shadowOf(saved).getResultIntent().getStringExtra("contacts_phone"));
        // Each save opens a fresh screen through loaded(), so this second contact passes through
        // the same list wait.
        save("孙二", "13600000002");

        // read back from SQLite and shown; a tap on a row fills the fields
        List<ContactBean> all = ContactBean.findAllContacts();
        assertEquals(2, all.size());
        assertEquals("钱一", all.get(0).name);
        ContactsActivity again = loaded();
        RecyclerView list = again.findViewById(R.id.rv_contacts);
        assertEquals(2, list.getChildCount());
        // Child 1 is the second contact saved; tapping its contact_up view copies that row's phone
        // and name into the edit fields.
        Zx.click(list.getChildAt(1).findViewById(R.id.contact_up));
        assertEquals("13600000002", Zx.text(again, R.id.edit_phone));
        assertEquals("孙二", Zx.text(again, R.id.edit_name));

        // the same phone under another name renames the saved row instead of adding one
        save("钱大", "13600000001");
        all = ContactBean.findAllContacts();
        // There are still two rows after a third save, because the matching phone changed row 0's
        // name instead of inserting a new row.
        assertEquals(2, all.size());
        assertEquals("钱大", all.get(0).name);
    }
}
