package ca.bravero.myworldnumber.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The Class MenuPrincipale.
 */
public class MenuPrincipale extends Activity implements View.OnClickListener {
	
	/** The static number. */
	public static String static_number="";
	
	/** The size text. */
	public static float sizeText;
	
	/** The width screen. */
	public  static int widthScreen;
	
	/** The adview. */
private AdView adview ;
	
	/** The display. */
 Display display ;
	
	/** The layout. */
 LinearLayout layout ;
	
	/** The phonenumber. */
TextView phonenumber ;
	
	/** The theme buttons. */
TextView th1, th2, th3, th4, th5, th6, th7 ;
	
	/** The type. */
public static Typeface type ;
	
	/** The static_text. */
	public static String static_text;
	
	/** The size text2. */
	public static float sizeText2 ;
	
	/** The instance. */
	public static MenuPrincipale instance;

	    /** Called when the activity is first created. */
    	public void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
       		setContentView(R.layout.menu);
       		// init() must run before initFile() and initFileTxt(), because those call the size
       		// searches, which compare against widthScreen set in init().
       		init() ;
       		initadmob() ;
       		//initFile reads the saved number from its file, or creates the file
			initFile() ;
			initFileTxt() ;
			// and the same for the message text
			instance=this;
       		
    	}
    	
    	/**
		 * Initialisation of ADMOB.
		 */
		public void initadmob(){
    		 AdRequest adrequest = new AdRequest() ;
    		 adview = (AdView) findViewById(R.id.adView) ;
 			adview.loadAd(adrequest);
    	}
    	
		/**
		 * Inits.
		 */
		private void init(){
			//force landscape orientation
    		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ;
    		//Get the screen width
    		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay() ;
    		// The size searches measure text against this stored value, taken from the display
    		// height after landscape is requested.
    		setWidthScreen(display.getHeight());
    		type = Typeface.createFromAsset(getAssets(), "fonts/chiller.ttf") ;
    		layout = (LinearLayout) findViewById(R.id.ll) ;
    		phonenumber = (TextView) findViewById(R.id.phonenumber) ;
    		phonenumber.setTypeface(type) ;
    		phonenumber.setText("Phone Number") ;
    		phonenumber.setOnClickListener(this) ;
    		th1 = (TextView) findViewById(R.id.th1) ;
    		th1.setOnClickListener(this);
    		th2 = (TextView) findViewById(R.id.th2) ;
    		th2.setOnClickListener(this);
    		th3 = (TextView) findViewById(R.id.th3) ;
    		th3.setOnClickListener(this);
    		th4 = (TextView) findViewById(R.id.th4) ;
    		th4.setOnClickListener(this);
    		th5 = (TextView) findViewById(R.id.th5) ;
    		th5.setOnClickListener(this);
    		th6 = (TextView) findViewById(R.id.th6) ;
    		th6.setOnClickListener(this);
    		th7 = (TextView) findViewById(R.id.th7) ;
    		th7.setOnClickListener(this);
    	
    	}
    public static String getStatic_number() {
		return static_number;
	}

	public static void setStatic_number(String static_number) {
		MenuPrincipale.static_number = static_number;
	}

	public static float getSizeText() {
		return sizeText;
	}

	public static void setSizeText(float sizeText) {
		MenuPrincipale.sizeText = sizeText;
	}

	public static int getWidthScreen() {
		return widthScreen;
	}

	public static void setWidthScreen(int widthScreen) {
		MenuPrincipale.widthScreen = widthScreen;
	}
	
	/**
	 * End of getter setter.
	 */
	
	/**
	 * Show dialog.
	 */
	public void showDialog(){
		SetYourNumber syn = new SetYourNumber(this);
		syn.setTitle("Phone Number");
		syn.show();
		
	}
	
	/**
	 * Will send you to a new activity to show the phone number. 
	 * @param a
	 * The theme number
	 */
	public void go(int a){
		// With no saved number the dialog opens instead of the theme screen.
		if("".equals(static_number))
			// If you haven't set yet the things you want to show
		   showDialog() ;
		   
		else
			//else everything is good and you can show
		{
			Intent themetest = new Intent(this,ShowMyNumberActivity.class) ;
			// Theme must be set before startActivity, because ShowMyNumberActivity reads this
			// static in onCreate to pick its colours and background.
			ShowMyNumberActivity.Theme=a ;
			startActivity(themetest) ;
			
			}
		
	} 


    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
 public void onDestroy() {
	    if (adview != null) {
	    	adview.destroy();
	    	}
	    super.onDestroy();
	    }
    
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
		if(v==phonenumber){
    		showDialog() ;
    	}
    	
		if(v==th1){
			// 1 = noel theme
			go(1) ;
			
		}
		
    	if(v==th2){
			// 2 = love theme
			go(2) ;
			
		}
    	if(v==th3){
			// 3 = halloween theme
			go(3) ;
			
		}
    	if(v==th4){
			// 4 = happy theme
			go(4) ;
			
		}
    	if(v==th5){
			// 5 = kisses theme
			go(5) ;
			
		}
    	if(v==th6){
			// 6 = new year theme
			go(6) ;
			
		}
    	
    	if(v==th7){
			// 7 = memez theme
			go(7) ;
			
		}
    	
    	
    }
    
    /**
     * Search the text size.
     *
     * @param txt
     * The character you have enter, this function will tell you the maximum 
     * text size you can use and not setting the text out of the screen 
     */
    public static void searchTheTextSize(String txt) {
    	// Tries sizes 10, 20, 30 and so on until the measured text is wider than widthScreen. i is
    	// raised once more after the overflow, so if 30 is the first size too wide, i ends at 40
    	// and sizeText is 20, the last size that fits. Empty text, or text too wide even at 10,
    	// gives 5.
    	Paint p = new Paint();
    	float x ;
    	boolean notFound = false ;
    	int i=10 ;
    	if(txt.length()!=0){
    		while(!notFound)
    		{
    			p.setTextSize(i);
    			x = p.measureText(txt);
    			if(x>widthScreen){
    				Log.i("test", static_number);
    				notFound = true ;
    			}
    			i+=10 ;
    			}
    	
    }
    	sizeText = Math.max(i-20.0f, 5.0f) ;
    }


    /**
     * Search the text size of the message.
     *
     * @param txt
     * The message you have enter, this function will tell you the maximum 
     * text size you can use and not setting the text out of the screen 
     */
    public static void searchTheTextSizeTxt(String txt) {
    	// Same search as searchTheTextSize, but the result goes to sizeText2 for the message.
    	Paint p = new Paint();
    	float x ;
    	boolean notFound = false ;
    	int i = 10 ;
    	if(txt.length()!=0){
    		while(!notFound)
    		{
    			p.setTextSize(i);
    			x = p.measureText(txt);
    			if(x>widthScreen){
    				notFound = true ;
    			}
    			i+=10 ;
    			}
    	
    }
    	sizeText2 = Math.max(i-20.0f, 5.0f) ;
    }
    
    /**
     * Initialisation of the message file.
     */
    private void initFileTxt(){
    	File ls = getFilesDir();
    	
		File test = new File(ls,"text.txt") ;
		
		// On first run the file is created holding "Message:", but static_text and sizeText2 are
		// not set on this path.
		if(!test.exists()){
			try
			{
				//We create it
			FileOutputStream fos = openFileOutput("text.txt", Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos) ;
			dos.write("Message:".getBytes()) ;
			fos.close() ;
			}catch (Exception e)
			{
				e.printStackTrace();
			}
		}else
		{
			//the file already exist so we try to get what we write
		File fl = new File(ls.getAbsolutePath()+"/text.txt") ;
		
		FileInputStream fis;
		try {
			fis = new FileInputStream(fl);
			DataInputStream dis = new DataInputStream(fis) ;
			// The whole file is read in one go using available(), and the bytes are decoded with
			// the platform default charset.
			byte[] b= new byte[fis.available()];
			dis.read(b, 0, fis.available());
			static_text=new String(b) ;
			searchTheTextSizeTxt(static_text) ;
			fis.close() ;
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		}
    }
    
    /**
     * Initialisation of the number file.
     */
    private void initFile(){
    	//We get the path of the file 
    	File ls = getFilesDir();
    	
    	//We check that the file exist or a file with the name number, if not we create
		File test = new File(ls,"number.txt") ;
		
		// On first run an empty number.txt is created and static_number stays "", so go() will
		// open the dialog.
		if(!test.exists()){
			try
			{
				//We create it
			FileOutputStream fos = openFileOutput("number.txt", Context.MODE_PRIVATE);
			fos.close() ;
			}catch (Exception e)
			{
				e.printStackTrace();
			}
		}else
		{
			//the file already exist so we try to get what we write
		File fl = new File(ls.getAbsolutePath()+"/number.txt") ;
		
		FileInputStream fis;
		try {
			fis = new FileInputStream(fl);
			DataInputStream dis = new DataInputStream(fis) ;
			byte[] b= new byte[fis.available()];
			dis.read(b, 0, fis.available());
			static_number=new String(b) ;
			Log.i("test", static_number);
			searchTheTextSize(static_number) ;
			fis.close() ;
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		}
    	
    }
    
    /**
     * We write the file.
     */
    public void ecrireSurFile(){
		File ls = getFilesDir();
		File fl = new File(ls.getAbsolutePath()+"/number.txt") ;
		try {
			// MODE_PRIVATE replaces the file's contents. Only the file name of fl is used here.
			FileOutputStream fos = openFileOutput(fl.getName(), Context.MODE_PRIVATE) ;
			DataOutputStream dos;
			 
			dos = new DataOutputStream(fos) ;
			// This writes the static field, so callers must set static_number first.
			dos.write(static_number.getBytes());
			fos.close() ;
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
    }
    
    /**
     * Returns the instance the activity
     *
     * @return MenuPrincipale
     */
    public static MenuPrincipale getInstance(){
    	// This is set in onCreate. The dialogs reach the activity through it.
    	return instance ;
    }
    
    /**
     * To write the message in the file
     */
    public void ecrireSurFileTxt(){
		File ls = getFilesDir();
		File fl = new File(ls.getAbsolutePath()+"/text.txt") ;
		try {
			FileOutputStream fos = openFileOutput(fl.getName(), Context.MODE_PRIVATE) ;
			DataOutputStream dos;
			 
			dos = new DataOutputStream(fos) ;
			// This writes the static field, so callers must set static_text first.
			dos.write(static_text.getBytes());
			fos.close() ;
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
    }
    
    
    /**
     * Return sizeText2
     *
     * @return sizeText2
     */
    public static float getSizeText2() {
		return sizeText2;
	}

    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		//will diplay a dialog when pressing back button

		if(keyCode == KeyEvent.KEYCODE_BACK) {

			// Back opens the exit menu, and the event stops here so that the menu stays.
			new SaveOrQuitDialog(this).show() ;
			return true ;
		}
		return super.onKeyDown(keyCode, event);
	}
    
    
    /**
     * Rate our application
     */
    public void Rate(){
   	 Intent intent = new Intent(Intent.ACTION_VIEW);
   	 // Opens this app's store page in whatever app handles the link.
   	 intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ca.bravero.myworldnumber.activity"));
   	 startActivity(intent);
   	 }
    
    /**
     * More apps are displayed.
     */
    public void MoreApps(){
    	Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
        	}
    
}
