/*
 * Displays the privacy policy page bundled in the app's assets in an AgentWeb view placed inside
 * webLayout, filling it in both directions. The activity's pause, resume and destroy calls are
 * passed on to AgentWeb's web lifecycle, and the back button closes the screen.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import com.just.agentweb.AgentWeb;
import com.calroro.rock.secret.R;

public class PrivateActivity extends BaseActivity {
    @BindView(R.id.web_layout)
    public LinearLayout webLayout;
    /**
     * Null until initView runs, hence the null checks in the lifecycle methods.
     */
    public AgentWeb agentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The page loads from the local asset path, not over the network.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/privacyPolicy.html");
    }

    @OnClick({R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
    }

}
