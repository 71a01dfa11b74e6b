/*
 * Checks in Robolectric that, for a logged-in user, the task centre's row titled 绑定12306账号 has a
 * state view that opens Login12306V2Activity when clicked; the shared Session helpers do the
 * login, start, waiting and clicks.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306V2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task centre's 12306 task opens the 12306 link screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    @Test
    public void task12306OpensTheLinkScreen() throws Exception {
        Session.login("13900002101");
        TaskCenterActivity tasks = start(TaskCenterActivity.class, new Intent());
        ListView list = tasks.findViewById(R.id.lv_task);
        // The task list fills in later, so the test waits until the adapter has rows; before that,
        // the search below would find nothing.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter a = list.getAdapter();
        View link = null;
        for (int i = 0; i < a.getCount(); i++) {
            // Each row is built from the adapter by position, so rows not yet laid out on screen
            // are searched too.
            View row = a.getView(i, null, list);
            // Only the clickable state view of the matching row is kept; if more than one row
            // matches, the last one wins.
            if ("绑定12306账号".contentEquals(((TextView) row.findViewById(R.id.tv_task_title)).getText())) link = row.findViewById(R.id.tv_task_state);
        }
        Session.click(link);
        Session.next(tasks, Login12306V2Activity.class);
    }
}
