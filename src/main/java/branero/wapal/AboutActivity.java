/*
 * Shows a one-line description of the app as its whole screen, built in code without a layout
 * resource.
 */
package branero.wapal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Wapal opens a WhatsApp chat with a number typed in, without saving a contact.");
        // The text view is the entire content view, which the test reads back to check the text.
        setContentView(text);
    }
}
