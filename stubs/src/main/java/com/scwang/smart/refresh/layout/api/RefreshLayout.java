// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api): the type refresh listeners receive.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
