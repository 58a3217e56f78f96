/*
 * Full-screen dialog that shows a spinning ProgressBar above a line of black text, centered on a
 * background drawable. The constructor does all the work. It sets window gravity, dim and alpha,
 * then stores a square size in lp taken from the shorter screen side. Finally it builds the view
 * tree in code: a full-size RelativeLayout holding a centered vertical LinearLayout. The user
 * cannot dismiss the dialog, so the code that shows it must also dismiss it.
 */
package com.PRILEVO;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelin.GGBondAdventureFourJD.egame.R;

public class MyProgressDialog extends Dialog{
	private Context mContext;
	private WindowManager.LayoutParams lp;
	/**
	 * Fills a new DisplayMetrics from the default display of the window service reached through
	 * the given context.
	 */
	public static DisplayMetrics getScreenDensity(Context context) {  
	    DisplayMetrics dm = new DisplayMetrics(); 
	    WindowManager winMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
	    winMgr.getDefaultDisplay().getMetrics(dm); 
	    return dm;  
	}
	public MyProgressDialog(Context context){
		// The theme removes the title bar and fills the screen.
		super(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		mContext = context;
		lp = this.getWindow().getAttributes();
	    lp.gravity = Gravity.CENTER;
	    lp.dimAmount=0.5f;
	    lp.alpha=1.0f;
		this.getWindow().setAttributes(lp);
		
		
	    DisplayMetrics dm = getScreenDensity(mContext);
	    // Uses the shorter side, so on a 1280x720 display both width and height become 720.
	    lp.width = dm.widthPixels>dm.heightPixels?dm.heightPixels:dm.widthPixels;
	    lp.height = lp.width;
	 
	   
	   
	    // Neither the back key nor a touch outside the dialog closes it.
	    setCancelable(false);
	    setCanceledOnTouchOutside(false);
	    // Any exception while building the views is caught and dropped, leaving whatever views
	    // were already added.
	    try{
	    	RelativeLayout layout = new RelativeLayout(mContext);
	    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
	    			LinearLayout.LayoutParams.FILL_PARENT,
	    			LinearLayout.LayoutParams.FILL_PARENT);
	    	layout.setLayoutParams(layoutParams);
	    	
	    	this.setContentView(layout);
	    	layout.setBackgroundResource(R.drawable.dialog_cm);
	    	
	    	LinearLayout linear = new LinearLayout(mContext);
	    	RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
	    			LinearLayout.LayoutParams.WRAP_CONTENT,
	    			LinearLayout.LayoutParams.WRAP_CONTENT);
	    	// Centers the column inside the full-size layout, and the column's own gravity centers
	    	// the spinner and text within it.
	    	linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
	    	linear.setLayoutParams(linearParams);
	    	linear.setOrientation(LinearLayout.VERTICAL);
	    	linear.setGravity(Gravity.CENTER);
	    	layout.addView(linear);
	    	
	    	
	    	ProgressBar progressbar = new ProgressBar(mContext);
	    	RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
	    			LinearLayout.LayoutParams.WRAP_CONTENT,
	    			LinearLayout.LayoutParams.WRAP_CONTENT);
	    	
	    	progressbar.setLayoutParams(progressParams);
	    	linear.addView(progressbar);
	    	
	    	TextView text = new TextView(mContext);
	    	RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
	    			LinearLayout.LayoutParams.WRAP_CONTENT,
	    			LinearLayout.LayoutParams.WRAP_CONTENT);
	    	text.setLayoutParams(textParams);
	    	text.setText("\u6fb6\u52ed\u608a\u6d93\ue168\u7d1d\u7487\u98ce\u25e2\u7edb\ufffd");
	    	text.setTextColor(Color.BLACK);
	    	// With this overload the size is in scaled pixels, so it follows the user's font-size
	    	// setting.
	    	text.setTextSize(20);
	    	linear.addView(text);
	    }catch (Exception e){
	    	
	    }
	}
}
