/*
 * Stand-in for the device: runs the app the way Android would, under Robolectric. It starts the
 * backend stand-in, launches SplashActivity (or the activity given by -Dactivity, with -Dextras),
 * follows the activities it starts, lets the network answer, prints the texts the screen shows and
 * writes a PNG of it (-Dscreen, default target/screen.png). Start command: see README.
 * Extras: -Dextras="bookId=12;QUIZ_ID:int=3;isCourse:bool=true". -Dlogin=101 starts as a device where
 * seeded user 101 had logged in and picked categories (-Dcategories="1:Mathematics,5:English").
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceRunner {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // Android installs the manifest's providers at start; Robolectric needs to be told.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telretix.app.com.squareup.picasso");
        if (System.getProperty("login") != null) {
            TelreTixPreferences saved = new TelreTixPreferences(RuntimeEnvironment.getApplication());
            int userId = Integer.parseInt(System.getProperty("login"));
            saved.addOrUpdateString(PrefsConstants.ACCESS_TOKEN, server.sessionFor(userId));
            saved.addOrUpdateInt(PrefsConstants.USER_ID, userId);
            saved.addOrUpdateBoolean(PrefsConstants.IS_USER_LOGGED_IN, true);
            List<Integer> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String category : System.getProperty("categories", "1:Mathematics,5:English").split(",")) {
                ids.add(Integer.parseInt(category.split(":")[0]));
                names.add(category.split(":")[1]);
            }
            saved.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_DATA, new Gson().toJson(ids));
            saved.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_NAME_DATA, new Gson().toJson(names));
            saved.addOrUpdateInt(PrefsConstants.SELECTED_PREFERENCE_DATA_ID, ids.get(0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName(System.getProperty("activity", "com.telretix.app.ui.activity.SplashActivity")));
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (extra.isEmpty()) continue;
            String[] kv = extra.split("=", 2);
            String[] nameType = kv[0].split(":");
            String type = nameType.length > 1 ? nameType[1] : "string";
            if (type.equals("int")) intent.putExtra(nameType[0], Integer.parseInt(kv[1]));
            else if (type.equals("bool")) intent.putExtra(nameType[0], Boolean.parseBoolean(kv[1]));
            else intent.putExtra(nameType[0], kv[1]);
        }
        Activity activity = launch(intent);
        // A device opens each started activity by itself; here at most ten are followed, and only
        // the last one reached is printed and drawn.
        for (int hop = 0; hop < 10; hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A device would resolve an intent that has no component through intent filters; here
            // such an intent ends the chain.
            if (next == null || next.getComponent() == null) break;
            activity = launch(next);
        }
        System.out.println("== Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String screen = System.getProperty("screen", "target/screen.png");
        try (OutputStream out = new FileOutputStream(screen)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture: " + screen);
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("== Starting " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets network callbacks and posted work run, as the screen would while the user looks at it.
        long until = System.currentTimeMillis() + 2500;
        // A device's main looper runs without pause; here posted work and callbacks run only while
        // this loop idles it, for 2.5 seconds per launch, so work due after the last launch's
        // window does not run before the screen is printed and drawn.
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
