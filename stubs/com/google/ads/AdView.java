// Stand-in for the AdMob SDK's AdView: an ad service is not rebuilt here. It fetches nothing and
// shows a plain grey banner-sized placeholder, so the app's own layouts and code run around it.
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = AdSize.BANNER;
        setBackgroundColor(Color.LTGRAY);
    }

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        this.size = size;
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.widthDp * density), widthMeasureSpec),
                resolveSize((int) (size.heightDp * density), heightMeasureSpec));
    }

    /** No ad is fetched: the placeholder stays as it is. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is held, so nothing is released. */
    public void destroy() {
    }
}
