/*
 * Drives the app through Robolectric the way a user would: each test starts the launcher activity
 * from the package's own launch intent, clicks its views, and then checks the dialogs shown, the
 * intents started, the files saved in the app's files directory and the statics of MenuPrincipale.
 * The helpers build on one another: setNumber opens the phone-number dialog through
 * tapPhoneNumber, fills both fields and saves, while tapTheme clicks a theme button and builds
 * ShowMyNumberActivity from the intent that click started. assertShown then checks that screen.
 * Its size checks compare against MenuPrincipale.getWidthScreen(), so a menu must have been opened
 * first.
 */
package ca.bravero.myworldnumber.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.ads.AdView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Each of the app's jobs, driven from the launcher activity as a user does, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MenuPrincipaleTest {

    @Before
    public void firstValues() {
        // The statics outlive a test in the sandbox: put them back as a new process has them.
        MenuPrincipale.static_number = "";
        MenuPrincipale.static_text = null;
        MenuPrincipale.sizeText = 0;
        MenuPrincipale.sizeText2 = 0;
        MenuPrincipale.widthScreen = 0;
        // type is cleared here so that the non-null check after open proves the menu set it again.
        MenuPrincipale.type = null;
        MenuPrincipale.instance = null;
        ShowMyNumberActivity.Theme = 0;
    }

    /**
     * Asserts that the launch intent targets MenuPrincipale, so a change of launcher activity
     * fails here. setup() then runs the activity through create, start and resume before it is
     * returned.
     */
    private static MenuPrincipale open() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MenuPrincipale.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MenuPrincipale.class, launch).setup().get();
    }

    /**
     * number.txt and text.txt are read and written under this directory, where the checks expect
     * the menu's saved values.
     */
    private static Path file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath();
    }

    /**
     * Reads the whole file and decodes it with the default charset, the same charset getBytes()
     * uses when the tests write these files.
     */
    private static String saved(String name) throws Exception {
        return new String(Files.readAllBytes(file(name)));
    }

    private static SetYourNumber tapPhoneNumber(MenuPrincipale menu) {
        menu.findViewById(R.id.phonenumber).performClick();
        // The dialog most recently shown. If the click opened a different kind of dialog, the cast
        // below throws ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Phone Number", shadowOf(dialog).getTitle());
        return (SetYourNumber) dialog;
    }

    private static void setNumber(MenuPrincipale menu, String number, String text) {
        SetYourNumber dialog = tapPhoneNumber(menu);
        ((EditText) dialog.findViewById(R.id.editText1)).setText(number);
        ((EditText) dialog.findViewById(R.id.editText2)).setText(text);
        // A save is expected to close the dialog, which the next line checks.
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
    }

    private static ShowMyNumberActivity tapTheme(MenuPrincipale menu, int id) {
        menu.findViewById(id).performClick();
        // Takes the next started intent off the shadow's queue, so each call sees a new one, and
        // it is null when nothing was started.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(ShowMyNumberActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so whatever extras the menu put on it reach the new
        // activity.
        return Robolectric.buildActivity(ShowMyNumberActivity.class, started).setup().get();
    }

    /** Checks both texts, at their searched sizes and in the theme's colour; returns the layout behind them. */
    private static RelativeLayout assertShown(ShowMyNumberActivity show, String number, String text, int colour) {
        TextView numberView = show.findViewById(R.id.mynumbershow);
        TextView textView = show.findViewById(R.id.mytext);
        assertEquals(number, numberView.getText().toString());
        assertEquals(text, textView.getText().toString());
        assertSearchedSize(number, numberView.getTextSize());
        assertSearchedSize(text, textView.getTextSize());
        assertEquals(colour, numberView.getCurrentTextColor());
        assertEquals(colour, textView.getCurrentTextColor());
        // Returned so that callers can check the background and the child views.
        return show.findViewById(R.id.rl);
    }

    /** The size search's result is the last tried size at which the text fits the screen, in pixels. */
    private static void assertSearchedSize(String text, float size) {
        // A default Paint set to the size under test measures the text in pixels, the same unit
        // the screen width uses.
        Paint paint = new Paint();
        paint.setTextSize(size);
        assertTrue(paint.measureText(text) <= MenuPrincipale.getWidthScreen());
        // The next size tried, ten larger, must already be wider than the screen.
        paint.setTextSize(size + 10);
        assertTrue(paint.measureText(text) > MenuPrincipale.getWidthScreen());
    }

    @Test
    public void menuOpensWithItsFontButtonsAndFirstFiles() throws Exception {
        MenuPrincipale menu = open();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, menu.getRequestedOrientation());
        // The width that the size search measures against is taken from the display's height.
        assertEquals(menu.getWindowManager().getDefaultDisplay().getHeight(), MenuPrincipale.getWidthScreen());
        TextView phone = menu.findViewById(R.id.phonenumber);
        assertEquals("Phone Number", phone.getText().toString());
        assertNotNull(MenuPrincipale.type);
        assertSame(MenuPrincipale.type, phone.getTypeface());
        // This loop relies on the ids th1 to th7 being consecutive ints in R. A gap would make it
        // check unrelated ids.
        for (int id = R.id.th1; id <= R.id.th7; id++) {
            assertTrue(menu.findViewById(id).hasOnClickListeners());
        }
        // A first start leaves an empty number file and a message file holding "Message:".
        assertEquals("", saved("number.txt"));
        assertEquals("Message:", saved("text.txt"));
    }

    @Test
    public void saveWritesNumberAndMessageAndFillsTheDialogAgain() throws Exception {
        MenuPrincipale menu = open();
        setNumber(menu, "514 555 0199", "Call me");
        assertEquals("514 555 0199", saved("number.txt"));
        assertEquals("Call me", saved("text.txt"));

        // Opening the dialog again must show the saved values in both fields.
        SetYourNumber again = tapPhoneNumber(menu);
        assertEquals("514 555 0199", ((EditText) again.findViewById(R.id.editText1)).getText().toString());
        assertEquals("Call me", ((EditText) again.findViewById(R.id.editText2)).getText().toString());
    }

    @Test
    public void themeShowsTheNumberOrAsksForItFirst() {
        MenuPrincipale menu = open();
        // No number has been saved yet, because static_number is "" after the reset, so the theme
        // asks for one instead of starting an activity.
        menu.findViewById(R.id.th4).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetYourNumber);
        // Closed so that the only dialog showing is the one setNumber opens.
        ShadowDialog.getLatestDialog().dismiss();

        setNumber(menu, "514 555 0199", "Call me");
        RelativeLayout rl = assertShown(tapTheme(menu, R.id.th4), "514 555 0199", "Call me", Color.rgb(255, 0, 0));
        // The top-left pixel of theme 4's background bitmap.
        assertEquals(0xFFFFF59D, ((BitmapDrawable) rl.getBackground()).getBitmap().getPixel(0, 0));
        // The ad view is expected to be the layout's last child.
        assertTrue(rl.getChildAt(rl.getChildCount() - 1) instanceof AdView);
    }

    @Test
    @Config(qualifiers = "xhdpi") // two pixels a dp: the searched sizes are pixels
    public void savedNumberComesBackInANewMenu() throws Exception {
        // Written before the menu opens, so it starts with these values in place of the first-run
        // ones.
        Files.write(file("number.txt"), "+33 1 23 45 67 89".getBytes());
        Files.write(file("text.txt"), "Bonne année".getBytes());

        assertShown(tapTheme(open(), R.id.th7), "+33 1 23 45 67 89", "Bonne année", Color.rgb(0, 148, 255));
    }

    @Test
    public void backOpensTheExitMenu() {
        MenuPrincipale menu = open();
        // A full press, down then up, is sent. The menu must answer it with a dialog rather than
        // by finishing.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(menu.isFinishing());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof SaveOrQuitDialog);
        assertEquals("Exit Menu", shadowOf(exit).getTitle());

        // Each button in the exit menu must start a VIEW intent for its link.
        exit.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ca.bravero.myworldnumber.activity", rate.getDataString());
        exit.findViewById(R.id.moreapps).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());

        // Quit closes the dialog and finishes the menu.
        exit.findViewById(R.id.quit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void sizeSearchRules() {
        // Opening the menu sets the screen width that both searches measure against.
        open();
        MenuPrincipale.searchTheTextSize("");
        // An empty text yields 5.
        assertEquals(5f, MenuPrincipale.getSizeText(), 0);
        MenuPrincipale.searchTheTextSize("0199");
        float shortSize = MenuPrincipale.getSizeText();
        MenuPrincipale.searchTheTextSize("514 555 0199 514 555 0199");
        // A longer text must get a smaller size than a shorter one.
        assertTrue(MenuPrincipale.getSizeText() < shortSize);

        float numberSize = MenuPrincipale.getSizeText();
        // The message search writes only sizeText2, and for the same text it finds the same size
        // as the number search.
        MenuPrincipale.searchTheTextSizeTxt("0199");
        assertEquals(shortSize, MenuPrincipale.getSizeText2(), 0);
        assertEquals(numberSize, MenuPrincipale.getSizeText(), 0);
    }

    @Test
    public void themeOutsideOneToSevenKeepsTheLayoutColours() {
        // Built with no intent, so Theme keeps the 0 set in @Before, which lies outside 1 to 7.
        ShowMyNumberActivity show = Robolectric.buildActivity(ShowMyNumberActivity.class).setup().get();
        RelativeLayout rl = show.findViewById(R.id.rl);
        assertNull(rl.getBackground());
        // A fresh TextView gives the default text colour.
        assertEquals(new TextView(show).getCurrentTextColor(),
                ((TextView) show.findViewById(R.id.mynumbershow)).getCurrentTextColor());
    }
}
