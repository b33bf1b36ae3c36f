/*
 * Dialog that edits the number and message kept in MenuPrincipale's static fields. init fills both
 * edit fields from those statics. The save button then recomputes both text sizes, stores the new
 * strings back in the statics, writes them to their files through the menu's instance and closes
 * the dialog.
 */
package ca.bravero.myworldnumber.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The Class SetYourNumber.
 */
public class SetYourNumber extends Dialog implements View.OnClickListener {
	
	/** The number and message fields. */
	EditText edt, edt_txt;
	
	/** The save. */
	Button save;
	
	/** The selected_number. */
	String selected_number;
	
	/** The selected_text. */
	String selected_text;

	/**
	 * Instantiates a new sets the your number.
	 *
	 * @param context the context
	 */
	public SetYourNumber(Context context) {
		super(context);
		
	}

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setnumber);
		init();
		

	}
    
    /**
     * Inits the.
     */
    private void init(){
    	save=(Button)findViewById(R.id.save) ;
    	edt=(EditText)findViewById(R.id.editText1) ;
    	edt.setText(MenuPrincipale.static_number) ;
    	
    	edt_txt=(EditText)findViewById(R.id.editText2) ;
    	
    	edt_txt.setText(MenuPrincipale.static_text) ;
    	
    	save.setOnClickListener(this);
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
		
    	if(v==save){
    		selected_number=edt.getText().toString() ;
    		selected_text=edt_txt.getText().toString() ;
    		// The sizes are measured from the new strings, so the display gets sizes that match
    		// what is saved.
    		MenuPrincipale.searchTheTextSize(selected_number) ;
    		MenuPrincipale.searchTheTextSizeTxt(selected_text) ;
    		MenuPrincipale.static_number=selected_number ;
    		MenuPrincipale.static_text=selected_text ;
    		// The write methods save static_number and static_text, so these calls must follow the
    		// assignments above or the old values would be written. getInstance also needs
    		// MenuPrincipale to have been created.
    		MenuPrincipale.getInstance().ecrireSurFile() ;
    		MenuPrincipale.getInstance().ecrireSurFileTxt() ;
    		dismiss() ;
    	}
	}

}
