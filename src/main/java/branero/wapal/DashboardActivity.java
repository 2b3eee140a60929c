/*
 * Screen that reads a number and a country code from two text fields, builds a WhatsApp send link
 * from them and opens it with a view intent when the search button is pressed. The info button
 * opens AboutActivity. The view fields are bound in onCreate before either click listener can run.
 */
package branero.wapal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import java.net.MalformedURLException;
import java.net.URL;

public class DashboardActivity extends Activity {
    EditText no;
    EditText code;
    ImageButton info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        no = findViewById(R.id.edno);
        code = findViewById(R.id.ccode);
        info = findViewById(R.id.info);
        Button send = findViewById(R.id.btnsearch);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is trimmed or checked here. The code goes first, so cc "34" and id
                // "600111222" give phone=34600111222.
                String id = no.getText().toString();
                String cc = code.getText().toString();
                String url = whatsappUrl(id ,cc);
                // ACTION_VIEW with an https URI lets the system choose an app that handles the
                // link.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(sendIntent);
            }
        });
        info.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent info = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(info);
            }
        });
    }
    // Builds the WhatsApp chat link for the country code followed by the number
        public static String whatsappUrl(String id, String cc){
            final String WHATSAPP_PHONE_NUMBER = cc+id;
            final String WHATSAPP_BASE_URL = "https://api.whatsapp.com/send";
            final String PHONE_NUMBER_PARAM = "phone";
            final String MESSAGE_PARAM  ="text";
            // appendQueryParameter encodes each value, so a leading + in the code becomes %2B. The
            // message text is always Hello.
            Uri builtUri = Uri.parse(WHATSAPP_BASE_URL).buildUpon()
                    .appendQueryParameter(PHONE_NUMBER_PARAM, WHATSAPP_PHONE_NUMBER)
                    .appendQueryParameter(MESSAGE_PARAM, "Hello")
                    .build();
            return buildUrl(builtUri).toString();
        }

        /**
         * Re-parses the Uri string as a java.net.URL. On a malformed string it prints the stack
         * trace and returns null.
         */
        public static URL buildUrl(Uri myUri){
            URL finalUrl = null;
            try{
                finalUrl = new URL(myUri.toString());
            }catch(MalformedURLException e){
                e.printStackTrace();
            }
            return finalUrl;
        }

}
