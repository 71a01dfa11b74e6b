/*
 * Drives the chat screen through Robolectric. It types a question into the input field and presses
 * send through Session.click. It then checks that the list's adapter holds exactly one item, equal
 * to the typed string.
 */
package com.fenvilia.wisdomstation.activity;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import com.xiaoneng.xnchatui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer-service chat screen shows a message typed and sent in its input bar. */
@RunWith(RobolectricTestRunner.class)
public class NtalkerActivityTest {
    @Test
    public void sentMessageShowsInTheChat() {
        NtalkerActivity chat = Robolectric.buildActivity(NtalkerActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("请问候车室在哪里");
        click(chat.findViewById(R.id.btn_send));
        ListView list = chat.findViewById(android.R.id.list);
        // A count of exactly 1 also shows that setup() leaves the list empty before anything is
        // sent.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("请问候车室在哪里", list.getAdapter().getItem(0));
    }
}
