/*
 * Drives AppDownload's three prompt helpers on a real Robolectric activity and checks what each
 * one shows. test1 adds a close-icon ImageView as the content view's last child, test adds a
 * window through the WindowManager, and toast shows a long toast at the top centre. The checks
 * read Robolectric shadows: the resource a drawable was created from, the views added to the
 * window manager, and the latest toast.
 */
package com.calroza.GameMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.xzParse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {

    @Test
    public void promptShowsTheCloseIconTheOverlayAndTheToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppDownload appDownload = new AppDownload(activity, new ExAD());

        appDownload.test1(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The newest child is the last one, so the icon is taken from the end of the content
        // view's children.
        ImageView icon = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(R.drawable.ad_close_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(600, icon.getLayoutParams().width);

        appDownload.test(activity);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        // The overlay is the last window added; its width of 490 and y offset of 900 are the exact
        // values expected from test.
        WindowManager.LayoutParams overlay = (WindowManager.LayoutParams) windows.get(windows.size() - 1).getLayoutParams();
        assertEquals(490, overlay.width);
        assertEquals(900, overlay.y);

        appDownload.toast(activity);
        // The expected toast text is matched exactly, character for character.
        assertEquals("下载领取更多", ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());

        // getAppDownBtn is expected to return null after these three calls.
        assertNull(appDownload.getAppDownBtn());
    }
}
