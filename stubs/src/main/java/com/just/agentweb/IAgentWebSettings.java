// Stand-in for AgentWeb IAgentWebSettings: access to the WebView's WebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
