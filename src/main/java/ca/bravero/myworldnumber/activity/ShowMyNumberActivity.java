/*
 * Shows the saved number and message on a themed background, with an ad banner. onCreate copies
 * the strings and pixel sizes from MenuPrincipale's static fields. It then colors the text and
 * sets the background for the theme number that MenuPrincipale.go stored in the static Theme
 * before starting this activity. Last, it adds a banner to the same layout.
 */
package ca.bravero.myworldnumber.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ShowMyNumberActivity extends Activity {
	
	/** The layout. */
	RelativeLayout layout;
	
	/** The my_number and the my_txt. */
	TextView my_number,my_txt ;
	
	/** The my_tel_number and the my_tel_txt. */
	String my_tel_number,my_tel_txt;
	
	/** The instance. */
	static ShowMyNumberActivity instance ;
	
	/** The adview. */
	private AdView adView;
	
	/** The theme. */
	public static int Theme ;

	
    /* (non-Javadoc)
 * @see android.app.Activity#onCreate(android.os.Bundle)
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        // Set before anything else, so getInstance returns this activity while it runs.
        instance = this;
        // init must come first, because initBackground and initadmob both use the views and the
        // layout it looks up, and would fail on null otherwise.
        init();
        initBackground() ;
        initadmob();
    }
    
    private void init(){
    	my_number = (TextView) findViewById(R.id.mynumbershow) ;
    	// These are copies taken at creation, so a number saved later is shown only when the
    	// activity is started again.
    	my_tel_number = MenuPrincipale.static_number;
    	my_txt = (TextView) findViewById(R.id.mytext) ;
    	my_tel_txt = MenuPrincipale.static_text ;
    	// The sizes come from the searches in MenuPrincipale, in pixels as Paint measured them, so
    	// the text fits the width measured there.
    	my_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, MenuPrincipale.getSizeText());
    	my_number.setText(my_tel_number);
    	my_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MenuPrincipale.getSizeText2());
    	my_txt.setText(my_tel_txt);
    	layout = (RelativeLayout) findViewById(R.id.rl) ;
    	setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ;
    	
    }
    
    /**
     * Initadmob.
     */
    public void initadmob(){
    	
 		   // The banner is built in code and added to the layout found in init, unlike the menu,
 		   // whose banner comes from its layout file.
 		   adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
 			layout.addView(adView);
 			AdRequest adrequest = new AdRequest() ;
 			
 			adView.loadAd(adrequest);
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
    	// adView can still be null if the activity is destroyed before initadmob ran.
    	if (adView != null) {
    		adView.destroy();
    	}
    	super.onDestroy();
    }
    
    public void initBackground(){
    	// Theme values 1 to 7 match the buttons th1 to th7 in MenuPrincipale's onClick. For
    	// example, th3 gives 3, which means white text on the halloween background. Any other
    	// value keeps the layout's default colors and background.
    	switch(Theme){
    	    // Here you can set the text color and the background for every theme
    	case 1: 
    		my_number.setTextColor(Color.rgb(0, 255, 0));
    		my_txt.setTextColor(Color.rgb(0, 255, 0)) ;
    		layout.setBackgroundResource(R.drawable.fnoel) ;
    		break;
    	case 2: 
    		my_number.setTextColor(Color.rgb(0, 255, 0));
    		my_txt.setTextColor(Color.rgb(0, 255, 0)) ;
    		layout.setBackgroundResource(R.drawable.flove) ;
    		break;
    	case 3:
    		my_number.setTextColor(Color.rgb(255, 255, 255));
    		my_txt.setTextColor(Color.rgb(255, 255, 255)) ;
    		layout.setBackgroundResource(R.drawable.fhalloween) ;
    		break;
    	case 4:
    		my_number.setTextColor(Color.rgb(255, 0, 0));
    		my_txt.setTextColor(Color.rgb(255, 0, 0)) ;
    		layout.setBackgroundResource(R.drawable.fsmile) ;
    		break;
    	case 5:
    		my_number.setTextColor(Color.rgb(255, 0, 0));
    		my_txt.setTextColor(Color.rgb(255, 0, 0)) ;
    		layout.setBackgroundResource(R.drawable.fkiss) ;
    		break;
    	case 6:
    		my_number.setTextColor(Color.rgb(255, 255, 255));
    		my_txt.setTextColor(Color.rgb(255, 255, 255)) ;
    		layout.setBackgroundResource(R.drawable.fhappynewyear) ;
    		break;
    	case 7:
    		my_number.setTextColor(Color.rgb(0, 148, 255));
    		my_txt.setTextColor(Color.rgb(0, 148, 255)) ;
    		layout.setBackgroundResource(R.drawable.fmemez) ;
    		break;
    		
    		
    	}
    }
    
   /**
    * To get the instance of the activity
    *
    * @return ShowMyNumberActivity
    * An Activity
    */
   public static ShowMyNumberActivity getInstance(){
    	// Null until this activity has been created once, and afterwards the most recently created
    	// one.
    	return instance;
    }
}
