/*
 * Shows the page at the given URL in an AgentWeb view that fills the layout, with the given title
 * in the title bar. JavaScript is enabled and a Java object named "android" is exposed to the
 * page; its onBack, like the back icon, closes the activity.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityLocalHtmlBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.R;

/**
 * 展示本地HTML页面
 */
public class LocalHtmlActivity extends BaseActivity<ActivityLocalHtmlBinding> {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, LocalHtmlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // -1 is MATCH_PARENT, so the web view fills its parent in both directions.
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webParentLayoutId, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
        // JavaScript is switched on after go(url) has already been called.
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // Page scripts reach this object as window.android, e.g. android.onBack().
        agentWeb.getJsInterfaceHolder().addJavaObject("android",new AndroidInterface());
        viewBinding.title.titleText.setText(title);
        viewBinding.title.leftImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    public class AndroidInterface{

        @JavascriptInterface
        public void onBack(){
            finish();
        }

    }
}
