// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api): the type refresh listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
