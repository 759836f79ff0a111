/*
 * Stands in for the AgentWeb library's AgentWeb: a WebView put into the given parent that loads the
 * url, with an optional progress bar on top; its life cycle pauses, resumes and destroys the WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public final WebView webView;

    public final FrameLayout frame;

    public AgentWeb(Builder builder) {
        Activity activity = builder.activity;
        // This WebView keeps the platform's default settings, with JavaScript off, whereas the
        // library applies its own default web settings, which turn JavaScript on.
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicator) {
            final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density)));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
                }
            });
        }
        builder.parent.addView(frame, builder.params);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(this);
    }

    /** Collects the parent and the indicator choice, then builds the AgentWeb. */
    public static class Builder {
        public final Activity activity;
        public ViewGroup parent;
        public ViewGroup.LayoutParams params;
        public boolean indicator;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** Pauses, resumes and destroys the WebView with its activity. */
    public static class WebLifeCycle {
        public final AgentWeb agentWeb;

        public WebLifeCycle(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public void onPause() {
            agentWeb.webView.onPause();
        }

        public void onResume() {
            agentWeb.webView.onResume();
        }

        public void onDestroy() {
            agentWeb.frame.removeView(agentWeb.webView);
            agentWeb.webView.destroy();
        }
    }
}
