/*
 * Fills an m_2 with two titles, calls d through a w_2 over a bare anchor view, and checks that the
 * resulting u_2 lists both titles and holds a square around the given point; dismissing its popup
 * must call the mocked x_2, make b() false and make a() return a new u_2.
 */
package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest {
    @Test
    public void popupShowsTheMenuAndIsRebuiltAfterDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        m_2 menu = new m_2();
        menu.titles.add("Call");
        menu.titles.add("Text");
        w_2 helper = new w_2(0, activity, anchor, menu, false);
        // Mocked so the call made on dismissal can be verified.
        helper.h = mock(x_2.class);

        helper.d(100, 200, true, false);
        u_2 popup = helper.i;
        assertTrue(helper.b());
        assertEquals(2, popup.popup.getListView().getAdapter().getCount());
        assertEquals("Text", popup.popup.getListView().getAdapter().getItem(1));
        // This is 24dp in pixels; at density 1 it is 24, so the expected rect is (76, 176, 124,
        // 224).
        int half = (int) (activity.getResources().getDisplayMetrics().density * 24);
        assertEquals(new Rect(100 - half, 200 - half, 100 + half, 200 + half), popup.b);

        popup.popup.dismiss();
        verify(helper.h).b(menu, true);
        assertFalse(helper.b());
        assertNotSame(popup, helper.a());
    }
}
