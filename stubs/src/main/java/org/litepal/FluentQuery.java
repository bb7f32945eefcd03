// Stand-in for LitePal's FluentQuery: where(...) conditions, then find/count on a model table.
package org.litepal;

import java.util.List;

public class FluentQuery {
    final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions);
    }

    public int count(Class<?> modelClass) {
        return LitePal.countWhere(modelClass, conditions);
    }
}
