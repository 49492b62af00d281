/*
 * Screen whose WebView loads the URL passed in the "args_extra_value" string extra. Without an
 * intent or that extra, nothing is loaded.
 */
package pho.men.stormclean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.toolbar.binding.BaseActivity;

import java.util.HashMap;

import pho.men.stormclean.R;

public final class WebViewActivity extends BaseActivity {
    
    public HashMap viewCache;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        final Intent intent = this.getIntent();
        final String url;
        if (intent != null && (url = intent.getStringExtra("args_extra_value")) != null) {
            // The URL is passed to loadUrl as received.
            WebView webView = (WebView) this.findCachedView(R.id.wb_show);
            webView.loadUrl(url);
        }
    }
    
    /**
     * Caches views by id, filling the map on first use. A missed lookup stores null, so an absent
     * id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        
        return view;
    }
}
