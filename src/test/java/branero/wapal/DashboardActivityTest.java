/*
 * Robolectric tests that click DashboardActivity's buttons and check the intents it starts,
 * without a device. One test fills in a country code and number; the other follows the info button
 * into AboutActivity.
 */
package branero.wapal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Test
    public void sendOpensWhatsappChat() {
        Activity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        ((TextView) dashboard.findViewById(R.id.ccode)).setText("44");
        ((TextView) dashboard.findViewById(R.id.edno)).setText("7700900123");
        // Under Robolectric the click only records the started intent and nothing launches, so the
        // intent is read back with getNextStartedActivity.
        dashboard.findViewById(R.id.btnsearch).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Country code 44 and number 7700900123 are joined with no plus sign or separator into
        // phone=447700900123, followed by a fixed Hello message.
        assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=Hello", intent.getDataString());
    }

    @Test
    public void infoOpensAbout() {
        Activity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        dashboard.findViewById(R.id.info).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // The About screen is built from the captured intent because Robolectric does not start it
        // on its own.
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertTrue(((TextView) shadowOf(about).getContentView()).getText().toString().contains("WhatsApp"));
    }
}
