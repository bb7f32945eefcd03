// Stand-in for AgentWeb JsInterfaceHolder: adds Java objects that page script can call.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
