package ca.bravero.myworldnumber.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The Class SaveOrQuitDialog.
 */
public class SaveOrQuitDialog extends Dialog implements View.OnClickListener {
	
	/**
	 * Instantiates a new save or quit dialog.
	 *
	 * @param context the context
	 */
	public SaveOrQuitDialog(Context context) {
		super(context);
		
	}

	/** The rate, more apps and quit buttons. */
	TextView txt_rate, txt_moreapps, txt_quit;

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveorquitdialog1);
		init();
		
	}
	
	/**
	 * Inits the.
	 */
	public void init(){
		setTitle("Exit Menu");
		txt_rate = (TextView)findViewById(R.id.rate);
		txt_rate.setOnClickListener(this);
		txt_moreapps = (TextView)findViewById(R.id.moreapps);
		txt_moreapps.setOnClickListener(this);
		txt_quit = (TextView)findViewById(R.id.quit);
		txt_quit.setOnClickListener(this);
		
		
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View v) {
		// Every button acts through MenuPrincipale.getInstance(), so this dialog relies on the
		// menu activity having been created.
		if(v == txt_rate){
			//if the rate button is clicked
			MenuPrincipale.getInstance().Rate() ;
		}
		if(v == txt_moreapps){
			//if the more apps is clicked
			MenuPrincipale.getInstance().MoreApps() ;
		}
		// The dialog is dismissed before the activity finishes, so it is closed before the
		// activity that owns it goes away.
		if(v == txt_quit){
			//if it is quit button clicked
			dismiss();
			MenuPrincipale.getInstance().finish();
		}
		
	}
	
	

}
